/*
 * Shows the user's followed matches for one sport, chosen once from the stored match type: 1
 * selects football and any other value selects basketball. init reads that type, puts only the
 * matching adapter on the RecyclerView, and asks MatchViewModel for that sport's followed list.
 * The results come back through LiveData observers registered in observe. A non-empty list
 * replaces the adapter data, while a null, empty or failed result clears the data and installs an
 * empty view. That empty view either offers a retry that repeats the request or a button that
 * closes the screen.
 */
package com.brilanex.sports.ui.match.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.utils.SpManger
import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivityMatchFollowBinding
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.https.bean.BasketballMatchCollectListBean
import com.brilanex.sports.ui.match.adapter.BasketballMatchCollectListAdapter
import com.brilanex.sports.https.bean.FootballMatchCollectListBean
import com.brilanex.sports.ui.match.adapter.FootballMatchCollectListAdapter
import com.dylanc.longan.startActivity
import kotlin.jvm.JvmStatic

class MatchFollowActivity : BaseActivity<ActivityMatchFollowBinding>() {

    /**
     * -1 means not yet read; init overwrites it from SpManger before any adapter or request uses
     * it.
     */
    private var mMatchType: Int = -1
    /**
     * Only one of these two lateinit adapters is ever assigned, the one matching mMatchType, so
     * any code that touches an adapter must branch on that same value.
     */
    private lateinit var mBasketballMatchListAdapter: BasketballMatchCollectListAdapter
    private lateinit var mFootballMatchListAdapter: FootballMatchCollectListAdapter
    /**
     * Assigned in initViewModel; init calls methods on it, so it must already be set when init
     * runs.
     */
    private lateinit var mViewModel: MatchViewModel

    companion object {
        private const val TAG = "MatchFollowActivity-----"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MatchFollowActivity::class.java)
            // The context argument only builds the Intent; the launch itself goes through longan's
            // startActivity.
            startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        // Read only once, so a later change to the stored type does not affect a screen that is
        // already open.
        mMatchType = SpManger.getMatchType()
        // Must come before the request below, so the adapter exists by the time a result reaches
        // an observer.
        initAdapter()

        if (mMatchType == 1) {
            mViewModel.getFootballFollowMatchList()
        } else{
            mViewModel.getBasketballFollowMatchList()
        }

        binding.rlBackLayout.clickNoRepeat{
            finish()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(MatchViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        // Observers for both sports are registered, but this screen only requests the list for the
        // sport in mMatchType.
        mViewModel.getFootballFollowMatchListCallback.observe(
            this,
            Observer<Response<ListResponse<FootballMatchCollectListBean>>> { listResponse ->
                val list = listResponse.data()?.list
                // For example, if data() is null then list is null, isNullOrEmpty is true and the
                // "empty" layout is shown; a list of 3 items instead replaces the adapter data.
                if (list.isNullOrEmpty()) {
                    setAdapterEmptyLayout("empty")
                } else {
                    // setNewInstance takes a MutableList, hence the copy made by toMutableList.
                    mFootballMatchListAdapter.setNewInstance(list.toMutableList())
                }
            })

        // Any error result swaps in the retry layout.
        mViewModel.getFootballFollowMatchListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
        }

        mViewModel.getBasketballFollowMatchListCallback.observe(
            this,
            Observer<Response<ListResponse<BasketballMatchCollectListBean>>> { listResponse ->
                val list = listResponse.data()?.list
                if (list.isNullOrEmpty()) {
                    setAdapterEmptyLayout("empty")
                } else {
                    mBasketballMatchListAdapter.setNewInstance(list.toMutableList())
                }
            })

        mViewModel.getBasketballFollowMatchListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
        }

    }

    private fun initAdapter() {
        // The layout manager is set before either adapter is attached.
        binding.rvMatchList.layoutManager = LinearLayoutManager(mContext)
        if (mMatchType == 1) {
            mFootballMatchListAdapter = FootballMatchCollectListAdapter()
            binding.rvMatchList.adapter = mFootballMatchListAdapter
        } else {
            mBasketballMatchListAdapter = BasketballMatchCollectListAdapter()
            binding.rvMatchList.adapter = mBasketballMatchListAdapter
        }
    }

    //设置Adapter为空时 展示的布局
    private fun setAdapterEmptyLayout(type: String) {
        // The type string picks the layout: "error" gives the retry view, "filtrateEmpty" gives
        // the plain empty view, and any other string gives the followed-list empty view with its
        // go-follow button.
        val emptyView: View
        if (mMatchType == 1) {
            // Clearing the rows first means the empty view set below is shown instead of stale
            // matches.
            mFootballMatchListAdapter.setNewInstance(mutableListOf())    //清空Adapter数据

            if (type == "error") {
                // Inflated against rvMatchList with attachToRoot false, so its layout params suit
                // the RecyclerView while the adapter, not the inflater, adds it.
                emptyView = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.adapter_match_list_error_layout,
                        binding.rvMatchList,
                        false
                    )
                // Retry repeats the same sport's request, and its result flows back through the
                // observers in observe.
                emptyView.findViewById<TextView>(R.id.tv_refresh)
                    .setOnClickListener {
                        if (mMatchType == 1) {
                            mViewModel.getFootballFollowMatchList()
                        } else {
                            mViewModel.getBasketballFollowMatchList()
                        }
                    }
                mFootballMatchListAdapter.setEmptyView(emptyView)
            } else if (type == "filtrateEmpty") {
                emptyView = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.adapter_match_list_empty_layout,
                        binding.rvMatchList,
                        false
                    )
                mFootballMatchListAdapter.setEmptyView(emptyView)
            } else {
                emptyView = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.adapter_match_follow_list_empty_layout,
                        binding.rvMatchList,
                        false
                    )

                // Closing this screen returns the user to the previous screen.
                emptyView.findViewById<TextView>(R.id.tv_goFollow).setOnClickListener {
                    finish()
                }
                mFootballMatchListAdapter.setEmptyView(emptyView)
            }
        } else {
            // Mirrors the football branch using the basketball adapter, which is the only adapter
            // assigned when mMatchType is not 1.
            mBasketballMatchListAdapter.setNewInstance(mutableListOf()) //清空Adapter数据
            if (type == "error") {
                emptyView = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.adapter_match_list_error_layout,
                        binding.rvMatchList,
                        false
                    )
                // Same retry behaviour as the football branch: the request is repeated and the
                // result returns through observe.
                emptyView.findViewById<TextView>(R.id.tv_refresh)
                    .setOnClickListener {
                        if (mMatchType == 1) {
                            mViewModel.getFootballFollowMatchList()
                        } else {
                            mViewModel.getBasketballFollowMatchList()
                        }
                    }
                mBasketballMatchListAdapter.setEmptyView(emptyView)
            } else if (type == "filtrateEmpty") {
                emptyView = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.adapter_match_list_empty_layout,
                        binding.rvMatchList,
                        false
                    )
                mBasketballMatchListAdapter.setEmptyView(emptyView)
            } else {
                emptyView = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.adapter_match_follow_list_empty_layout,
                        binding.rvMatchList,
                        false
                    )

                // As in the football branch, the go-follow button simply closes this screen.
                emptyView.findViewById<TextView>(R.id.tv_goFollow).setOnClickListener {
                    finish()
                }
                mBasketballMatchListAdapter.setEmptyView(emptyView)
            }
        }
    }
}
