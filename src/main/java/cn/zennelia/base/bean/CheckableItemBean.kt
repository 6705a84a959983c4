package cn.zennelia.base.bean

/**
 * 带选中状态的封装类，一般用于通过向前台提供可控的数据从而实现点击控制
 *
 */
class CheckableItemBean<T>(
    var t: T, // 基础数据
    var checked: Boolean = false, // 选中状态
    var disabled: Boolean = false, // 可点击控制
    var extraParam: Any? = null // 备用字段
)
