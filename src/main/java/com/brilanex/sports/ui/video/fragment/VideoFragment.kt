/*
 * Shows a vertically scrolling list of videos that snaps to one item at a time and plays the item
 * that is fully on screen once scrolling stops. Pages of data are requested from PlanViewModel
 * with mPageIndex, and each successful response is handed to setDataAuto. videoPosition and
 * isFragmentVisible are shared by the scroll listener, the visibility callbacks and the lifecycle
 * methods to decide what plays and when. Like, collect and rocket taps change the item in memory
 * first, refresh only that row with a Bundle payload, and then send the request. All playback goes
 * through the PlayerManager instance, which is paused in onPause and released in onDestroy.
 */
package com.brilanex.sports.ui.video.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentPlanVideoBinding
import com.brilanex.sports.https.bean.VideoListBean
import com.brilanex.sports.https.viewmodel.PlanViewModel
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.video.adapter.VideoListAdapter
import com.brilanex.sports.utils.PlayerManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * 计划模块---视频
 */
class VideoFragment : BaseListLazyFragment<FragmentPlanVideoBinding, VideoListBean>() {

    companion object {
        const val TAG = "VideoFragment------"
        const val FRAGMENT_NAME = "VideoFragment"

        fun newInstance(): VideoFragment {
            return VideoFragment()
        }
    }

    /**
     * Adapter position of the last item that was fully visible when scrolling stopped. It starts
     * at 0, so the first item plays when the fragment is first shown, and onUserVisible plays this
     * same item again.
     */
    private var videoPosition = 0
    /**
     * Set to false in onPause and back to true in onUserVisible. playFirstVisibleVideo does
     * nothing while it is false.
     */
    private var isFragmentVisible = true // 跟踪 Fragment 是否可见
    private lateinit var mViewModel: PlanViewModel

