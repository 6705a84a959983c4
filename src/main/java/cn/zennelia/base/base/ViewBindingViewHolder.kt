package cn.zennelia.base.base

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A BRVAH view holder that keeps the binding of its item. */
class ViewBindingViewHolder<VB : ViewBinding>(val viewBinding: VB) : BaseViewHolder(viewBinding.root)
