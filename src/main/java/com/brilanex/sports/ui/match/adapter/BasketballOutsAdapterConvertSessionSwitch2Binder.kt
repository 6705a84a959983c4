/*
 * A function object that binds an inflated two-session text-live header view, giving a reusable
 * (View) -> binding function instead of a method reference.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View

import com.brilanex.sports.databinding.AdapterBasketball2SessionTextLiveHeaderBinding

internal object BasketballOutsAdapterConvertSessionSwitch2Binder : (View) -> AdapterBasketball2SessionTextLiveHeaderBinding {
    override fun invoke(view: View): AdapterBasketball2SessionTextLiveHeaderBinding =
        AdapterBasketball2SessionTextLiveHeaderBinding.bind(view)
}
