/*
 * Holds the label, value and display styling of one bottom-list row; only text and value are
 * required, and the rest have defaults.
 */
package com.brilanex.sports.popup.common

import android.graphics.Color
import android.graphics.drawable.Drawable

data class BottomListItem @JvmOverloads constructor(
    var text:String,
    var value: Any,
    var textColor:Int=Color.BLACK,
    var textSize:Float=14f,
    var itemBg:Int=Color.TRANSPARENT,
    var drawableStart: Drawable?=null,
)
