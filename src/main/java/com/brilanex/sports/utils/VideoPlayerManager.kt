/*
 * Keeps one ExoPlayer per list position, each created prepared, looping and paused, so the caller
 * decides which one plays. pauseAllExcept silences the other positions, and releaseExcept frees
 * any player outside a window around the current position.
 */
package com.brilanex.sports.utils

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

object VideoPlayerManager {

    // pos -> ExoPlayer
    private val playerCache: MutableMap<Int, ExoPlayer> = mutableMapOf()

    // 获取或创建 Player
    fun getPlayer(context: Context, pos: Int, url: String): ExoPlayer {
        val player = playerCache[pos] ?: ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
            // 默认不自动播放，由上层控制
            playWhenReady = false
        }
        // The url is only used when a position has no player yet. A cached player keeps its first
        // media item even if a different url is passed later.
        if (playerCache[pos] == null) {
            playerCache[pos] = player
        }
        return player
    }

    // 暂停所有除当前以外的 Player
    fun pauseAllExcept(currentPos: Int) {
        playerCache.forEach { (pos, player) ->
            if (pos != currentPos && (player.isPlaying || player.playWhenReady)) {
                player.playWhenReady = false
                player.pause()
            }
        }
    }

    // 释放所有不在保留窗口内的 Player（保留 currentPos±1）
    fun releaseExcept(currentPos: Int) {
        val it = playerCache.iterator()
        while (it.hasNext()) {
            val (pos, player) = it.next()
            // Keeps a window of three positions: for currentPos 5, the players at 4, 5 and 6 stay,
            // while those at 3 or 7 are released.
            if (pos == currentPos || pos == currentPos - 1 || pos == currentPos + 1) continue
            try {
                // 不调用 setVideoTextureView(null)，直接释放缓存窗口外的 Player
                player.release()
            } catch (_: Exception) {
            }
            // Removal goes through the iterator so the map can shrink while it is being walked.
            // The entry is dropped even if release threw.
            it.remove()
        }
    }

    // 清理全部
    fun clearAll() {
        playerCache.values.forEach {
            try {
                it.release()  // 不调用 setVideoTextureView(null)
            } catch (_: Exception) {
            }
        }
        playerCache.clear()
    }
}
