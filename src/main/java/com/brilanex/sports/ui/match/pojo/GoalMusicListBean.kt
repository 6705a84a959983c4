/*
 * Holds one goal-music choice: its name, its id, and a mutable selected flag.
 */
package com.brilanex.sports.ui.match.pojo

data class GoalMusicListBean(
    val musicName: String,
    var selected: Boolean,
    val musicId: Int,
)
