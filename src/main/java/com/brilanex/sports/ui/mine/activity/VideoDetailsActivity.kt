/*
 * Shows one video passed in through the launching intent, with its cover, author, title, publish
 * time and like, collect and rocket counts, and plays it through a shared PlayerManager. init
 * reads the bean, fills the views, parks the rocket GIF on its last frame and wires the click
 * handlers. Those handlers send the video id to PlanViewModel through mViewModel, which
 * initViewModel sets. Counts change on screen at once and are kept in the three counter fields.
 * Playback starts on each resume and is released on stop.
 */
package com.brilanex.sports.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.common.formatPlanTimeText
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.databinding.ActivityVideoDetailsBinding
import com.brilanex.sports.https.bean.VideoListBean
import com.brilanex.sports.https.viewmodel.PlanViewModel
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.utils.PlayerManager
import com.bumptech.glide.Glide
import com.dylanc.longan.startActivity
import pl.droidsonroids.gif.GifDrawable

class VideoDetailsActivity : BaseActivity<ActivityVideoDetailsBinding>() {
    companion object {
        private const val TAG = "VideoDetailsActivity-----"

        @JvmStatic
        fun start(context: Context, bean: VideoListBean) {
            val intent = Intent(context, VideoDetailsActivity::class.java)
            // The bean travels as a Parcelable extra under the key "videoListBean", which init
            // reads back with getParcelableExtra.
            intent.putExtra("videoListBean", bean)
            startActivity(intent)
        }
    }

    private var mVideoListBean: VideoListBean? = null


    private lateinit var mViewModel: PlanViewModel

     /**
      * These are local copies of the counts shown on screen; taps change them, not the bean, so
      * the bean keeps the values it arrived with.
      */
     private var mLikeCount = 0
     private var mCollectCount = 0
     private var mRocketCount = 0
    override fun init(savedInstanceState: Bundle?) {
        mVideoListBean = intent.getParcelableExtra("videoListBean")



        // An isLike of 1 selects the icon, and from then on the icon's selected state serves as
        // the like flag that each tap flips.
        binding.ivLike.isSelected = mVideoListBean != null && mVideoListBean?.isLike == 1
        binding.tvLikeCount.text = mVideoListBean?.likeNum.toString()
        mLikeCount = mVideoListBean?.likeNum!!


        binding.ivCollect.isSelected = mVideoListBean != null && mVideoListBean?.isCollect == 1
        binding.tvCollectCount.text = mVideoListBean?.collectNum.toString()
        mCollectCount = mVideoListBean?.collectNum!!

        binding.tvRocketCount.text = mVideoListBean?.rocketNum.toString()
        mRocketCount = mVideoListBean?.rocketNum!!
        binding.tvExpertName.text = "@" + mVideoListBean?.authorName
        binding.tvTitle.text = mVideoListBean?.title.toString()
        binding.tvPublishTime.text = mVideoListBean?.publishTime!!.formatPlanTimeText().toString()
        Glide.with(mContext).load(mVideoListBean?.videoCover.toString()).into(binding.ivCoverImage)
        Glide.with(mContext).load(mVideoListBean?.authorAvatar.toString()).into(binding.rivAvatar)

        // Rest the rocket animation on its last frame until it is tapped
        val drawable = binding.ivRocket.drawable as GifDrawable
        drawable.stop()
        // Frames are numbered from zero, so numberOfFrames - 1 is the last one; a 30-frame GIF
        // rests on frame 29.
        drawable.seekToFrame(drawable.numberOfFrames - 1)


        binding.rlBackLayout.clickNoRepeat { finish() }

        // Tapping the video toggles between play and pause, and the play icon is shown only while
        // paused; the tap does nothing if no player is attached yet.
        binding.playerView.clickNoRepeat {
            val player = binding.playerView.player ?: return@clickNoRepeat
            if (player.isPlaying) {
                player.pause()
                binding.ivPlayIcon.visibility = View.VISIBLE
            } else {
                player.play()
                binding.ivPlayIcon.visibility = View.GONE
            }
        }

        binding.ivLike.clickNoRepeat {
            // Without a login, the tap only opens phone login and leaves the count, the icon and
            // the request untouched.
            if (!TokenUtils.isLogin()) {
                PhoneLoginActivity.start(this)
                return@clickNoRepeat
            }
            // The selected state sets the direction: liked at 10 shows 9 and unselects, unliked at
            // 10 shows 11 and selects. The same likeVideo call with only the video id is sent
            // either way.
            if (binding.ivLike.isSelected) {
                mLikeCount--
                binding.ivLike.isSelected = false
            } else {
                mLikeCount++
                binding.ivLike.isSelected = true
            }

            binding.tvLikeCount.text = mLikeCount.toString()


            mViewModel.likeVideo(mVideoListBean?.videoId!!)
        }

        binding.ivCollect.clickNoRepeat {
            if (!TokenUtils.isLogin()) {
                PhoneLoginActivity.start(this)
                return@clickNoRepeat
            }
            // Collect works like like: the selected state picks minus or plus one, and
            // collectVideo is sent with the video id either way.
            if (binding.ivCollect.isSelected) {
                mCollectCount--
                binding.ivCollect.isSelected = false
            } else {
                mCollectCount++
                binding.ivCollect.isSelected = true
            }

            binding.tvCollectCount.text = mCollectCount.toString()


            mViewModel.collectVideo(mVideoListBean?.videoId!!)
        }


        binding.ivRocket.clickNoRepeat {
            if (!TokenUtils.isLogin()) {
                PhoneLoginActivity.start(this)
                return@clickNoRepeat
            }

            val drawable = binding.ivRocket.drawable as GifDrawable

            // Stopping and then seeking to frame 0 before start replays the animation from its
            // beginning, and loopCount 1 plays it once per tap.
            drawable.stop()
            drawable.loopCount = 1
            drawable.seekToFrame(0)
            drawable.start()


            // Rockets only count up, adding one per logged-in tap, with no selected state to undo
            // them.
            mRocketCount++

            binding.tvRocketCount.text = mRocketCount.toString()


            mViewModel.rocketVideo(mVideoListBean?.videoId!!)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // This sets the view model that every click handler in init sends its requests through.
        mViewModel = getActivityViewModel(PlanViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        mViewModel.likeVideoCallback.observe(this) {

        }

        mViewModel.collectVideoCallback.observe(this) {

        }


        mViewModel.rocketVideoCallback.observe(this) {

        }

    }

    private fun playFirstVisibleVideo() {
        PlayerManager.getInstance(this).play(
            binding.playerView,
            mVideoListBean?.videoUrl.toString(),
            binding.ivCoverImage,
            binding.ivPlayIcon
        )

    }

    /**
     * Playback starts each time the screen comes to the front, which pairs with the release in
     * onStop.
     */
    override fun onResume() {
        super.onResume()
        playFirstVisibleVideo()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Releasing on stop frees the shared player while the screen is hidden, and onResume plays
        // the video again on return.
        PlayerManager.getInstance(this).release()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
