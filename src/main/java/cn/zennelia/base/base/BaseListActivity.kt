/*
 * Drives a paged RecyclerView list. init wires an optional pull-to-refresh layout, an optional
 * inline loading view, the adapter and optional load-more. A subclass fetches page mPageIndex in
 * requestListData and passes the result to setDataAuto or setError. Refresh and reload reset
 * mPageIndex to FIRST_INDEX before requesting. observeLoading maps InLineLoadingViewModel events
 * onto the loading view and the refresh spinner, mostly only while the first page is showing or
 * the list is empty.
 */
package cn.zennelia.base.base

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import cn.zennelia.base.R
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.widget.InlineLoadingView
import cn.zennelia.base.widget.MyLoadMoreView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 列表类Activity基类
 */
abstract class BaseListActivity<VB : ViewBinding, T> : BaseActivity<VB>(),
    OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,
    InlineLoadingView.OnReloadListener {
    // 加载状态控件
    private var mLoadingView: InlineLoadingView? = null

    // 刷新Layout
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null

    private var mTotalPage = 0

    // 加载状态ViewModel
    protected val mInlineLoadingViewModel by lazy {
        // ViewModelProvider keyed on this activity returns the same instance for the activity's
        // lifetime, so the observer and any poster share it.
        ViewModelProvider(this).get(InLineLoadingViewModel::class.java)
    }

    // 列表Adapter
    protected val mAdapter: BaseQuickAdapter<T, BaseViewHolder> by lazy { getAdapter() }

    // RecyclerView
    private val mRecyclerView by lazy { getRecyclerView() }

    // 页Index
    protected var mPageIndex = FIRST_INDEX

    // 每页请求大小
    protected var mPageSize = 10

    /**
     * Called only once, through the lazy mAdapter.
     */
    abstract fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    /**
     * 默认无刷新
     */
    open fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        // With null, no refresh listener is set and onLoadMore requests without checking a
        // refresh.
        return null
    }

    /**
     * Every use is null-guarded, so without a view empty and error states are simply not shown.
     */
    open fun getLoadingView(): InlineLoadingView? {
        return null
    }

    /**
     * Resolved lazily on first use in init, so the view must exist by then.
     */
    abstract fun getRecyclerView(): RecyclerView

    /**
     * 列表分割线
     */
    open fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * 是否支持加载更多
     */
    open fun isLoadMoreEnable(): Boolean {
        // When false, no load-more listener is set, and setDataAuto never advances mPageIndex.
        return false
    }

    override fun init(savedInstanceState: Bundle?) {
        // 设置下拉刷新
        mSwipeRefreshLayout = getSwipeRefreshLayout()
        mSwipeRefreshLayout?.let { it.setOnRefreshListener(this) }
        // 初始化无数据、异常控件
        mLoadingView = getLoadingView()
        mLoadingView?.setReloadListener(this)

        // 设置 Adapter
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        getItemDecoration()?.let {
            mRecyclerView.addItemDecoration(it)
        }
        mRecyclerView.adapter = mAdapter

        // 加载更多
        if (isLoadMoreEnable()) {
            // The footer view is assigned before the listener, and only when load-more is enabled.
            mAdapter.loadMoreModule.loadMoreView = MyLoadMoreView()
            // 设置加载更多
            mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        }
    }

    override fun observe() {
        super.observe()
        // Base observers are registered first, then the loading-state observer.
        observeLoading()
    }

    /**
     * 无数据、异常处理
     */
    fun setError(exception: ApiException?) {
        // If the list has rows and a refresh has reset the index to FIRST_INDEX, the rows are
        // dropped and the full error is shown. If the index is past the first page, only the
        // load-more footer shows failure.
        when {
            mAdapter.data.isEmpty() -> {
                // 如果Data为空，默认处理内部显示异常
                mLoadingView?.showInternetError(exception?.errorMessage)
            }
            else -> {
                mAdapter.loadMoreModule.loadMoreFail()
                if (mPageIndex == FIRST_INDEX) {
                    mAdapter.setNewInstance(null)
                    mLoadingView?.showInternetError(exception?.errorMessage)
                }
            }
        }
    }

    /**
     * 自动设置RecyclerViewAdapter
     */
    fun setDataAuto(currentList: MutableList<T>?, totalCount: Int? = 0) {
        // With mPageSize 10, a first page of 7 items is shown and ends loading. A page of 10 with
        // load-more enabled completes and moves mPageIndex to 2.
        if (mPageIndex == FIRST_INDEX) {
            if (currentList.isNullOrEmpty()) {
                mAdapter.setNewInstance(null)
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                when {
                    currentList.size < mPageSize -> {
                        mAdapter.setNewInstance(currentList)
                        if (isLoadMoreEnable()) {
                            mAdapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                    else -> {
                        mAdapter.setNewInstance(currentList)
                        if (isLoadMoreEnable()) {
                            mAdapter.loadMoreModule.loadMoreComplete()
                            mPageIndex += 1
                        } else {
                            mAdapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                }
                // Reached only with data, so an empty first page leaves the loading view for
                // checkEmpty or a type 2 event.
                mLoadingView?.dismiss()
            }
        } else {
            if (!currentList.isNullOrEmpty()) {
                when {
                    // This is checked before addData, so the adapter size excludes this page. With
                    // totalCount 25 and mPageSize 10, page 2 finds 10 items held and continues,
                    // and page 3 returns 5 and ends. When totalCount is null or 0 the second
                    // condition is skipped, so only a short page ends loading.
                    currentList.size < mPageSize || (totalCount ?: 0) in 1..mAdapter.data.size -> {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                    else -> {
                        mAdapter.loadMoreModule.loadMoreComplete()
                        mPageIndex += 1
                    }
                }
                // Appended after the footer state is set. The totalCount check above relies on the
                // adapter not yet holding this page.
                mAdapter.addData(currentList)
            } else {
                // An empty later page ends loading without advancing the index.
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * 刷新View是否加载中
     */
    private fun setRefresh(refresh: Boolean) {
        // A no-op when no refresh layout was supplied.
        mSwipeRefreshLayout?.isRefreshing = refresh
    }

    /**
     * 刷新
     */
    override fun onRefresh() {
        // The index is reset first, so setDataAuto treats the response as a first page and
        // replaces the list.
        resetPage()
        requestListData()
    }

    /**
     * 重新加载
     */
    override fun onReload() {
        onRefresh()
    }

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        // 如果正在刷新则不加载更多
        if (mSwipeRefreshLayout == null) {
            // A load-more request made while a pull-to-refresh is running is skipped, which keeps
            // two requests from racing on mPageIndex.
            requestListData()
        } else if (!mSwipeRefreshLayout!!.isRefreshing) {
            requestListData()
        }
    }

    /**
     * 列表请求
     */
    open fun requestListData() {

    }

    /**
     * 清空列表
     */
    fun clearData() {
        mAdapter.setNewInstance(null)
    }

    fun resetPage() {
        // Does not clear the adapter. The next setDataAuto call with the first page replaces its
        // data.
        mPageIndex = FIRST_INDEX
    }

    fun checkEmpty() {
        // The empty view is shown only when nothing is listed and no later page has been reached.
        if (mPageIndex == FIRST_INDEX && mAdapter.data.isEmpty()) {
            mLoadingView?.showEmpty(getString(R.string.no_data))
        }
    }

    private fun observeLoading() {
        mInlineLoadingViewModel.run {
            // The observer is bound to this activity's lifecycle. If inlineLoadingLiveData is
            // null, nothing is observed.
            inlineLoadingLiveData?.observe(this@BaseListActivity, { loadingInfo ->
                when (loadingInfo.type) {
                    // 显示加载中
                    0 -> {
                        // Later pages show progress through the load-more footer, so type 0 acts
                        // only on the first page.
                        if (mPageIndex == FIRST_INDEX) {
                            when {
                                mAdapter.data.isNotEmpty() -> {
                                    // 列表已有数据时不显示loading
                                }
                                mSwipeRefreshLayout?.isRefreshing == true -> {
                                    // 下拉刷新中不显示loading
                                }
                                else -> {
                                    clearData()
                                    // The full-screen loading view appears only for a first load
                                    // into an empty list with no refresh in progress.
                                    mLoadingView?.loading()
                                }
                            }
                        }
                    }
                    // 加载结束
                    1 -> {
                        mLoadingView?.dismiss()
                        // Every end state (1, 2 and 3) stops the refresh spinner, whatever the
                        // page.
                        setRefresh(false)
                    }
                    // 无数据
                    2 -> {
                        if (mPageIndex == FIRST_INDEX && mAdapter.data.isEmpty()) {
                            mLoadingView?.showEmpty("")
                        }
                        setRefresh(false)
                    }
                    // 加载异常
                    3 -> {
                        if (mPageIndex == FIRST_INDEX && mAdapter.data.isEmpty()) {
                            // Errors on later pages or over existing rows are left to setError and
                            // the footer.
                            mLoadingView?.showInternetError(loadingInfo.content)
                        }
                        setRefresh(false)
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Pages are numbered from 1. setDataAuto, setError, checkEmpty and the loading observer
         * compare mPageIndex against this value.
         */
        val FIRST_INDEX = 1
    }
}
