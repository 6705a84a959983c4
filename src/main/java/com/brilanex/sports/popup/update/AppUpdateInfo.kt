/*
 * Describes an offered app update: version, notes, download link and whether it's forced.
 */
package com.brilanex.sports.popup.update

data class AppUpdateInfo(
    val fromScene: Int,
    val upgradeType: Int,
    val newVersion: String,
    val content: String,
    val isForceUpdate: Boolean = false,
    val downloadLink: String,
)
