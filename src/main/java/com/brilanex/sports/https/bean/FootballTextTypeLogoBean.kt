/*
 * Holds a non-null drawable together with its display text label.
 */
package com.brilanex.sports.https.bean

import android.graphics.drawable.Drawable

data class FootballTextTypeLogoBean(
    val drawableImg: Drawable,
    val text:String
)
