/*
 * A function object that binds an inflated outs top two-session view to its generated binding, for
 * callers taking a (View) -> binding.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View

import com.brilanex.sports.databinding.BasketballMatchDetailsOutsTop2SessionBinding

internal object BasketballOutsAdapterConvertTop2SessionBinder : (View) -> BasketballMatchDetailsOutsTop2SessionBinding {
    override fun invoke(view: View): BasketballMatchDetailsOutsTop2SessionBinding =
        BasketballMatchDetailsOutsTop2SessionBinding.bind(view)
}
