package com.brilanex.sports.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.brilanex.sports.databinding.CustomSrlClassicsHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 下拉刷新头（经典样式）：箭头 + 状态文字，文字颜色随赛事类型（1 足球 / 2 篮球）切换
 */
class CustomClassicsHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private val binding = CustomSrlClassicsHeaderBinding.inflate(LayoutInflater.from(context), this)

    fun setMatchType(matchType: Int) {
        binding.srlClassicsTitle.setTextColor(if (matchType == 2) Color.parseColor("#FF8A3D") else Color.WHITE)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                binding.srlClassicsTitle.text = "下拉可以刷新"
                binding.srlClassicsArrow.visibility = View.VISIBLE
                binding.srlClassicsProgress.visibility = View.GONE
                binding.srlClassicsArrow.rotation = 0f
            }
            RefreshState.ReleaseToRefresh -> {
                binding.srlClassicsTitle.text = "释放立即刷新"
                binding.srlClassicsArrow.rotation = 180f
            }
            RefreshState.Refreshing, RefreshState.RefreshReleased -> {
                binding.srlClassicsTitle.text = "正在刷新..."
                binding.srlClassicsArrow.visibility = View.GONE
                binding.srlClassicsProgress.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        binding.srlClassicsTitle.text = if (success) "刷新完成" else "刷新失败"
        binding.srlClassicsProgress.visibility = View.GONE
        return 300
    }
}
