/*
 * Drives one shared ExoPlayer and binds it to whichever PlayerView, cover and play icon were
 * passed to the latest play. play and pause post their work to the main looper, so they can be
 * called from any thread while the player and view changes still run on the main thread.
 * ensurePlayer builds the player lazily, and mPlayerListener switches the cover and icon
 * visibility as playback starts and stops. release tears everything down, and the next play builds
 * a fresh player.
 */
package com.brilanex.sports.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class PlayerManager private constructor(private val appContext: Context) {
    companion object {
        @Volatile
        private var instance: PlayerManager? = null

        /**
         * Double-checked locking: the unsynchronized read covers the common case, and the second
         * check inside the lock stops two threads from each building an instance. Only the
         * application context is kept, so the singleton never holds an Activity.
         */
        fun getInstance(context: Context): PlayerManager {
            return instance ?: synchronized(this) {
                instance ?: PlayerManager(context.applicationContext).also { instance = it }
            }
        }
    }

    @Volatile
    private var player: ExoPlayer? = null
    private var mPlayerView: View? = null
    private var mCover: View? = null
    private var mPlayIcon: View? = null

    val mPlayerListener: Player.Listener = object : Player.Listener {
        // When playback starts, both the cover and the icon are hidden. When it stops, only the
        // icon is shown again, so the cover stays hidden once playback has begun.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            //播放器状态的改变，我们应该对应的去修改封面和播放按钮的状态。
            try {
                if (isPlaying) {
                    mCover?.visibility = View.GONE
                    mPlayIcon?.visibility = View.GONE
                } else {
                    mPlayIcon?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun ensurePlayer(): ExoPlayer {
        if (player == null) {
            synchronized(this) {
                if (player == null) {
                    val p = ExoPlayer.Builder(appContext).build()
                    p.addListener(mPlayerListener)
                    player = p
                }
            }
        }
        return player!!
    }


    fun play(playerView: PlayerView, url: String, cover: ImageView, playIcon: ImageView) {
        Handler(Looper.getMainLooper()).post {
            try {
                val p = ensurePlayer()

                // These references are replaced on every call, so the listener only touches the
                // views from the most recent play.
                playerView.player = p
                mCover = cover//封面显示
                mPlayerView = playerView//播放器
                mPlayIcon = playIcon

                //播放的时候先显示封面。开始播放后再关闭
                cover.visibility = View.VISIBLE
                playerView.visibility = View.VISIBLE
                val item = MediaItem.fromUri(url)
                p.setMediaItem(item)
                p.setRepeatMode(Player.REPEAT_MODE_ONE)
                p.prepare()
                p.play()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 暂停播放；若播放器既未播放也未加载，则直接释放
     */
    fun pause() {
        Handler(Looper.getMainLooper()).post {
            try {
                mPlayerView?.visibility = View.GONE
                val p = player ?: return@post
                // A player that is neither playing nor loading is released entirely rather than
                // paused, and the next play rebuilds it through ensurePlayer.
                if (!p.isPlaying && !p.isLoading) {
                    release()
                } else {
                    p.pause()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * 释放播放器，并清除对视图的引用
     */
    fun release() {
        mCover = null
        mPlayIcon = null
        mPlayerView = null
        player?.removeListener(mPlayerListener)
        player?.release()
        player = null
    }
}
