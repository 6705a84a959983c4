/*
 * A function object that binds an inflated four-session text-live header view, giving a reusable
 * (View) -> binding function instead of a method reference.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View

import com.brilanex.sports.databinding.AdapterBasketball4SessionTextLiveHeaderBinding

internal object BasketballOutsAdapterConvertSessionSwitch4Binder : (View) -> AdapterBasketball4SessionTextLiveHeaderBinding {
    override fun invoke(view: View): AdapterBasketball4SessionTextLiveHeaderBinding =
        AdapterBasketball4SessionTextLiveHeaderBinding.bind(view)
}
