/*
 * Drives the loading, error and empty states around a RecyclerView list that is filled by a single
 * request. The caller shows progress with setProgressVisibility, then reports the outcome through
 * showData or showError. showData replaces the shared items list and refreshes the adapter. The
 * optional panel under rootView holds a title, a message and a retry button, and its retry hands
 * control back through RetryCallback.onRetry. When rootView or progressView is null, the matching
 * updates do nothing.
 */
package app.pagination

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiHelper
import app.api.NoConnectivityException
import app.util.LinkOpener
import com.daddyscore.daddyscore.R
import java.net.UnknownHostException

class ListStateHelper<T>(
    private val context: Context,
    private val rootView: View?,
    private val items: ArrayList<T>?,
    private val recyclerView: RecyclerView,
    private val progressView: View?,
    private val callback: RetryCallback
) {

    interface RetryCallback {
        fun onRetry()
    }

    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var retryButton: Button? = null
    private var currentPage = 0

    init {
        rootView?.let {
            titleView = it.findViewById(R.id.txtTitle)
            messageView = it.findViewById(R.id.txtMsg)
            retryButton = it.findViewById(R.id.btnRetry)

            // The panel is hidden before onRetry runs, so a new attempt starts without the old
            // error on screen.
            retryButton?.setOnClickListener {
                rootView?.visibility = View.GONE
                callback.onRetry()
            }
        }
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

    /** Sets the page being loaded; a list loaded in one request stays on page 0 */
    fun setPage(page: Int) {
        currentPage = page
    }

    /** Clears current data list */
    fun clear() {
        items?.clear()
    }

    /** Shows error for failed initial load */
    fun showError(t: Throwable) {
        setProgressVisibility(View.GONE)
        updateState(View.GONE, "", View.GONE, View.GONE)

        // Connectivity failures get the fixed no-internet text and other errors get the text from
        // ApiHelper. If items are already shown, the message goes out through LinkOpener and the
        // list stays. Otherwise the full panel appears with its title and retry button.
        if (t is NoConnectivityException || t is UnknownHostException) {
            if (items!!.size > 0) {
                LinkOpener.showMessage(context, context.getString(R.string.error_no_internet))
            } else {
                updateState(View.VISIBLE, context.getString(R.string.error_no_internet), View.VISIBLE, View.VISIBLE)
            }
        } else {
            if (items!!.size > 0) {
                LinkOpener.showMessage(context, ApiHelper.getErrorMessage(context, t))
            } else {
                updateState(View.VISIBLE, ApiHelper.getErrorMessage(context, t), View.VISIBLE, View.VISIBLE)
            }
        }
    }

    /** Sets visibility of progress view */
    fun setProgressVisibility(visibility: Int) {
        progressView?.let {
            try {
                it.visibility = visibility
                // Any progress change also hides the error panel, so showError and showData start
                // from a hidden panel whenever progressView exists.
                updateState(View.GONE, "", View.GONE, View.GONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Handles successful response for initial load */
    fun showData(status: Boolean, response: List<T>?, msg: String) {
        setProgressVisibility(View.GONE)

        // A false status or a null or empty response shows only the message, with no title or
        // retry button, and leaves the existing items untouched.
        if (!status || response.isNullOrEmpty()) {
            updateState(View.VISIBLE, msg, View.GONE, View.GONE)
            return
        }

        updateState(View.GONE, msg, View.GONE, View.GONE)

        // Replaces rather than appends, so the list holds exactly the latest response.
        items?.clear()
        items?.addAll(response)
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
