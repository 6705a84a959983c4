/*
 * A function object that binds an inflated view to the chart-efficiency webview item binding. It
 * returns the same binding type as the chart-efficiency binder.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View

import com.brilanex.sports.databinding.AdapterMatchDetailsChartEfficiencyWebviewItemBinding

internal object BasketballOutsAdapterOnViewRecycledBinder : (View) -> AdapterMatchDetailsChartEfficiencyWebviewItemBinding {
    override fun invoke(view: View): AdapterMatchDetailsChartEfficiencyWebviewItemBinding =
        AdapterMatchDetailsChartEfficiencyWebviewItemBinding.bind(view)
}
