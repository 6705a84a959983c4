/*
 * A lazily loaded fragment with no content of its own; its factory stores a tag name in the
 * arguments. Its view setup and visibility callbacks add nothing beyond the base class.
 */
package com.brilanex.sports.ui.home.fragment

import android.os.Bundle
import cn.zennelia.base.base.BaseLazyFragment
import com.brilanex.sports.databinding.FragmentHomeBlankBinding

class HomeBlankFragment : BaseLazyFragment<FragmentHomeBlankBinding>() {

    companion object {
        const val TAG = "HomeBlankFragment------"
        const val FRAGMENT_NAME = "HomeBlankFragment"

        /**
         * Stores tagName under the key "tagName". Nothing in this class reads it back.
         */
        fun newInstance(
            tagName: String
        ): HomeBlankFragment {
            val args = Bundle()
            val fragment = HomeBlankFragment()
            args.putString("tagName", tagName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        super.initView()
    }

    override fun onFirstUserVisible() {
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }
}
