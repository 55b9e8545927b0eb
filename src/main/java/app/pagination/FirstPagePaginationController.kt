package app.pagination

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daddyscore.daddyscore.R

/**
 * Pages count from 1. Each success appends a footer and clears loading, so paging never stops on a
 * short page.
 */
class FirstPagePaginationController<T>(
    private val mContext: Context,
    private val rootView: View?,
    private val items: ArrayList<T?>?,
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager,
    private val progressView: View?,
    private val paginationCallback: PaginationCallback
) {
    private var loading = false
    private var autoLoad = true
    private val firstPage = 1
    /**
     * Retry and onLoadMore receive this value, so the first request after page 1 is page 2.
     */
    private var currentPage = firstPage
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var retryButton: Button? = null

    init {
        rootView?.let {
            titleView = it.findViewById(R.id.txtTitle)
            messageView = it.findViewById(R.id.txtMsg)
            retryButton = it.findViewById(R.id.btnRetry)
            retryButton?.setOnClickListener { _: View ->
                it.visibility = View.GONE
                paginationCallback.onRetry(currentPage)
            }
        }
        addScrollListener()
    }

    private fun checkLoadMore(dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        val visibleItemCount = layoutManager.childCount
        if (dy <= 0 || lastVisibleItem + visibleItemCount < totalItemCount || loading) {
            if (dy != 0) {
                return
            }
            // without scrolling, load only when every item is already visible
            if (items!!.size != visibleItemCount || loading) {
                return
            }
        }
        if (autoLoad) {
            loading = true
            paginationCallback.onLoadMore(++currentPage)
        } else {
            // Adds a footer only when the list is non-empty and not already ending in null.
            if (!(items!!.size <= 0 || items[items.size - 1] == null)) {
                // a null entry stands for the loading footer
                items.add(null)
                recyclerView.post { recyclerView.adapter?.notifyDataSetChanged() }
            }
            // In manual mode the same page is re-requested only once the list cannot scroll
            // further down.
            if (!recyclerView.canScrollVertically(1)) {
                loading = true
                paginationCallback.onLoadMore(currentPage)
            }
        }
    }

    private fun setViewState(visibility: Int, message: String?, retryVisibility: Int, titleVisibility: Int) {
        rootView?.let {
            it.visibility = visibility
            messageView?.text = message
            retryButton?.let { r -> r.visibility = retryVisibility }
            titleView?.visibility = titleVisibility
        }
    }

    private fun addScrollListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkLoadMore(dy)
            }
        })
    }

    fun getCurrentPage(): Int {
        return currentPage
    }

    fun reset() {
        items?.let { it.clear() }
        loading = false
        autoLoad = true
        currentPage = firstPage
    }

    fun setProgressVisibility(visibility: Int) {
        progressView?.let {
            if (currentPage == firstPage) {
                try {
                    it.visibility = visibility
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                it.visibility = View.GONE
            }
        }
    }

    fun onPageResult(success: Boolean, newItems: List<T>?, message: String) {
        setProgressVisibility(View.GONE)
        setViewState(View.GONE, message, View.GONE, View.GONE)
        if (success) {
            loading = false
            autoLoad = true
            if (items!!.size > 0 && items[items.size - 1] == null) {
                items.removeAt(items.size - 1)
            }
            newItems?.let { items.addAll(it) }
            // Added even when newItems is empty. For example, an empty first page leaves items as
            // [null] with size 1, so the empty check below passes only after a failure.
            items.add(null)
            recyclerView.adapter?.let { it.notifyDataSetChanged() }
        } else if (items!!.size > 0) {
            if (items[items.size - 1] == null) {
                items.removeAt(items.size - 1)
                recyclerView.adapter?.let { it.notifyItemRemoved(items.size) }
            }
            // A failed later page keeps loading set until Retry asks for the same page again.
            setViewState(View.VISIBLE, message, View.VISIBLE, View.VISIBLE)
        }
        // An empty first page shows the message with no retry button.
        if (currentPage == firstPage && items!!.isEmpty()) {
            setViewState(View.VISIBLE, message, View.GONE, View.GONE)
        }
    }

    interface PaginationCallback {
        fun onLoadMore(page: Int)
        fun onRetry(page: Int)
    }

    companion object
}
