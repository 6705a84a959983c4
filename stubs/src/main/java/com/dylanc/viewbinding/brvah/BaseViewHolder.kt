// Stand-in for ViewBindingKTX's BRVAH extension: BaseViewHolder.getBinding(bind) binds the holder's
// item view with the given binding's bind function (a binding only looks up the views, so a fresh one
// per call is of the right type and sees the same views).
package com.dylanc.viewbinding.brvah

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The library keeps the binding in the item view's tag and reuses it, whereas this stub runs bind
 * on every call.
 */
fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB = bind(itemView)
