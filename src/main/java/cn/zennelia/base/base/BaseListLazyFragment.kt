/*
 * Drives a paged RecyclerView list inside a lazily loaded fragment. init wires up the optional
 * swipe-refresh layout, the inline loading view and the subclass's adapter. The subclass's
 * requestListData fetches a page and passes it to setDataAuto, which replaces the rows on the
 * first page, appends on later pages, and advances mPageIndex only when another page may exist.
 * Refresh and reload reset mPageIndex before requesting, and load-more skips its request while a
 * pull refresh is running. Loading events from a view model scoped to this fragment switch the
 * inline view between loading, empty and error, but only on the first page while no rows are
 * shown.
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
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseListLazyFragment<VB : ViewBinding, T> : BaseLazyFragment<VB>(), OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener, InlineLoadingView.OnReloadListener {
    companion object {
        const val FIRST_INDEX = 1
    }

    /**
     * Created on first access through ViewModelProvider(this), so it lives as long as this
     * fragment; observeLoading listens to its events.
     */
    protected val mInlineLoadingViewModel by lazy {
        ViewModelProvider(this).get(InLineLoadingViewModel::class.java)
    }

    /**
     * 加载视图
     */
    private var mLoadingView: InlineLoadingView? = null

    /**
     * 下拉刷新
     */
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * 列表
     */
    private lateinit var mRecyclerView: RecyclerView

    /**
     * Assigned in init from getAdapter; because it is lateinit, reading it before init runs
     * throws.
     */
    lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>
        protected set

    /**
     * 数据总数
     */
    protected var mTotalCount: Int = 0

    /**
     * 当前页
     */
    protected var mPageIndex: Int = FIRST_INDEX

    /**
     * 每页显示数量
     */
    protected var mPageSize: Int = 10


    override fun init(savedInstanceState: Bundle?) {
        // 初始化下拉刷新
        mSwipeRefreshLayout = getSwipeRefreshLayout()
        mSwipeRefreshLayout?.setOnRefreshListener(this)

        // 初始化加载状态视图
        mLoadingView = getLoadingView()
        mLoadingView?.setReloadListener(this)

        // The adapter is assigned before the RecyclerView and load-more module use it; the
        // load-more listener is attached only when isLoadMoreEnable returns true.
        mRecyclerView = getRecyclerView()
        // 初始化适配器
        mAdapter = getAdapter()
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        getItemDecoration()?.apply {
            mRecyclerView.addItemDecoration(this)
        }
        mRecyclerView.adapter = mAdapter
        if (isLoadMoreEnable()) {
            mAdapter.loadMoreModule.loadMoreView = MyLoadMoreView()
            mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        }
    }

    abstract fun getRecyclerView(): RecyclerView

    open fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    open fun getLoadingView(): InlineLoadingView? {
        return null
    }

    abstract fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    open fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * 列表是否需要加载更多
     */
    open fun isLoadMoreEnable(): Boolean {
        return false
    }

    override fun observe() {
        super.observe()
        observeLoading()
    }

    /**
     * 设置加载错误
     */
    fun setError(exception: ApiException?) {
        // With no rows the inline view shows the error; with rows, the load-more footer shows a
        // failure, and on page one the rows are also cleared and the error is shown.
        if (mAdapter.data.isEmpty()) {
            mLoadingView?.showInternetError(exception?.errorMessage)
        } else {
            mAdapter.loadMoreModule.loadMoreFail()
            if (mPageIndex == FIRST_INDEX) {
                mAdapter.setNewInstance(null)
                mLoadingView?.showInternetError(exception?.errorMessage)
            }
        }
    }

    /**
     * 请求列表数据
     */
    open fun requestListData() {

    }

    /**
     * 数据自动填充
     */
    fun setDataAuto(list: MutableList<T>?, totalCount: Int? = 0, isAutoLoad: Boolean? = false) {
        // A null total counts as 0, which on page one ends load-more even when the page is full.
        val mCount = totalCount ?: 0
        if (mPageIndex == FIRST_INDEX) {
            if (list != null && list.isNotEmpty()) {
                // Example with mPageSize 10: a first page of 7 rows is shown and load-more ends; a
                // page of 10 with total 35 completes load-more, moves mPageIndex to 2 and, if
                // isAutoLoad is set, requests page 2 immediately.
                if (list.size < mPageSize) {
                    mAdapter.setNewInstance(list)
                    if (isLoadMoreEnable()) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    mAdapter.setNewInstance(list)
                    if (isLoadMoreEnable()) {
                        if (mCount != 0) {
                            mAdapter.loadMoreModule.loadMoreComplete()
                            mPageIndex++
                            if (isAutoLoad == true) {
                                requestListData()
                            }
                        } else {
                            mAdapter.loadMoreModule.loadMoreEnd()
                        }
                    } else if (mAdapter is LoadMoreModule) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
                mLoadingView?.dismiss()
            } else {
                // An empty first page clears the rows, and loadMoreEnd(true) ends load-more with
                // the end footer hidden.
                mAdapter.setNewInstance(null)
                if (isLoadMoreEnable()) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        } else {
            if (list != null && list.isNotEmpty()) {
                // Later pages advance only when the page is full and the rows already shown are
                // fewer than the total; the size is read before addData appends, so with total 30,
                // 10 shown and 10 arriving, mPageIndex still advances.
                if (list.size >= mPageSize && mAdapter.data.size < mCount) {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mPageIndex++
                    if (isAutoLoad == true) {
                        requestListData()
                    }
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
                // The footer state is set before the new rows are appended.
                mAdapter.addData(list)
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    private fun setRefresh(refresh: Boolean) {
        mSwipeRefreshLayout?.isRefreshing = refresh
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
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
        // While a pull refresh is in progress the load-more request is dropped; with no refresh
        // layout, the request is always made.
        mSwipeRefreshLayout?.apply {
            if (!this.isRefreshing) {
                requestListData()
            }
        } ?: requestListData()
    }

    /**
     * 清空列表数据
     */
    fun clearData() {
        mAdapter.setNewInstance(null)
    }

    /**
     * 重置页码
     */
    fun resetPage() {
        mPageIndex = FIRST_INDEX
    }

    /**
     * 检查是否需要显示空布局
     */
    fun checkEmpty() {
        if (mAdapter.data.isEmpty()) {
            mLoadingView?.showEmpty(getString(R.string.no_data))
        }
    }

    private fun observeLoading() {
        // Event types 0 to 3 mean loading, dismiss, empty and error. The loading view appears only
        // for an empty first page, and it is skipped during a pull refresh because the refresh
        // spinner already shows progress. Dismiss, empty and error each stop the refresh spinner.
        // If the LiveData is null, nothing is observed.
        mInlineLoadingViewModel.inlineLoadingLiveData?.observe(this) {
            when (it.type) {
                0 -> {  //加载中
                    if (mPageIndex == FIRST_INDEX && mAdapter.data.isEmpty()) {
                        if (mSwipeRefreshLayout?.isRefreshing == true)
                            return@observe
                        clearData()
                        mLoadingView?.loading()
                    }
                }
                1 -> { //加载关闭
                    mLoadingView?.dismiss()
                    setRefresh(false)
                }
                2 -> { //加载为空
                    if (mPageIndex == FIRST_INDEX && mAdapter.data.isEmpty()) {
                        mLoadingView?.showEmpty(it.content)
                    }
                    setRefresh(false)
                }
                3 -> {  //加载错误
                    if (mPageIndex == FIRST_INDEX && mAdapter.data.isEmpty()) {
                        mLoadingView?.showInternetError(it.content)
                    }
                    setRefresh(false)
                }

            }
        }
    }

}
