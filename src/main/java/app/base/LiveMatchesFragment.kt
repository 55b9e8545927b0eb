/*
 * Shows a vertical list of match tips loaded from the API. Progress, no-internet and retry states
 * are handed to a ListStateHelper. onViewCreated calls setupRecyclerView, which sets spacing and
 * layout, creates the paginator over the shared matches list and logs an analytics event. It then
 * calls setupList, which clears state, attaches a fresh adapter over the same list and starts the
 * fetch. Fetch outcomes go to the paginator, row clicks index into matches, and a retry from the
 * helper reruns setupList.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapters.MatchTipsAdapter
import app.api.ApiClient
import app.api.ApiHelper
import app.api.ResultCallback
import com.belnebex.cricscore.utility.SpaceItemDecoration
import app.model.MatchTipsModel
import app.model.Response
import app.pagination.ListStateHelper
import app.ui.binding.LiveFragmentBinding
import com.belnebex.cricscore.ui.activity.LiveLineActivity
import com.belnebex.cricscore.utility.AppPreferences
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R

class LiveMatchesFragment : BaseFragment(), MatchTipsAdapter.MatchClickListener, ListStateHelper.RetryCallback {

    companion object {

        fun getInstance(): LiveMatchesFragment {
            return LiveMatchesFragment()
        }
    }

    private var binding: LiveFragmentBinding? = null
    lateinit var mAdapter: MatchTipsAdapter
    private val matches = ArrayList<MatchTipsModel>()
    var paginator: ListStateHelper<MatchTipsModel>? = null
        private set

    /**
     * Shows the progress view, then requests the tips list. Each of the three callback outcomes
     * ends in paginator.showData, so the helper decides which state is displayed. If paginator is
     * null, the outcome is dropped.
     */
    private fun fetchLiveMatches() {
        showProgress(requireBinding().lyProgress.progressView)
        ApiClient(appContext!!).fetchTipsList(object : ResultCallback<Response<ArrayList<MatchTipsModel>>> {

            override fun onError(error: Throwable) {
                paginator?.showData(false, null, ApiHelper.getErrorMessage(appContext!!, error))
            }

            // A server message is shown as a failed load carrying that text. The join-channel row
            // is visible only when a join-channel value is stored, and tapping it opens that
            // stored value.
            override fun onMessage(message: String) {
                paginator?.showData(false, null, message)
                requireBinding().txtJoinChannel.setOnClickListener {
                    openUrl(preferenceManager.getString(AppPreferences.joinChannelKey).toString())
                }
                if (!preferenceManager.getString(AppPreferences.joinChannelKey).isNullOrEmpty())
                    requireBinding().layoutJoin.visibility = View.VISIBLE
                else
                    requireBinding().layoutJoin.visibility = View.GONE
            }

            override fun onSuccess(result: Response<ArrayList<MatchTipsModel>>) {
                paginator?.showData(result.success, result.result, result.message)
            }
        })
    }

    /**
     * Throws a NullPointerException if called before onCreateView has set binding.
     */
    private fun requireBinding(): LiveFragmentBinding {
        return binding!!
    }

    /**
     * Does nothing until setupRecyclerView has created the paginator. Clearing both the helper and
     * the list, then attaching a new adapter over the emptied list, keeps a retry from showing old
     * rows while the new fetch runs.
     */
    private fun setupList() {
        paginator?.let {
            it.clear()
            matches.clear()
            mAdapter = MatchTipsAdapter(appContext!!, matches, this)
            requireBinding().mRecyclerView.adapter = mAdapter
            fetchLiveMatches()
        }
    }

    fun setupRecyclerView() {
        val mRecyclerView = requireBinding().mRecyclerView
        val verticalSpace = mRecyclerView.resources.getDimensionPixelSize(R.dimen.vertical_space)
        val horizontalSpace = mRecyclerView.resources.getDimensionPixelSize(R.dimen._zero_dp)
        mRecyclerView.addItemDecoration(SpaceItemDecoration(verticalSpace, horizontalSpace))
        mRecyclerView.layoutManager = LinearLayoutManager(appContext)
        (mRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Has to be built before setupList runs, because setupList returns early while paginator
        // is null.
        paginator = ListStateHelper(appContext!!, requireBinding().lyNoInternet.noInternetView, matches, requireBinding().mRecyclerView, requireBinding().lyProgress.progressView, this@LiveMatchesFragment)
        ImageLoader.logEvent(appContext!!, "live_match_clicked", HashMap())
        setupList()
    }

    override fun onMatchClick(position: Int) {
        // NO_POSITION is skipped. A valid position indexes the same matches list the adapter was
        // built over. The match's id, teams, odds id and type go to LiveLineActivity along with
        // three fixed flags.
        if (position != RecyclerView.NO_POSITION) {
            val matchesModel = matches[position] ?: return
            LiveLineActivity.start(appContext!!, matchesModel.matchId,
                matchesModel.teamA, matchesModel.teamB, matchesModel.matchOddsId, matchesModel.matchType, false, true, true
            )
        }
    }


    /**
     * ListStateHelper calls this on retry, and the list is rebuilt from scratch through setupList.
     */
    override fun onRetry() {
        setupList()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LiveFragmentBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set when setupRecyclerView dereferences
        // it.
        setupRecyclerView()
    }
}
