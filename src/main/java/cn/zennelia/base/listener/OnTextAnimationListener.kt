/*
 * Callback contract for being told that a text animation has finished playing.
 */
package cn.zennelia.base.listener

interface OnTextAnimationListener {
    /**
     * 动画播放结束
     */
    fun onTextAnimationFinish()
}
