/*
 * A base fragment that runs a paged list screen. initPullRefresh finds refreshLayout,
 * multiStateView and rcvList in the binding, and the other methods need it to have run first.
 * Pull-to-refresh and load-more gestures go to onRefresh and onLoadMore, which set page and call
 * the subclass's getList. The subclass reports back through loadingSuccess or loadingError, which
 * change list, the adapter, the no-more-data footer and the view state. Every view field is
 * nullable, so a layout without one of them skips those steps.
 */
package com.renvivex.library.base.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

// View states used with MultiStateView: 0 content, 1 error, 2 empty, 3 loading
abstract class BaseBindingRefreshFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    companion object {
        /**
         * Shared by every instance of every subclass. A true value makes the next fragment that
         * resumes call refreshList, and any loadingSuccess sets it back to false.
         */
        var REFRESH_LIST = false
    }

    protected var rcvList: RecyclerView? = null
    protected var multiStateView: MultiStateView? = null
    protected var refreshLayout: SmartRefreshLayout? = null
    /**
     * Set by onRefresh and startLoadList and cleared by the next result. Until a success the
     * existing items stay, so a refresh that fails keeps the old list on screen.
     */
    private var isRefresh = false
    /**
     * Starts at 1. onLoadMore raises it before a request, and loadingError lowers it again so a
     * failed page is asked for again.
     */
    protected var page = 1
    protected var PAGE_SIZE = 10
    protected var imageViewEmpty: ImageView? = null
    protected var textViewEmpty: TextView? = null
    /**
     * Not assigned in this class. While it is null, clear and addAll do nothing, and the
     * two-argument loadingSuccess always shows the empty state.
     */
    protected var list: MutableList<Any>? = null
    protected var mAdapter: BaseQuickAdapter<*>? = null

    protected abstract override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): VB

    protected abstract fun getList(page: Int)

    open val recyclerView: RecyclerView?
        get() = rcvList

    override fun initPullRefresh() {
        // The cast gives null when the id is missing, but it throws if the view with that id is
        // another type.
        refreshLayout = _binding.root.findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout?
        val header: ClassicsHeader = ClassicsHeader(mContext)
        header.setFinishDuration(0)
        header.setDrawableSize(13f)
        header.setDrawableArrowSize(12f)
        header.setTextSizeTime(10f)
        header.setTextSizeTitle(12f)

        val footer: ClassicsFooter = ClassicsFooter(mContext)
        footer.setFinishDuration(0)
        footer.setTextSizeTitle(12f)
        footer.setDrawableSize(13f)

        // The header and footer are built in every case but are only attached when the layout has
        // a refresh view.
        if (refreshLayout != null) {
            refreshLayout?.setRefreshHeader(header)
            refreshLayout?.setRefreshFooter(footer)
            refreshLayout?.setReboundDuration(500)
            refreshLayout?.setOnRefreshListener { this.onRefresh(it) }
            refreshLayout?.setOnLoadMoreListener { this.onLoadMore(it) }

            refreshLayout?.setHeaderHeight(50f)
            refreshLayout?.setFooterHeight(50f)
        }

        multiStateView = _binding.root.findViewById<View>(R.id.multiStateView) as MultiStateView?
        if (multiStateView != null) {
            initMultiStateView()
        }

        rcvList = _binding.root.findViewById(R.id.rcv_list)
        rcvList?.itemAnimator = DefaultItemAnimator()
    }

    private fun initMultiStateView() {
        multiStateView?.setViewForState(R.layout.module_layout_view_loading, MultiStateView.VIEW_STATE_LOADING)
        multiStateView?.setViewForState(R.layout.module_layout_view_error, MultiStateView.VIEW_STATE_ERROR)
        multiStateView?.setViewForState(R.layout.module_layout_view_empty, MultiStateView.VIEW_STATE_EMPTY)

        multiStateView?.setViewState(MultiStateView.VIEW_STATE_CONTENT)

        // If there is no error view, this returns early, so the retry click and the empty-view
        // fields are never bound.
        val view: View = multiStateView?.getView(MultiStateView.VIEW_STATE_ERROR) ?: return

        view.findViewById<View>(R.id.retry).setOnClickListener {
            retryLoadData()
        }

        val emptyView: View? = multiStateView?.getView(MultiStateView.VIEW_STATE_EMPTY)
        textViewEmpty = emptyView?.findViewById(R.id.tv_empty)
        imageViewEmpty = emptyView?.findViewById(R.id.img_empty)
    }

    /**
     * An empty result on any page stops load-more, and the empty state is shown only if no items
     * are held. For example, if page 3 returns nothing while 20 items are held, no-more-data is
     * set and the content stays.
     */
    protected open fun loadingSuccess(page: Int, resList: List<Any>) {
        if (isRefresh) {
            list?.clear()
            isRefresh = false
        }

        if (resList.isEmpty()) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
            refreshLayout?.finishRefreshWithNoMoreData()
        } else {
            refreshLayout?.resetNoMoreData()
            list?.addAll(resList)
        }

        mAdapter?.notifyDataSetChanged()

        if (list == null || list?.size == 0) {
            loadingEmpty()
            multiStateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
        } else {
            multiStateView?.setViewState(MultiStateView.VIEW_STATE_CONTENT)
        }

        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        REFRESH_LIST = false
    }

    /**
     * The check page == 1 also clears, so retryLoadData, which does not set isRefresh, still
     * replaces old items. For example, with pageSize 10 and 7 results, the items are added and
     * load-more is marked as having no more data.
     */
    protected open fun loadingSuccess(page: Int, pageSize: Int, resList: List<Any>) {
        if (isRefresh || page == 1) {
            list?.clear()
            isRefresh = false
        }

        if (resList.isEmpty()) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
            refreshLayout?.finishRefreshWithNoMoreData()
            // On later pages an empty result only stops load-more and leaves the shown items
            // alone.
            if (page == 1) {
                loadingEmpty()
                multiStateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
            }
        } else {
            multiStateView?.setViewState(MultiStateView.VIEW_STATE_CONTENT)
            refreshLayout?.resetNoMoreData()
            list?.addAll(resList)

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
     * Passing false to the finish calls marks the gesture as failed. On page 1 the error view
     * replaces whatever is shown. A failure on page 3 sets page back to 2.
     */
    protected open fun loadingError() {
        refreshLayout?.finishRefresh(false)
        refreshLayout?.finishLoadMore(false)
        isRefresh = false

        if (page == 1) {
            multiStateView?.setViewState(MultiStateView.VIEW_STATE_ERROR)
        } else {
            page--
        }
    }

    protected open fun loadingEmpty() {

    }

    protected open fun setEmpty() {
        multiStateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
    }

    open fun retryLoadData() {
        // page is reset but isRefresh is not, so clearing relies on the page == 1 branch of the
        // three-argument loadingSuccess.
        page = 1
        refreshLayout?.resetNoMoreData()
        getList(page)

        // The loading view is used only when nothing is held, so a retry with items keeps them
        // visible.
        if (list != null && list!!.isEmpty()) {
            multiStateView?.setViewState(MultiStateView.VIEW_STATE_LOADING)
        }
    }

    open fun onRefresh(refreshLayout: RefreshLayout) {
        this.isRefresh = true
        this.page = 1
        getList(page)
    }

    open fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getList(page)
    }

    protected open fun refreshList() {
        refreshLayout?.let { onRefresh(it) }
    }

    protected open fun startLoadList() {
        // When there is no refresh layout, the same steps as onRefresh run inline.
        refreshLayout?.let { onRefresh(it) } ?: run {
            isRefresh = true
            page = 1
            getList(page)
        }
        if (list != null && list!!.isEmpty()) {
            multiStateView?.setViewState(MultiStateView.VIEW_STATE_LOADING)
        }
    }

    open fun setRecyclerViewNestedScrollingEnabled(enabled: Boolean) {
        rcvList?.setNestedScrollingEnabled(enabled)
    }

    override fun onResume() {
        super.onResume()
        // This reacts to REFRESH_LIST when the screen comes back, for example after another screen
        // has changed the data.
        if (REFRESH_LIST) {
            refreshList()
        }
    }
}
