/*
 * A function object that binds an inflated basketball text-live list item view to its generated
 * binding, for (View) -> binding callers.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View

import com.brilanex.sports.databinding.AdapterBasketballTextLiveListItemBinding

internal object BasketballOutsAdapterConvertTextLiveItemBinder : (View) -> AdapterBasketballTextLiveListItemBinding {
    override fun invoke(view: View): AdapterBasketballTextLiveListItemBinding =
        AdapterBasketballTextLiveListItemBinding.bind(view)
}
