/*
 * Shows the points table for one series, whose id arrives through the fragment arguments. When the
 * view is created, setupViews builds the list and a PaginationController, then reloadTable clears
 * the state and fetches. The shared `items` list is handed to both the controller and the adapter.
 * Every API outcome is passed back through the controller's onPageResult or onError. onLoadMore is
 * empty, so only one page is ever requested, and onRetry simply repeats the fetch.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ResultAdapter
import app.adapters.PointsTableAdapter
import app.api.ApiClient
import app.api.ResultCallback
import app.model.PointsTableModelNew
import app.model.Response
import app.pagination.PaginationController
import app.ui.binding.FragmentSeriesPointsTableBinding
import app.util.Logger
import com.belnebex.cricscore.utility.SpaceItemDecoration
import com.daddyscore.daddyscore.R

class SeriesPointsTableFragment : BaseFragment(), PaginationController.PaginationCallback, ResultAdapter.OnResultClickListener {

    var pointsPagination: PaginationController<PointsTableModelNew>? = null
        private set
    /**
     * Stays -1 when the fragment has no arguments; if arguments exist but lack the key,
     * Bundle.getInt returns 0.
     */
    private var seriesId = -1
    lateinit var adapter: PointsTableAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var binding: FragmentSeriesPointsTableBinding
    /**
     * The same list object is given to the controller and to every adapter built in reloadTable,
     * so clearing it empties both views of the data.
     */
    private val items = ArrayList<PointsTableModelNew?>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            seriesId = it.getInt("SERIES_ID")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSeriesPointsTableBinding.inflate(inflater, container, false)
        val root: View = binding.root
        setupViews()
        return root
    }

    private fun setupViews() {

        val spacingH = resources.getDimensionPixelSize(R.dimen._1dp)
        val spacingW = resources.getDimensionPixelSize(R.dimen._10dp)
        val context = appContext
        linearLayoutManager = LinearLayoutManager(context)
        binding.mRecyclerViewPointsTable.addItemDecoration(
            SpaceItemDecoration(
                spacingH,
                spacingW
            )
        )
        binding.mRecyclerViewPointsTable.layoutManager = linearLayoutManager
        // The controller is given the no-internet view, the progress view and this fragment as its
        // callback, so its retry path ends up in onRetry.
        pointsPagination = PaginationController(
            appContext!!,
            binding.noInternet.noInternetView,
            items,
            binding.mRecyclerViewPointsTable,
            linearLayoutManager,
            binding.lyProgress.progressView,
            this
        )
        // Must run after pointsPagination is assigned, because reloadTable does nothing while the
        // controller is null.
        reloadTable()
    }

    private fun loadPoints() {
        showProgress(binding.lyProgress.progressView)
        val params = HashMap<String, Any>()
        params["seriesid"] = seriesId
        ApiClient(activity!!).fetchPointsTable(params, object : ResultCallback<Response<ArrayList<PointsTableModelNew>>> {
            override fun onSuccess(result: Response<ArrayList<PointsTableModelNew>>) {
                hideProgress(binding.lyProgress.progressView)
                Logger.i("response_points_table", result.toString())
                // A response whose success is false only hides the progress view; the list and
                // the controller keep their state.
                if (result.success) {
                    // A non-empty list is shown and passed on as a successful page. A null or
                    // empty result hides the list and reports the no_data string instead.
                    if (!result.result.isNullOrEmpty() && result.result!!.size > 0) {
                        binding.mRecyclerViewPointsTable.visibility = View.VISIBLE
                        pointsPagination?.onPageResult(true,result.result,result.message)
                    } else {
                        binding.mRecyclerViewPointsTable.visibility = View.GONE
                        pointsPagination?.onPageResult(false,null,getString(R.string.no_data))
                    }
                }
            }

            override fun onError(e: Throwable) {
                hideProgress(binding.lyProgress.progressView)
                pointsPagination?.onError(e)
            }

            // A plain server message counts as a failed page; the list visibility is left as it
            // was.
            override fun onMessage(message: String) {
                Logger.d("response_points_table", message.toString())
                hideProgress(binding.lyProgress.progressView)
                pointsPagination?.onPageResult(false,null,message)
            }
        })
    }

    /**
     * Order matters: reset the controller, clear the shared list, attach a fresh adapter over that
     * list, then fetch, so the new data never mixes with old rows.
     */
    private fun reloadTable() {
        pointsPagination?.let {
            it.reset()
            items.clear()
            adapter = PointsTableAdapter(appContext!!, items)
            binding.mRecyclerViewPointsTable.adapter = adapter
            loadPoints()
        }
    }

    companion object {
        /**
         * Stores the id under the key that onCreate reads back.
         */
        fun newInstance(seriesId: Int): SeriesPointsTableFragment {
            return SeriesPointsTableFragment().apply {
                arguments = Bundle().apply {
                    putInt("SERIES_ID", seriesId)
                }
            }
        }
    }

    /**
     * Left empty, so the table never asks for a second page.
     */
    override fun onLoadMore(page: Int) {

    }

    override fun onRetry(page: Int) {
        loadPoints()
    }

    override fun onResultClick(position: Int) {

    }
}
