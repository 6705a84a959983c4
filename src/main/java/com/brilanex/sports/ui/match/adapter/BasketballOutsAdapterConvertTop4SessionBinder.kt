/*
 * A function object that binds an inflated outs top four-session view to its generated binding,
 * for callers taking a (View) -> binding.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View

import com.brilanex.sports.databinding.BasketballMatchDetailsOutsTop4SessionBinding

internal object BasketballOutsAdapterConvertTop4SessionBinder : (View) -> BasketballMatchDetailsOutsTop4SessionBinding {
    override fun invoke(view: View): BasketballMatchDetailsOutsTop4SessionBinding =
        BasketballMatchDetailsOutsTop4SessionBinding.bind(view)
}
