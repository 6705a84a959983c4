/*
 * A RecyclerView that never intercepts or consumes touch events, so touch input cannot scroll it
 * and touches pass on to other views.
 */
package com.brilanex.sports.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoScrollRecyclerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null):
    RecyclerView(context, attributeSet) {
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }
}
