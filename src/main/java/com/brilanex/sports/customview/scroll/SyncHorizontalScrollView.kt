/*
 * Keeps horizontal scroll views that share a groupId at the same scroll offset. Each view
 * registers in the shared SyncGroup while attached. A user scroll records the position and pushes
 * it to the other members, and a newly attached view takes the group's recorded position. The
 * silent flag stops a pushed scroll from being dispatched again and bouncing between views.
 */
package com.brilanex.sports.customview.scroll

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import java.lang.ref.WeakReference

class SyncHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Read on attach and on detach, so it must be set before the view is attached.
     */
    var groupId: String = "default"
    private var silent = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SyncGroup.register(groupId, this)
        // 绑定时立即跟组的当前位置对齐，布局完成后再对齐一次
        SyncGroup.getPosition(groupId)?.let { (x, y) -> applySync(x, y) }
        // scrollTo clamps to the content width at that moment, so an alignment made before layout
        // can fall short; the posted retry lands on the real offset.
        post { SyncGroup.getPosition(groupId)?.let { (x, y) -> applySync(x, y) } }
    }

    override fun onDetachedFromWindow() {
        SyncGroup.unregister(groupId, this)
        super.onDetachedFromWindow()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (silent) return
        SyncGroup.dispatch(groupId, l, t, source = this)
    }

    /**
     * A scroll callback that scrollTo triggers synchronously sees silent and is not dispatched;
     * finally resets the flag even if scrolling throws.
     */
    fun applySync(x: Int, y: Int) {
        silent = true
        try {
            scrollTo(x, y)
        } finally {
            silent = false
        }
    }

    /**
     * Process-wide registry whose methods are all synchronized on this object; weak references let
     * views that never unregistered be collected.
     */
    private object SyncGroup {
        private val positions = mutableMapOf<String, Pair<Int, Int>>()
        private val groups = mutableMapOf<String, MutableList<WeakReference<SyncHorizontalScrollView>>>()

        @Synchronized
        fun register(id: String, v: SyncHorizontalScrollView) {
            val list = groups.getOrPut(id) { mutableListOf() }
            if (list.any { it.get() === v }) return
            list.add(WeakReference(v))
        }

        @Synchronized
        fun unregister(id: String, v: SyncHorizontalScrollView) {
            // Also removes cleared references; once a group is empty its position is forgotten, so
            // the next view with that id keeps its own offset.
            groups[id]?.removeAll { it.get() == null || it.get() === v }
            if (groups[id]?.isEmpty() == true) {
                groups.remove(id)
                positions.remove(id)
            }
        }

        @Synchronized
        fun getPosition(id: String): Pair<Int, Int>? {
            return positions[id]
        }

        @Synchronized
        fun dispatch(id: String, x: Int, y: Int, source: SyncHorizontalScrollView) {
            // Stored before the fan-out so that views attaching later align to the latest scroll.
            positions[id] = x to y
            groups[id]?.let { iter ->
                val it = iter.iterator()
                while (it.hasNext()) {
                    val view = it.next().get()
                    if (view == null) {
                        it.remove()
                        continue
                    }
                    if (view !== source) {
                        view.applySync(x, y)
                    }
                }
            }
        }
    }
}
