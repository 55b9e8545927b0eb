/*
 * Drives paging for a RecyclerView list starting at page 0. A scroll listener added in init calls
 * checkLoadMore, which asks PaginationCallback for the next page and, once 20 or more items are
 * listed, appends a null footer row and scrolls to it. The owner reports results through
 * onPageResult and failures through onError; both trim the footer, update loading and autoLoad,
 * and pick either the optional root panel or LinkOpener.showMessage for messages. After a
 * connection loss with items shown, paging switches to a manual mode that re-requests the same
 * page only at the bottom of the list.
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

class PaginationController<T>(
    private val mContext: Context,
    private val rootView: View?,
    private val items: ArrayList<T?>?,
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager,
    private val progressView: View?,
    private val paginationCallback: PaginationCallback
) {
    /**
     * True while a request is pending, and left true after a short page so that no further page is
     * requested.
     */
    private var loading = false
    /**
     * False only after a connection error with items listed; checkLoadMore then repeats
     * currentPage instead of advancing.
     */
    private var autoLoad = true
    private val firstPage = 0
    private var currentPage = firstPage
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var retryButton: Button? = null

    init {
        if (rootView != null) {
            titleView = rootView.findViewById<TextView>(R.id.txtTitle)
            messageView = rootView.findViewById<TextView>(R.id.txtMsg)
            retryButton = rootView.findViewById<Button>(R.id.btnRetry)
            // Retry hides the root panel and reloads currentPage, the page that was last
            // requested.
            retryButton?.setOnClickListener(View.OnClickListener { _ ->
                rootView.visibility = View.GONE
                paginationCallback.onRetry(currentPage)
            })
        }
        addScrollListener()
    }

    /**
     * Example: 30 items, 10 children and last visible position 20 give 20 + 10 = 30, not below 30,
     * so a downward scroll with nothing loading goes on to request the next page.
     */
    private fun checkLoadMore(dy: Int) {
        val totalItemCount: Int = layoutManager.itemCount
        val lastVisibleItem: Int = layoutManager.findLastVisibleItemPosition()
        val visibleItemCount: Int = layoutManager.childCount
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
            currentPage++
            paginationCallback.onLoadMore(currentPage)
            // With 20 items the footer goes in at index 20 and the list scrolls to it; shorter
            // lists get no footer here. The adapter change is posted because RecyclerView rejects
            // adapter updates made inside a scroll callback.
            if (items!!.size >= 20) {
                // a null entry stands for the loading footer
                items!!.add(null)
                recyclerView.post(Runnable {
                    recyclerView.adapter?.notifyItemInserted(items!!.size - 1)
                    recyclerView.scrollToPosition(items!!.size - 1)
                })
            }
        } else {
            // Manual mode adds a footer once, then re-requests currentPage only when
            // canScrollVertically(1) is false, meaning the list is at its bottom.
            if (items!!.isNotEmpty() && items!!.get(items!!.size - 1) != null) {
                items!!.add(null)
                recyclerView.post(Runnable {
                    recyclerView.adapter?.notifyItemInserted(items!!.size - 1)
                })
            }
            if (!recyclerView.canScrollVertically(1)) {
                loading = true
                paginationCallback.onLoadMore(currentPage)
            }
        }
    }

    private fun setViewState(visibility: Int, message: String?, retryVisibility: Int, titleVisibility: Int) {
        if (rootView != null) {
            rootView.visibility = visibility
            messageView?.text = message
            if (retryButton != null) {
                retryButton!!.visibility = retryVisibility
            }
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
        return this.currentPage
    }

    /**
     * Empties the shared list and returns to page 0 with automatic loading; the adapter is not
     * notified here.
     */
    fun reset() {
        if (items != null) {
            items.clear()
        }
        this.loading = false
        this.autoLoad = true
        this.currentPage = firstPage
    }

    /**
     * Hides progress and panel, then reports the error. A lost connection with items present
     * switches to manual mode. The panel with title and retry is used only on page 0 with an empty
     * list; every other case passes the message to LinkOpener.showMessage.
     */
    fun onError(t: Throwable) {
        setProgressVisibility(View.GONE)
        setViewState(View.GONE, "", View.GONE, View.GONE)
        if (t is NoConnectivityException) {
            if (items!!.size > 0) {
                autoLoad = false
                loading = false
            }
            if (currentPage == firstPage && items!!.size == 0) {
                val msg: String = mContext.getString(R.string.error_no_internet)
                setViewState(View.VISIBLE, msg, View.VISIBLE, View.VISIBLE)
            } else {
                val msg: String = mContext.getString(R.string.error_no_internet)
                LinkOpener.showMessage(mContext, msg)
            }
        } else if (currentPage == firstPage) {
            if (items?.isEmpty() == true) {
                setViewState(View.VISIBLE, ApiHelper.getErrorMessage(mContext, t), View.VISIBLE, View.VISIBLE)
            } else {
                LinkOpener.showMessage(mContext, ApiHelper.getErrorMessage(mContext, t))
            }
        } else {
            LinkOpener.showMessage(mContext, ApiHelper.getErrorMessage(mContext, t))
        }
        // Footer removal comes last; after removal items.size is the footer's former index, which
        // is what the adapter is told.
        if (items!!.size > 0 && items!!.get(items!!.size - 1) == null) {
            items!!.removeAt(items!!.size - 1)
            recyclerView.adapter?.notifyItemRemoved(items!!.size)
        }
    }

    /**
     * On page 0 the requested visibility is applied and the root panel is hidden as well; later
     * pages always keep the progress view hidden.
     */
    fun setProgressVisibility(visibility: Int) {
        if (progressView != null) {
            if (currentPage == firstPage) {
                try {
                    progressView.visibility = visibility
                    setViewState(View.GONE, "", View.GONE, View.GONE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                progressView.visibility = View.GONE
            }
        }
    }

    /**
     * Success drops the footer without adding a new one, since checkLoadMore adds footers before
     * requests. Fewer than 20 new items keep loading true. Example: 35 items and then 8 new ones
     * end paging at 43 items. Failure only removes a trailing footer.
     */
    fun onPageResult(success: Boolean, newItems: List<T>?, message: String) {
        setProgressVisibility(View.GONE)
        setViewState(View.GONE, message, View.GONE, View.GONE)
        if (success) {
            loading = false
            autoLoad = true
            if (items!!.size > 0 && items!!.get(items!!.size - 1) == null) {
                items!!.removeAt(items!!.size - 1)
            }
            if (newItems != null) {
                items!!.addAll(newItems)
            }
            // a short page means there is nothing more to load
            if ((newItems?.size ?: 0) < 20) {
                loading = true
            }
            recyclerView.adapter?.notifyDataSetChanged()
        } else if (items!!.size > 0 && items!!.get(items!!.size - 1) == null) {
            items!!.removeAt(items!!.size - 1)
            recyclerView.adapter?.notifyItemRemoved(items!!.size)
        }
        // A first page that ends with no items shows the message in the panel without title or
        // retry.
        if (currentPage == firstPage && items!!.isEmpty()) {
            setViewState(View.VISIBLE, message, View.GONE, View.GONE)
        }
    }

    /**
     * Implemented by the owner: onLoadMore starts a request for a page, and onRetry repeats one
     * after the retry button is pressed.
     */
    interface PaginationCallback {
        fun onLoadMore(page: Int)

        fun onRetry(page: Int)
    }

    companion object
}
