/*
 * Runs a paged list screen on top of a SmartRefreshLayout, a MultiStateView and a RecyclerView,
 * each looked up by a fixed id. Pull-to-refresh and load-more go to onRefresh and onLoadMore,
 * which set page and call the subclass's getList. The subclass reports back through loadingSuccess
 * or loadingError, which fill the shared list, notify mAdapter, end the refresh animations and
 * switch the state view. page, isRefresh and list are shared between request and callback, and
 * loadingError undoes the page step that onLoadMore took. The companion flag REFRESH_LIST asks for
 * a reload at the next onResume.
 */
package com.renvivex.library.base.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.renvivex.library.R
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

abstract class BaseBindingRefreshActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {

    protected var refreshLayout: SmartRefreshLayout? = null
    protected var multiStateView: MultiStateView? = null
    protected var textViewEmpty: TextView? = null
    protected var imageViewEmpty: ImageView? = null
    protected var rcvList: RecyclerView? = null
    /**
     * Set by onRefresh and startLoadList so that the next loadingSuccess clears list before
     * appending; both callbacks reset it to false.
     */
    private var isRefresh = false // 是否下拉刷新
    /**
     * Never assigned here, so while it is null, clear and addAll are skipped and the first
     * loadingSuccess overload always shows the empty state.
     */
    protected var list: MutableList<Any>? = null // 用于列表
    protected var mAdapter: BaseQuickAdapter<*>? = null
    /**
     * Counts from 1; onLoadMore increments it before requesting, and loadingError rolls it back.
     */
    protected var page = 1
    /**
     * Not read in this class; subclasses pass their page size to the three-argument
     * loadingSuccess.
     */
    protected var PAGE_SIZE = 10 //每页展示10个
    open val recyclerView: RecyclerView?
        get() = rcvList

    override fun initPullRefresh() {
        // Each lookup may return null when the layout lacks the id, and later uses go through safe
        // calls, so a layout may omit any of the three views.
        refreshLayout = findViewById(R.id.refreshLayout)
        //设置 Header 与 Footer 为经典风格
        val mClassicsHeader =
            ClassicsHeader(mContext).setFinishDuration(0).setDrawableSize(13f)
                .setDrawableArrowSize(12f).setTextSizeTime(10f).setTextSizeTitle(12f)
        val mClassicsFooter =
            ClassicsFooter(mContext).setFinishDuration(0).setTextSizeTitle(12f)
                .setDrawableSize(13f)
        if (refreshLayout != null) {
            refreshLayout?.setRefreshHeader(mClassicsHeader)
            refreshLayout?.setRefreshFooter(mClassicsFooter)
            refreshLayout?.setReboundDuration(500)
            refreshLayout?.setOnRefreshListener { refreshLayout: RefreshLayout ->
                onRefresh(
                    refreshLayout
                )
            }
            refreshLayout?.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
                onLoadMore(
                    refreshLayout
                )
            }
            refreshLayout?.setHeaderHeight(50f)
            refreshLayout?.setFooterHeight(50f)
        }

