/*
 * A function object that binds an already inflated chart-efficiency webview item view. It can be
 * passed wherever a (View) -> binding function is expected.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View

import com.brilanex.sports.databinding.AdapterMatchDetailsChartEfficiencyWebviewItemBinding

internal object BasketballOutsAdapterConvertChartEfficiencyBinder : (View) -> AdapterMatchDetailsChartEfficiencyWebviewItemBinding {
    override fun invoke(view: View): AdapterMatchDetailsChartEfficiencyWebviewItemBinding =
        AdapterMatchDetailsChartEfficiencyWebviewItemBinding.bind(view)
}
