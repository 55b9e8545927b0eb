/*
 * Shows a paged list of recent or upcoming matches, filtered by match type and optionally by one
 * team. onCreate reads these filters from the arguments, and onCreateView builds the RecyclerView
 * and a PaginationController. The controller and the MatchScheduleAdapter share the single matches
 * list. setupList resets the controller, empties the list, attaches a new adapter and requests the
 * controller's current page. Later pages come through onLoadMore and onRetry, and every reply goes
 * back through paginator.onPageResult. Tapping a row opens LiveLineActivity for that match.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MatchScheduleAdapter
import app.api.ApiClient
import app.api.ApiHelper
import app.api.ResultCallback
import app.model.RecentUpcomingMatchModel
import app.model.Response
import app.model.TeamModel
import app.pagination.PaginationController
import app.ui.binding.FragmentMatchesBinding
import com.belnebex.cricscore.ui.activity.LiveLineActivity
import app.utility.MatchStatus
import com.belnebex.cricscore.utility.MatchType
import com.belnebex.cricscore.utility.SpaceItemDecoration
import com.daddyscore.daddyscore.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class MatchesFragment2 : BaseFragment(), PaginationController.PaginationCallback, MatchScheduleAdapter.ScheduleClickListener {

    private var matchStatus: MatchStatus = MatchStatus.RECENT
    private var matchType: MatchType = MatchType.ALL
    private var team: TeamModel? = null


    private var binding: FragmentMatchesBinding? = null

    private val getBinding: FragmentMatchesBinding get() = binding!!

    lateinit var mAdapter: MatchScheduleAdapter
    lateinit var mLinearLayoutManager: LinearLayoutManager
    var paginator: PaginationController<RecentUpcomingMatchModel>? = null
        private set
    /**
     * The same list instance is given to the paginator and the adapter, so clearing or filling it
     * affects both.
     */
    private val matches = ArrayList<RecentUpcomingMatchModel?>()

    companion object factory {
        // Keys param1 to param3 must match the ones onCreate reads. team may be null, which means
        // no team filter.
        fun newInstance(matchStatus: MatchStatus, matchType: MatchType, team: TeamModel?) =
                MatchesFragment2().apply {
                    arguments = Bundle().apply {
                        putSerializable("param1", matchStatus)
                        putSerializable("param2", matchType)
                        putSerializable("param3", team)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // These casts are to non-null types, so param1 and param2 must be present whenever
            // arguments exist; newInstance always writes both.
            matchStatus = it.getSerializable("param1") as MatchStatus
            matchType = it.getSerializable("param2") as MatchType
            team = it.getSerializable("param3") as TeamModel?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMatchesBinding.inflate(inflater, container, false)
        initRecyclerView()
        return getBinding.root
    }

    fun initRecyclerView() {
        mLinearLayoutManager = LinearLayoutManager(appContext)
        val recyclerView = getBinding.mRecyclerView
        // Spacing values are read as pixel sizes from the vertical_space and _16dp dimensions and
        // passed to SpaceItemDecoration.
        val verticalSpacing = recyclerView.resources
            .getDimensionPixelSize(R.dimen.vertical_space)
        val horizontalSpacing = recyclerView.resources
            .getDimensionPixelSize(R.dimen._16dp)

        recyclerView.addItemDecoration(SpaceItemDecoration(verticalSpacing, horizontalSpacing))
        recyclerView.layoutManager = mLinearLayoutManager

        // The controller receives the shared list, the recycler, its layout manager, the
        // no-internet and progress views, and this fragment as its callback.
        paginator = PaginationController(
            appContext!!,
            getBinding.lyNoInternet.noInternetView,
            matches,
            getBinding.mRecyclerView,
            mLinearLayoutManager,
            getBinding.lyProgress.progressView,
            this)


        setupList()
    }

    private fun setupList() {
        // Does nothing when the paginator has not been created.
        val paginator = paginator ?: return
        // The paginator is reset before the list is cleared, so the page requested below is the
        // controller's current page after the reset.
        paginator.reset()
        matches.clear()

        // A new adapter is built over the emptied list on each setup.
        mAdapter = MatchScheduleAdapter(appContext!!, matchStatus, matches, this)
        getBinding.mRecyclerView.adapter = mAdapter

        // Launched on the main dispatcher, so fetchMatches and its view changes run on the main
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            fetchMatches(this@MatchesFragment2.paginator!!.getCurrentPage())
        }
    }

    /**
     * The page number comes from the controller; the fragment does not track pages itself.
     */
    override fun onLoadMore(currentPage: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            fetchMatches(currentPage)
        }
    }

    override fun onRetry(currentPage: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            fetchMatches(currentPage)
        }
    }


    /**
     * Shows progress, builds the query map and hands each outcome to the paginator.
     */
    private fun fetchMatches(pageNumber: Int) {
        paginator?.setProgressVisibility(View.VISIBLE)
        val map = HashMap<String, Any?>()
        // filter_type codes expected by the API
        val eventType = when (matchType) {
            MatchType.ALL -> 0
            MatchType.T20 -> 2
            MatchType.ODI -> 3
            MatchType.TEST -> 4
        }
        // This local value, which shadows the matchType field, holds the status code sent as
        // "type": RECENT is 1 and UPCOMING is 0.
        val matchType = when (matchStatus) {
            MatchStatus.RECENT -> 1
            MatchStatus.UPCOMING -> 0
        }

        // team_id is added only when a team was passed; otherwise the key is absent rather than
        // null.
        if (team != null) {
            map["team_id"] = team?.teamId
        }

        map["type"] = matchType
        map["filter_type"] = eventType
        map["page"] = pageNumber
        // The page size is fixed at 20 per request.
        map["size"] = 20

        // Success passes the server's flag, list and message through. Errors and messages are
        // reported as a failed page with a null list.
        ApiClient(appContext!!).fetchRecentUpcomingMatches(map, object : ResultCallback<Response<ArrayList<RecentUpcomingMatchModel>>> {
            override fun onSuccess(response: Response<ArrayList<RecentUpcomingMatchModel>>) {
                paginator?.onPageResult(response.success, response.result, response.message)
            }

            override fun onError(t: Throwable) {
                paginator?.onPageResult(false, null, ApiHelper.getErrorMessage(appContext!!, t))
            }

            override fun onMessage(message: String) {
                paginator?.onPageResult(false, null, message)
            }
        })
    }


    override fun onItemClick(position: Int) {
        // NO_POSITION is reported when the item is no longer bound, so indexing
        // matches with it would throw.
        if (position == RecyclerView.NO_POSITION) return
        // The list allows null entries, and a tap on a null row does nothing.
        val recentUpcomingMatchModel = matches[position]
        if (recentUpcomingMatchModel != null) {
            LiveLineActivity.start(
                appContext!!,
                recentUpcomingMatchModel.matchId,
                recentUpcomingMatchModel.teamA, recentUpcomingMatchModel.teamB,
                recentUpcomingMatchModel.matchOddsId,
                recentUpcomingMatchModel.matchType, false, false, false
            )
        }
    }
}
