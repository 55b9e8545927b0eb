package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ResultAdapter
import app.api.ApiClient
import app.api.ResultCallback
import app.pagination.ListStateHelper
import app.model.RecentUpcomingMatchModel
import app.model.Response
import app.ui.binding.FragmentSeriesFixtureBinding
import app.util.Logger
import com.belnebex.cricscore.utility.SpaceItemDecoration
import com.belnebex.cricscore.ui.activity.LiveLineActivity
import com.daddyscore.daddyscore.R

/**
 * A simple [Fragment] subclass.
 * Use the [SeriesFixtureFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SeriesFixtureFragment : BaseFragment(), ListStateHelper.RetryCallback, ResultAdapter.OnResultClickListener {
    // TODO: Rename and change types of parameters
    private lateinit var binding: FragmentSeriesFixtureBinding
    var fixturesHelper: ListStateHelper<RecentUpcomingMatchModel?>? = null
    private val fixtures = arrayListOf<RecentUpcomingMatchModel?>()
    /**
     * Stays -1 when no arguments are given and is then sent as seriesid as is.
     */
    private var seriesId:Int = -1
    lateinit var mAdapter: ResultAdapter

    lateinit var mLinearLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt yields 0 if arguments exist but lack SERIES_ID.
            seriesId = it.getInt(ARG_PARAM1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSeriesFixtureBinding.inflate(inflater, container,false)
        val root = binding.root
        setupRecycler()
        return root
    }

    private fun setupRecycler() {
        val lrPadding = resources.getDimensionPixelSize(R.dimen._8dp)
        val tbPadding = resources.getDimensionPixelSize(R.dimen._16dp)
        mLinearLayoutManager = LinearLayoutManager(appContext)
        binding.mRecyclerViewFixture.addItemDecoration(SpaceItemDecoration(lrPadding, tbPadding))
        binding.mRecyclerViewFixture.layoutManager = mLinearLayoutManager

        fixturesHelper = ListStateHelper(
            appContext!!, binding.noInternet.noInternetView, fixtures, binding.mRecyclerViewFixture,
            binding.lyProgress.progressView, this
        )

        // Runs on each onCreateView, so a recreated view reloads from an empty list.
        reload()
    }

    private fun reload() {
        fixturesHelper?.let {
            // fixtures is shared by fixturesHelper and the adapter; both are emptied and a new adapter
            // is bound to it before loading.
            it.clear()
            fixtures.clear()
            mAdapter = ResultAdapter(appContext!!, fixtures, this@SeriesFixtureFragment)
            binding.mRecyclerViewFixture.adapter = mAdapter
            loadFixtures()
        }
    }

    private fun loadFixtures() {
        showProgress(binding.lyProgress.progressView)
        val requestParams = HashMap<String, Any?>()
        requestParams["seriesid"] = seriesId

        ApiClient(activity!!).fetchSeriesMatches(
            requestParams, object : ResultCallback<Response<ArrayList<RecentUpcomingMatchModel>>> {
                override fun onSuccess(response: Response<ArrayList<RecentUpcomingMatchModel>>) {
                    hideProgress(binding.lyProgress.progressView)
                    Logger.logInfo("response_points_table",response.toString())
                    // A response with success false only hides the progress view and leaves the
                    // list as it was.
                    if (response.success) {
                        val data = response.result
                        // Null or empty data hides the list and shows the no_data message through
                        // fixturesHelper.
                        if (data != null && data.size > 0) {
                            binding.mRecyclerViewFixture.visibility = View.VISIBLE
                            fixturesHelper?.showData(true, response.result, "Success")
                        } else {
                            binding.mRecyclerViewFixture.visibility = View.GONE
                            fixturesHelper?.showData(
                                false,
                                null,
                                getString(R.string.no_data)
                            )
                        }
                    }
                }

                override fun onMessage(message: String) {
                    Logger.logError("response_points_table",message.toString())
                    hideProgress(binding.lyProgress.progressView)
                    fixturesHelper?.showData(false, null, message)
                }

                override fun onError(t: Throwable) {
                    hideProgress(binding.lyProgress.progressView)
                    fixturesHelper?.showError(t)

                }

            }

        )
    }
    /**
     * Retries without reload, so fixtures and the current adapter are kept.
     */
    override fun onRetry() {
        loadFixtures()
    }

    override fun onResultClick(position: Int) {
        // Positions come from the adapter built over fixtures, so they index fixtures directly.
        if (position != RecyclerView.NO_POSITION) {
            val item = fixtures[position]
            item?.let {
                LiveLineActivity.start(
                    appContext!!,
                    it.matchId,
                    it.teamA,
                    it.teamB,
                    it.matchOddsId,
                    it.matchType,
                    false,
                    false,
                    false
                )
            }
        }
    }

    companion object {
        // TODO: Rename parameter arguments, choose names that match
        // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
        private const val ARG_PARAM1 = "SERIES_ID"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param seriesId Series id.
         * @return A new instance of fragment SeriesFixtureFragment.
         */
        // TODO: Rename and change types and number of parameters
        fun newInstance(seriesId:Int) =
            SeriesFixtureFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, seriesId)
                }
            }
    }
}
