/*
 * Loads a RecyclerView list page by page using continuation tokens, driven by scrolling. A scroll
 * listener asks PaginationCallback.loadNextPage for more when the user nears the bottom, and the
 * caller answers with onPageLoaded or showError. A null entry at the end of items marks a loader
 * row, and it is removed before new data is added or after an error. nextToken, endReached and
 * hasMore are shared by these paths: endReached blocks duplicate requests while one is pending,
 * and hasMore set to false switches scrolling into retry mode after a failure.
 */
package app.pagination

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiHelper
import app.util.LinkOpener
import com.daddyscore.daddyscore.R
import java.io.IOException

class PaginationHelper<T>(
    private val context: Context,
    private val rootView: View?,
    private val items: ArrayList<T?>?,
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager,
    private val progressView: View?,
    private val callback: PaginationCallback
) {

    companion object {
        /**
         * After a page arrives with a token, an accumulated list shorter than this stops further
         * scroll loading.
         */
        private const val LIMIT = 50
    }

    interface PaginationCallback {
        fun loadNextPage(nextToken: String?)
        fun retry(nextToken: String?)
    }

    /**
     * Null until the first page arrives, and an empty string marks the last page; in both cases
     * the listener sends no request.
     */
    private var nextToken: String? = null
    private var endReached: Boolean = false
    private var hasMore: Boolean = true

    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var retryButton: Button? = null

    init {
        rootView?.let {
            titleView = it.findViewById(R.id.txtTitle)
            messageView = it.findViewById(R.id.txtMsg)
            retryButton = it.findViewById(R.id.btnRetry)

            retryButton?.setOnClickListener {
                rootView?.visibility = View.GONE
                // Passes the current token, so null retries the first page and a non-null token
                // retries the page that failed.
                callback.retry(nextToken)
            }
        }
        attachScrollListener()
    }

    /** Updates state of error view */
    private fun updateState(state: Int, msg: String, buttonState: Int, titleState: Int) {
        rootView?.let {
            it.visibility = state
            messageView?.text = msg
            retryButton?.visibility = buttonState
            titleView?.visibility = titleState
        }
    }

    /** Attach scroll listener to RecyclerView */
    private fun attachScrollListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val totalItemCount = layoutManager.itemCount
                val lastItem = layoutManager.findLastVisibleItemPosition()
                val viewChildCount = layoutManager.childCount

                // Goes on only when endReached is false and one of two cases holds. Either the
                // user scrolls down with lastItem plus childCount at or past itemCount (for
                // example 45 + 6 ≥ 50), or dy is 0 and every item fits on screen.
                if (dy <= 0 || lastItem + viewChildCount < totalItemCount || endReached) {
                    if (dy != 0 || items!!.size != viewChildCount || endReached) {
                        return
                    }
                }

                /** Loads next page */
                if (hasMore) {
                    // Set before the request, so later scroll events send nothing until
                    // onPageLoaded or showError clears it.
                    endReached = true
                    if (!nextToken.isNullOrEmpty()) {
                        callback.loadNextPage(nextToken)
                    }
                } else {
                    /** Adds a null placeholder for the loader row if the last item is not one */
                    if (items!!.size > 0) {
                        if (items[items.size - 1] != null) {
                            if (!nextToken.isNullOrEmpty()) {
                                items.add(null)
                            }
                            // Posted so the adapter is not notified from inside the scroll
                            // callback.
                            this@PaginationHelper.recyclerView.post {
                                this@PaginationHelper.recyclerView.adapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    // At the real bottom this retries with the same token. hasMore stays false
                    // until a page with a non-empty token loads.
                    if (!this@PaginationHelper.recyclerView.canScrollVertically(1)) {
                        endReached = true
                        if (!nextToken.isNullOrEmpty()) {
                            callback.loadNextPage(nextToken)
                        }
                    }
                }
            }
        })
    }

    /** Resets pagination state */
    fun reset() {
        // The adapter is not notified here. With nextToken null again, the next onPageLoaded
        // counts as a first page.
        items?.clear()
        endReached = false
        nextToken = null
        hasMore = true
    }

    /** Handles pagination error */
    fun showError(t: Throwable) {
        setProgressVisibility(View.GONE)
        updateState(View.GONE, "", View.GONE, View.GONE)

        // With items loaded, or a token known, hasMore false routes the next scroll to the bottom
        // into a retry with the same token. The panel appears only when nothing has loaded and no
        // token exists yet.
        if (t is IOException) {
            if (items!!.size > 0) {
                hasMore = false
                endReached = false
            }

            if (nextToken == null && items.size == 0) {
                updateState(View.VISIBLE, context.getString(R.string.error_no_internet), View.VISIBLE, View.VISIBLE)
            } else {
                LinkOpener.showMessage(context, context.getString(R.string.error_no_internet))
            }
        } else {
            if (nextToken == null) {
                updateState(View.VISIBLE, ApiHelper.getErrorMessage(context, t), View.VISIBLE, View.VISIBLE)
            } else {
                hasMore = false
                endReached = false
                LinkOpener.showMessage(context, ApiHelper.getErrorMessage(context, t))
            }
        }

        /** Remove last empty item if exists */
        if (items!!.size > 0 && items[items.size - 1] == null) {
            items.removeAt(items.size - 1)
            recyclerView.adapter?.notifyItemRemoved(items.size)
        }
    }

    /** Sets visibility of progress view; it stays hidden once a next token is known */
    fun setProgressVisibility(visibility: Int) {
        progressView?.let {
            // Progress is shown only for the first page; once a token exists it is forced hidden.
            if (nextToken == null) {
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

    /** Handles successful response from API call */
    fun onPageLoaded(token: String, response: List<T>?, msg: String) {
        setProgressVisibility(View.GONE)
        updateState(View.GONE, msg, View.GONE, View.GONE)

        // Read before nextToken is overwritten, so the empty-list check at the end applies only to
        // the very first response.
        val firstPage = nextToken == null
        nextToken = token
        if (nextToken!!.length > 0) {
            endReached = false
            hasMore = true

            if (items!!.size > 0 && items[items.size - 1] == null) {
                items.removeAt(items.size - 1)
            }

            response?.let { items.addAll(it) }

            /** Adds a null placeholder for the loader row unless fewer than LIMIT items are loaded */
            if (items.size < LIMIT) {
                endReached = true
            } else {
                items.add(null)
            }

            recyclerView.adapter?.notifyDataSetChanged()
        } else {
            // An empty token marks the last page: data is appended without a new placeholder, and
            // endReached keeps its value.
            if (items!!.size > 0 && items[items.size - 1] == null) {
                items.removeAt(items.size - 1)
            }

            response?.let { items.addAll(it) }
            recyclerView.adapter?.notifyDataSetChanged()
        }

        // An empty first response shows only the message, without the title or retry button.
        if (firstPage && items.isNullOrEmpty()) {
            updateState(View.VISIBLE, msg, View.GONE, View.GONE)
        }
    }
}