        // 多布局切换类
        multiStateView = findViewById<MultiStateView>(R.id.multiStateView)
        if (multiStateView != null) {
            initMultiStateView()
        }
        //初始化RecyclerView
        rcvList = findViewById(R.id.rcv_list)
        if (rcvList != null) {
            rcvList?.setItemAnimator(DefaultItemAnimator())
        }
    }

    // 状态值：0 内容，1 错误，2 空，3 加载中
    private fun initMultiStateView() {
        // The three non-content layouts are registered before the view is switched to content.
        multiStateView?.setViewForState(R.layout.module_layout_view_loading, MultiStateView.VIEW_STATE_LOADING)
        multiStateView?.setViewForState(R.layout.module_layout_view_error, MultiStateView.VIEW_STATE_ERROR)
        multiStateView?.setViewForState(R.layout.module_layout_view_empty, MultiStateView.VIEW_STATE_EMPTY)
        multiStateView?.viewState = MultiStateView.VIEW_STATE_CONTENT
        // Without an error view this returns early, and textViewEmpty and imageViewEmpty stay
        // null.
        val errorView = multiStateView?.getView(MultiStateView.VIEW_STATE_ERROR) ?: return
        errorView.findViewById<View>(R.id.retry).setOnClickListener { retryLoadData() }
        val emptView = multiStateView?.getView(MultiStateView.VIEW_STATE_EMPTY)
        textViewEmpty = emptView?.findViewById(R.id.tv_empty)
        imageViewEmpty = emptView?.findViewById(R.id.img_empty)
    }

    /**
     * 成功的回调
     */
    protected open fun loadingSuccess(page: Int, resList: List<Any>) {
        // This overload clears only on refresh, so a page-1 result arriving without isRefresh is
        // appended.
        if (isRefresh) {
            list?.clear()
            isRefresh = false
        }
        if (resList.size == 0) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
            refreshLayout?.finishRefreshWithNoMoreData()
        } else {
            refreshLayout?.resetNoMoreData()
            list?.addAll(resList)
        }
        mAdapter?.notifyDataSetChanged()
        // The empty state depends on the whole list, not on this page: an empty load-more after 15
        // loaded items keeps the content view.
        if (list == null || list?.size == 0) {
            loadingEmpty()
            multiStateView?.viewState = MultiStateView.VIEW_STATE_EMPTY
        } else {
            multiStateView?.viewState = MultiStateView.VIEW_STATE_CONTENT
        }
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        // Any success clears the flag, so a reload requested for onResume runs once.
        REFRESH_LIST = false
    }

    protected open fun loadingEmpty() {

    }

    /**
     * 成功的回调
     */
    protected open fun loadingSuccess(page: Int, pageSize: Int, resList: List<Any>) {
        // Page 1 always replaces the list here, even without the refresh flag.
        if (isRefresh || page == 1) {
            list?.clear()
            isRefresh = false
        }
        if (resList.size == 0) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
            refreshLayout?.finishRefreshWithNoMoreData()
            // Only an empty first page shows the empty view; an empty later page keeps the content
            // and only stops load-more.
            if (page == 1) {
                loadingEmpty()
                multiStateView?.viewState = MultiStateView.VIEW_STATE_EMPTY
            }
        } else {
            multiStateView?.viewState = MultiStateView.VIEW_STATE_CONTENT
            refreshLayout?.resetNoMoreData()
            list?.addAll(resList)
            // A short page marks the end at once: 7 items with pageSize 10 stops further
            // load-more.
            if (resList.size < pageSize) {
                refreshLayout?.finishLoadMoreWithNoMoreData()
            }
        }
        mAdapter?.notifyDataSetChanged()
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        REFRESH_LIST = false
    }

    /**
     * 失败的回调
     */
    protected open fun loadingError() {
        refreshLayout?.finishRefresh(false)//传入false表示刷新失败
        refreshLayout?.finishLoadMore(false)//传入false表示加载失败
        isRefresh = false
        // On failure, page 3 drops back to 2, so the next load-more asks for page 3 again; page 1
        // has nothing to roll back and shows the error view instead.
        if (page == 1) {
            multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
        } else {
            page--
        }
    }

    protected open fun setEmpty() {
        multiStateView?.viewState = MultiStateView.VIEW_STATE_EMPTY
    }
    /**
     * 重新加载数据
     */
    open fun retryLoadData() {
        // The loading view is chosen after getList runs, so a getList that fills list
        // synchronously keeps the content view.
        page = 1
        refreshLayout?.resetNoMoreData()
        getList(page)
        if (list != null) {
            if (list!!.isEmpty()) multiStateView?.viewState = MultiStateView.VIEW_STATE_LOADING
        }
    }

    /**
     * 重新加载数据
     */
    open fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        page = 1
        getList(page)
    }

    open fun onLoadMore(refreshLayout: RefreshLayout) {
        getList(++page)
    }

    protected abstract fun getList(page: Int)

    abstract override fun getViewBinding(): VB

    protected open fun refreshList() {
        // Unlike startLoadList, this does nothing when the layout has no refreshLayout.
        if (refreshLayout != null) {
            onRefresh(refreshLayout!!)
        }
    }

    protected open fun startLoadList() {
        if (refreshLayout != null) {
            onRefresh(refreshLayout!!)
        } else {
            // Repeats onRefresh's steps so that screens without a refresh layout still load page 1
            // with clearing.
            isRefresh = true
            page = 1
            getList(page)
        }
        //列表为空时展示加载中布局
        if (list != null) {
            if (list!!.isEmpty()) multiStateView?.viewState = MultiStateView.VIEW_STATE_LOADING
        }
    }

    open fun setRecyclerViewNestedScrollingEnabled(enabled: Boolean) {
        // 设置 recyclerView 是否启用嵌套滚动
        rcvList?.isNestedScrollingEnabled = enabled
    }

    override fun onResume() {
        super.onResume()
        // REFRESH_LIST is shared by every activity of this type, so whichever one resumes first
        // reloads and clears it.
        if (REFRESH_LIST) refreshList()
    }

    companion object {
        /**
         * 是否要在 onResume 时刷新列表
         */
        var REFRESH_LIST = false
    }
}
