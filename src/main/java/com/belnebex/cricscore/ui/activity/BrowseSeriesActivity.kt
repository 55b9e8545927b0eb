/*
 * Shows a single, unpaged list of series. setupViews adds spacing to a vertical list and creates a
 * ListStateHelper over the shared seriesList; resetAndLoad then clears both, installs a fresh
 * adapter and calls fetchSeries. That request carries no parameters, and its result goes to the
 * helper's showData or showError. A retry from the helper repeats the whole reset. The toolbar
 * gets WhatsApp and share actions, and tapping a series opens SeriesInfoActivity.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SeriesListAdapter
import app.api.ApiClient
import app.api.ResultCallback
import app.model.Response
import app.model.SeriesModel
import app.pagination.ListStateHelper
import app.ui.binding.ActivityBrowseSeriesBinding
import com.belnebex.cricscore.utility.ImageLoader
import events.EventBusHolder
import app.util.Logger
import com.belnebex.cricscore.utility.SpaceItemDecoration
import com.daddyscore.daddyscore.R

class BrowseSeriesActivity : BaseActivity(), ListStateHelper.RetryCallback, SeriesListAdapter.OnSeriesClickListener {

    private lateinit var binding: ActivityBrowseSeriesBinding

    private var adapter: SeriesListAdapter? = null
    /**
     * Shared with the helper and each new adapter, so it is cleared in place, never reassigned.
     */
    private val seriesList = ArrayList<SeriesModel?>()
    private var paginator: ListStateHelper<SeriesModel?>? = null

    private fun setupViews() {

        val title = getString(R.string.browse_series)
        setupToolbar(title, R.drawable.ic_back)

        val spacePx = resources.getDimensionPixelSize(R.dimen.vertical_space)
        val horizontalSpace = resources.getDimensionPixelSize(R.dimen.horizontal_space)
        binding.mRecyclerViewBrowseSeries.addItemDecoration(SpaceItemDecoration(spacePx, horizontalSpace))

        binding.mRecyclerViewBrowseSeries.setLayoutManager(LinearLayoutManager(this))
        binding.mRecyclerViewBrowseSeries.setItemAnimator(DefaultItemAnimator())

        // The helper must exist before resetAndLoad, which does nothing while paginator is null.
        paginator = ListStateHelper(getActivityContext(), binding.noInternet.noInternetView, seriesList, binding.mRecyclerViewBrowseSeries, binding.progress.progressView, this)
        resetAndLoad()

        addAdsFragment()

        ImageLoader.logEvent(getActivityContext(), "browsed_series", HashMap<String, Any>())
    }

    private fun fetchSeries() {
        // The page is pinned to 0 because the request sends no page parameter; each load fetches
        // the whole list.
        paginator?.setPage(0)
        val map: MutableMap<String, Any> = HashMap()
        ApiClient(getActivityContext()).fetchBrowseSeries(map, object : ResultCallback<Response<ArrayList<SeriesModel>>> {

            override fun onSuccess(response: Response<ArrayList<SeriesModel>>) {
                if (response.success) {
                    // A null or empty result is shown as a failure with "No Data Found" instead of
                    // an empty list.
                    if (response.result != null && response.result.size > 0) {
                        paginator?.showData(true, response.result, response.message)
                    } else {
                        paginator?.showData(false, null, "No Data Found")
                    }
                } else {
                    paginator?.showData(false, null, response.message)
                }
            }

            override fun onMessage(message: String) {
                Logger.logInfo("response_browse_series", message)
                paginator?.showData(false, null, message)
            }

            override fun onError(t: Throwable) {
                paginator?.showError(t)
            }
        })
    }

    /**
     * Clear the adapter and load the first page
     */
    private fun resetAndLoad() {
        paginator?.let {
            // The helper is cleared before the list, and a new adapter is bound before the
            // request, so the results land in a fresh adapter.
            it.clear()
            seriesList.clear()

            adapter = SeriesListAdapter(this, seriesList, this)
            binding.mRecyclerViewBrowseSeries.setAdapter(adapter)
            fetchSeries()
        }
    }

    public fun getPaginator(): ListStateHelper<SeriesModel?>? {
        return paginator
    }

    override fun onItemClick(position: Int) {

        if (position != RecyclerView.NO_POSITION) {
            // Only valid positions with non-null entries open SeriesInfoActivity.
            val series = seriesList.get(position)
            if (series != null) {
                // start activity
                SeriesInfoActivity.launch(getActivityContext(), series)
            }
        }
    }

    /**
     * A retry rebuilds the screen state from scratch instead of re-requesting one page.
     */
    override fun onRetry() {
        resetAndLoad()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowseSeriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Ids 1 and 2 each sit in their own group and are matched by number in
        // onOptionsItemSelected.
        menu.add(1, 1, 1, R.string.whatsapp)?.setIcon(R.drawable.ic_whatsapp)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(2, 2, 2, R.string.share)?.setIcon(R.drawable.share)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            1 -> {
                // 1st option selected
                ImageLoader.openWhatsapp(getActivityContext())
            }
            2 -> {
                // 2nd option selected
                ImageLoader.shareApp(getActivityContext())
            }
        }

        // Super runs for every item, so the home button still reaches BaseActivity's back
        // handling.
        return super.onOptionsItemSelected(item)
    }
    override fun onStart() {
        super.onStart()
        EventBusHolder.getInstance().register(this)
    }

    companion object {
        fun launch(mContext: Context) {
            val intent = Intent(mContext, BrowseSeriesActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
