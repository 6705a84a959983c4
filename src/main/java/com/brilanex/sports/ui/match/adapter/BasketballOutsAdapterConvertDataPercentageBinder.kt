/*
 * A function object that turns an inflated outs data-percentage view into its generated binding,
 * for callers that take a (View) -> binding function.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View

import com.brilanex.sports.databinding.BasketballMatchDetailsOutsDataPercentageBinding

internal object BasketballOutsAdapterConvertDataPercentageBinder : (View) -> BasketballMatchDetailsOutsDataPercentageBinding {
    override fun invoke(view: View): BasketballMatchDetailsOutsDataPercentageBinding =
        BasketballMatchDetailsOutsDataPercentageBinding.bind(view)
}
