/*
 * Pages a RecyclerView list from page 0, asking PaginationCallback for later pages once scrolling
 * nears the end; the listener is attached only when addScrollListener is called. Results arrive
 * through onPageResult and failures through onError, and both keep at most one trailing null
 * footer in the shared items list. A page of fewer than 20 items leaves loading set, which ends
 * automatic paging. On page 0, failures fill the optional root panel with a message, title and
 * retry button.
 */
package app.pagination

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiHelper
import app.api.NoConnectivityException
import app.util.LinkOpener
import com.daddyscore.daddyscore.R

class LegacyPaginationController<T>(private val mContext: Context,
                                    private val rootView: View?,
                                    private val items: ArrayList<T?>?,
                                    private val recyclerView: RecyclerView,
                                    private val layoutManager: LinearLayoutManager,
                                    private val progressView: View?,
                                    private val paginationCallback: PaginationCallback) {
    /**
     * Blocks checkLoadMore while true; a short page also leaves it true, so no more requests
     * happen until reset or a connection error with items listed.
     */
    private var loading = false
    /**
     * Cleared by onError when the connection drops with items shown; the next trigger then repeats
     * the same page instead of advancing.
     */
    private var autoLoad = true
    private var currentPage = 0
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var retryButton: Button? = null

    init {
        rootView?.let {
            titleView = it.findViewById(R.id.txtTitle)
            messageView = it.findViewById(R.id.txtMsg)
            retryButton = it.findViewById(R.id.btnRetry)
            // Retry hides the panel and asks the callback to reload the last requested page.
            retryButton?.setOnClickListener { _: View ->
                it.visibility = View.GONE
                paginationCallback.onRetry(currentPage)
            }
        }
    }

    private fun checkLoadMore(dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        val visibleItemCount = layoutManager.childCount
        // Scroll direction is not checked, so an upward scroll near the end also loads. Example:
        // 40 items, 10 children, last visible 25 gives 35 < 40, so only a zero-dy call with every
        // item attached could continue.
        if (lastVisibleItem + visibleItemCount < totalItemCount || loading) {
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
            // Pre-increment: the initial page 0 is loaded by the caller, so the first
            // scroll-triggered request asks for page 1.
            paginationCallback.onLoadMore(++currentPage)
        } else {
            // Adds a footer only to a non-empty list not already ending in one, then re-requests
            // currentPage without incrementing it.
            if (items!!.size > 0 && items[items.size - 1] != null) {
                // a null entry stands for the loading footer
                items.add(null)
                recyclerView.post { recyclerView.adapter?.notifyDataSetChanged() }
            }
            loading = true
            paginationCallback.onLoadMore(currentPage)
        }
    }

    fun getCurrentPage(): Int {
        return currentPage
    }

    fun setViewState(visibility: Int, message: String, retryVisibility: Int, titleVisibility: Int) {
        rootView?.let {
            it.visibility = visibility
            messageView?.text = message
            retryButton?.let {r -> r.visibility = retryVisibility }
            titleView?.visibility = titleVisibility
        }
    }

    /**
     * Returns to page 0 with automatic loading; the items list is left unchanged and the adapter
     * is not notified.
     */
    fun reset() {
        loading = false
        autoLoad = true
        currentPage = 0
    }

    /**
     * Hides the progress view and panel first. A lost connection shows the no-internet text in the
     * panel on page 0, or through LinkOpener.showMessage on later pages; other errors are shown
     * only on page 0, via ApiHelper.getErrorMessage.
     */
    fun onError(t: Throwable) {
        setProgressVisibility(View.GONE)
        setViewState(View.GONE, "", View.GONE, View.GONE)
        if (t is NoConnectivityException) {
            if (items!!.size > 0) {
                autoLoad = false
                loading = false
            }
            if (currentPage == 0) {
                val msg = mContext.getString(R.string.error_no_internet)
                setViewState(View.VISIBLE, msg, View.VISIBLE, View.VISIBLE)
            } else {
                val msg = mContext.getString(R.string.error_no_internet)
                LinkOpener.showMessage(mContext, msg)
            }
        } else if (currentPage == 0) {
            val errorMsg = ApiHelper.getErrorMessage(mContext, t)
            setViewState(View.VISIBLE, errorMsg, View.VISIBLE, View.VISIBLE)
        }
        // Any trailing footer is removed last; after removal items.size equals its former index,
        // which is reported to the adapter.
        if (items!!.size > 0 && items[items.size - 1] == null) {
            items.removeAt(items.size - 1)
            recyclerView.adapter?.let { it.notifyItemRemoved(items.size) }
        }
    }

    /**
     * Scroll-triggered loading happens only after this is called, and each call adds another
     * listener.
     */
    fun addScrollListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkLoadMore(dy)
            }
        })
    }

    /**
     * Only page 0 applies the requested visibility; later pages always hide the progress view, and
     * exceptions while setting it are printed and swallowed.
     */
    fun setProgressVisibility(visibility: Int) {
        progressView?.let {
            if (currentPage == 0) {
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

    /**
     * On success the footer is replaced by the new items; 20 or more new items get a fresh footer,
     * while fewer set loading to stop paging. Example: 12 new items leave no footer and loading
     * true. Page 0 also scrolls back to the top.
     */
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
            // a short page means there is nothing more to load
            if ((newItems?.size ?: 0) < 20) {
                loading = true
            } else {
                items.add(null)
            }
            recyclerView.adapter?.notifyDataSetChanged()
            if (currentPage == 0) {
                recyclerView.scrollToPosition(0)
            }
        } else if (items!!.size > 0) {
            if (items[items.size - 1] == null) {
                items.removeAt(items.size - 1)
                recyclerView.adapter?.let { it.notifyItemRemoved(items.size) }
            } else {
                setViewState(View.VISIBLE, message, View.GONE, View.GONE)
            }
        } else {
            setViewState(View.VISIBLE, message, View.GONE, View.GONE)
        }
        if (currentPage == 0 && items!!.isEmpty()) {
            setViewState(View.VISIBLE, message, View.GONE, View.GONE)
        }
    }

    /**
     * Implemented by the owner: onLoadMore starts a request for the given page and onRetry repeats
     * the page shown when retry is pressed.
     */
    interface PaginationCallback {
        fun onLoadMore(page: Int)
        fun onRetry(page: Int)
    }
}