    override fun onFirstUserVisible() {
        // 当视图创建后再开始播放第一个可见的视频
        binding.rvVideoList.post {
            playFirstVisibleVideo(videoPosition)
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        isFragmentVisible = true
        // Plays the remembered item again instead of querying the layout for what is on screen.
        playFirstVisibleVideo(videoPosition)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun initView() {
        super.initView()
        // Requests the first page. Later pages come through requestListData when load-more fires.
        mViewModel.getVideoList(mPageIndex)
        // Snapping makes each fling settle on one item, so the item that is fully visible at idle
        // is the one the list snapped to.
        PagerSnapHelper().attachToRecyclerView(binding.rvVideoList)
        binding.rvVideoList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                // Throws ClassCastException if the list uses any layout manager other than
                // LinearLayoutManager.
                val linearLayoutManager = layoutManager as LinearLayoutManager
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        //滑动停止自动播放
                        val firstCompleteVisibleItemPosition =
                            linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                        // NO_POSITION means no item is fully on screen, and a position past the
                        // data is the load-more footer; nothing plays then and videoPosition keeps
                        // its last value.
                        if (firstCompleteVisibleItemPosition != RecyclerView.NO_POSITION && firstCompleteVisibleItemPosition < mAdapter.data.size) {
                            val firstVisibleItem =
                                linearLayoutManager.findViewByPosition(firstCompleteVisibleItemPosition)
                            // Recorded even when the item view lookup below returns null, so
                            // onUserVisible will still target this position.
                            videoPosition = firstCompleteVisibleItemPosition
                            firstVisibleItem?.let {
                                val playerView =
                                    firstVisibleItem.findViewById<PlayerView>(R.id.playerView)
                                val coverImage =
                                    firstVisibleItem.findViewById<ImageView>(R.id.iv_coverImage)
                                val playIcon =
                                    firstVisibleItem.findViewById<ImageView>(R.id.iv_playIcon)
                                val item = mAdapter.getItem(firstCompleteVisibleItemPosition)
                                PlayerManager.getInstance(mContext).play(
                                    playerView, "${item?.videoUrl}", coverImage, playIcon
                                )
                            }
                        }
                    }

                    // Pauses as soon as a fling starts settling, so the old video stops before the
                    // next one starts at idle. SCROLL_STATE_DRAGGING is not handled, so a video
                    // keeps playing while it is being dragged.
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        PlayerManager.getInstance(mContext).pause()
                    }
                }
            }
        })

        // 添加列表项附加和分离事件监听
        binding.rvVideoList.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            // Every row that is attached or reattached starts with its cover image visible.
            override fun onChildViewAttachedToWindow(view: View) {
                view.findViewById<ImageView>(R.id.iv_coverImage)?.visibility = View.VISIBLE
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // Unbinding the player from a row that leaves the window keeps it from rendering
                // into a view that may be recycled for another item.
                val playerView = view.findViewById<PlayerView>(R.id.playerView)
                // 子视图从窗口中分离时的逻辑
                playerView?.player = null
            }
        })
        //更新播放状态
        mAdapter.addChildClickViewIds(
            R.id.playerView, R.id.iv_like, R.id.iv_collect, R.id.iv_rocket
        )
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.playerView -> {
                    val playerView =
                        mAdapter.getViewByPosition(position, R.id.playerView) as PlayerView
                    val playIcon = mAdapter.getViewByPosition(position, R.id.iv_playIcon) as ImageView
                    // A row that has never been given a player ignores the tap.
                    val player: Player = playerView.player ?: return@setOnItemChildClickListener
                    // Toggles playback. The play icon is shown while paused and hidden while
                    // playing.
                    if (player.isPlaying) {
                        player.pause()
                        playIcon.visibility = View.VISIBLE
                    } else {
                        player.play()
                        playIcon.visibility = View.GONE
                    }
                }
                R.id.iv_like -> {
                    // A logged-out user is sent to login, and the counts stay unchanged.
                    if (!TokenUtils.isLogin()) {
                        PhoneLoginActivity.start(requireActivity())
                        return@setOnItemChildClickListener
                    }
                    // Optimistic toggle: isLike 0 with likeNum 7 becomes isLike 1 with likeNum 8.
                    // Any non-zero value counts as liked and is reset to 0 with the count
                    // decremented.
                    if (mAdapter.data[position].isLike == 0) {
                        mAdapter.data[position].isLike = 1
                        mAdapter.data[position].likeNum++
                    } else {
                        mAdapter.data[position].isLike = 0
                        mAdapter.data[position].likeNum--
                    }
                    val bundle = Bundle().apply {
                        putInt(
                            "refresh_video_like", mAdapter.data[position].isLike
                        )
                        putInt(
                            "refresh_video_like_num",
                            mAdapter.data[position].likeNum
                        )
                    }
                    // The Bundle is passed as a change payload, so the adapter receives the new
                    // like state and count instead of a plain rebind.
                    mAdapter.notifyItemChanged(position, bundle)
                    val videoId = mAdapter.data[position].videoId
                    // Throws NullPointerException if the item has no videoId. The local counts
                    // have already been changed at this point.
                    mViewModel.likeVideo(videoId!!)
                }
                R.id.iv_collect -> {
                    if (!TokenUtils.isLogin()) {
                        PhoneLoginActivity.start(requireActivity())
                        return@setOnItemChildClickListener
                    }
                    // Same toggle as like: 0 becomes 1 and collectNum goes up; any other value
                    // becomes 0 and collectNum goes down.
                    if (mAdapter.data[position].isCollect == 0) {
                        mAdapter.data[position].isCollect = 1
                        mAdapter.data[position].collectNum++
                    } else {
                        mAdapter.data[position].isCollect = 0
                        mAdapter.data[position].collectNum--
                    }
                    val bundle = Bundle().apply {
                        putInt(
                            "refresh_video_collect", mAdapter.data[position].isCollect
                        )
                        putInt(
                            "refresh_video_collect_num",
                            mAdapter.data[position].collectNum
                        )
                    }
                    mAdapter.notifyItemChanged(position, bundle)
                    val videoId = mAdapter.data[position].videoId
                    mViewModel.collectVideo(videoId!!)
                }
                R.id.iv_rocket -> {
                    if (!TokenUtils.isLogin()) {
                        PhoneLoginActivity.start(requireActivity())
                        return@setOnItemChildClickListener
                    }
                    // Assumes the clicked view is a GifImageView holding a GifDrawable. Otherwise
                    // the casts throw ClassCastException.
                    val image: GifImageView = view as GifImageView
                    val drawable: GifDrawable = image.drawable as GifDrawable
                    // Stopping, limiting to one loop, rewinding to frame 0 and starting again
                    // makes the animation play once from the start on every tap.
                    drawable.stop()
                    drawable.loopCount = 1
                    drawable.seekToFrame(0)
                    drawable.start()

                    // Unlike like and collect, rockets only add: each tap raises rocketNum by one
                    // and sends a request.
                    mAdapter.data[position].rocketNum++
                    mAdapter.notifyItemChanged(
                        position, bundleOf(
                            "refresh_video_rocket" to mAdapter.data[position].rocketNum
                        )
                    )

                    val videoId = mAdapter.data[position].videoId
                    mViewModel.rocketVideo(videoId!!)
                }
            }
        }

    }

    override fun initViewModel() {
        super.initViewModel()
        // mViewModel is lateinit, so any use of it before this assignment throws
        // UninitializedPropertyAccessException.
        mViewModel = getFragmentViewModel(PlanViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mViewModel.getVideoListCallback.observe(this) {
            // Failed responses are dropped without any change to the list. A successful one passes
            // the page's list and totalSize, either of which may be null.
            if (it.isSuccess) setDataAuto(it.data()?.list, it.data()?.totalSize)
        }
        // The like, collect and rocket responses are observed, but their results are not used. The
        // counts shown are the ones set locally.
        mViewModel.likeVideoCallback.observe(this) { }
        mViewModel.collectVideoCallback.observe(this) { }
        mViewModel.rocketVideoCallback.observe(this) { }
    }

    override fun getAdapter(): BaseQuickAdapter<VideoListBean, BaseViewHolder> {
        return VideoListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvVideoList
    }

    override fun isLoadMoreEnable(): Boolean {
        // Turns on load-more, which leads to requestListData being called for further pages.
        return true
    }

    override fun requestListData() {
        super.requestListData()
        // mPageIndex is advanced by the base class, so this requests whatever page it currently
        // points to.
        mViewModel.getVideoList(mPageIndex)
    }

    private fun playFirstVisibleVideo(position: Int) {
        if (!isFragmentVisible) return // 如果 Fragment 不可见，则不播放视频
        val layoutManager = binding.rvVideoList.layoutManager as LinearLayoutManager
        // Returns null when the position is not laid out, for example when it is off screen or
        // before the first layout; nothing plays then.
        val firstVisibleItem = layoutManager.findViewByPosition(position)
        firstVisibleItem?.let {
            val playerView = firstVisibleItem.findViewById<PlayerView>(R.id.playerView)
            val coverImage = firstVisibleItem.findViewById<ImageView>(R.id.iv_coverImage)
            val playIcon = firstVisibleItem.findViewById<ImageView>(R.id.iv_playIcon)
            val item = mAdapter.getItem(position)
            PlayerManager.getInstance(mContext).play(
                playerView, "${item?.videoUrl}", coverImage, playIcon
            )
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        isFragmentVisible = false
        // Pausing the shared player stops sound from continuing while the fragment is in the
        // background.
        PlayerManager.getInstance(mContext).pause()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player obtained through PlayerManager.getInstance when the fragment is
        // destroyed.
        PlayerManager.getInstance(mContext).release()
    }
}
