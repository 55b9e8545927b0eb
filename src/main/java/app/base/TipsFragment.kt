package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.DescriptionAdapter
import app.api.ApiClient
import app.api.ResultCallback
import app.model.Response
import app.model.TipsModel
import app.pagination.ListStateHelper
import app.ui.binding.TipsFragmentBinding
import com.belnebex.cricscore.utility.AppPreferences
import com.belnebex.cricscore.utility.ImageLoader
import com.belnebex.cricscore.utility.SpaceItemDecoration
import com.daddyscore.daddyscore.R

/**
 * Shows betting tips for one match in a list managed by ListStateHelper. The match id and title
 * come from the arguments in onCreate. onCreateView sets up the recycler and the helper, loads
 * tips, shows the join-channel bar only when the stored channel link is non-empty, and logs a
 * "tips_clicked" event. refreshTips clears the helper and the shared tips list, attaches a new
 * adapter and requests tips. The reply is passed to showData or showError. The helper calls
 * onRetry to run refreshTips again.
 */
class TipsFragment : BaseFragment(), ListStateHelper.RetryCallback {

    private var matchId: String? = null
    /**
     * Starts as an empty string but is replaced in onCreate by the argument, which may be null.
     */
    private var matchTitle: String? = ""
    private var binding: TipsFragmentBinding? = null

    private val getBinding: TipsFragmentBinding get() = binding!!

    private var adapter: DescriptionAdapter? = null
    var paginator: ListStateHelper<TipsModel>? = null
        private set

    /**
     * Shared by the helper and the adapter; refreshTips clears it before each load.
     */
    private val tips = ArrayList<TipsModel>()

    companion object Factory {
        fun newInstance(mMatchId: String, matchTitle: String?) =
            TipsFragment().apply {
                arguments = Bundle().apply {
                    // The "MATCH_STAT_DATA" key holds the match id string here, and onCreate reads
                    // it back under the same key.
                    putString("MATCH_STAT_DATA", mMatchId)
                    putString("MATCH_TITLE", matchTitle)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            matchId = it.getString("MATCH_STAT_DATA")
            matchTitle = it.getString("MATCH_TITLE")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TipsFragmentBinding.inflate(inflater, container, false)
        initRecyclerView()
        return getBinding.root
    }

    private fun initRecyclerView() {
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen._8dp)
        val recyclerView = getBinding.mRecyclerViewTips
        recyclerView.addItemDecoration(SpaceItemDecoration(horizontalSpacing, 0))
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        // The helper receives the tips list, the recycler, the no-internet and progress views, and
        // this fragment for retries.
        paginator = ListStateHelper(
            appContext!!,
            getBinding.lyNoInternet.noInternetView,
            tips, getBinding.mRecyclerViewTips,
            getBinding.lyProgress.progressView, this
        )
        // Tips are requested before the join bar is set up; the request does not depend on it.
        refreshTips()

        getBinding.txtJoinChannel.setOnClickListener { v -> onJoinChannelClick(v) }
        // A null or empty channel link compares as not true, so the join layout is hidden.
        if (preferenceManager.getString(AppPreferences.joinChannelKey)?.isNotEmpty() == true) {
            getBinding.layoutJoin.visibility = View.VISIBLE
        } else{
            getBinding.layoutJoin.visibility = View.GONE
        }

        // The string templates turn a null id or title into the text "null" in the event
        // parameters.
        val map = HashMap<String, Any>()
        map["match_id"] = "$matchId"
        map["team_name_vs"] = "${matchTitle}"
        ImageLoader.logEvent(appContext!!, "tips_clicked", map)
    }

    override fun onRetry() {
        refreshTips()
    }

    private fun refreshTips() {
        // run is skipped when the helper is null; inside it, clear() is the helper's own method.
        paginator?.run {
            clear()
            tips.clear()

            // activity!! throws if the fragment is not attached when a refresh runs.
            adapter = DescriptionAdapter(activity!!, tips)
            getBinding.mRecyclerViewTips.adapter = adapter
            loadTips()
        }
    }

    /**
     * Sends only MatchId. Every callback path ends in the helper, which handles what the list
     * shows.
     */
    private fun loadTips() {
        showProgress(getBinding.lyProgress.progressView)
        val map = HashMap<String, Any?>()
        map["MatchId"] = matchId

        ApiClient(requireActivity()).fetchMatchTips(map, object : ResultCallback<Response<ArrayList<TipsModel>>> {
            override fun onSuccess(response: Response<ArrayList<TipsModel>>) {
                paginator?.showData(response.success, response.result, response.message)
            }

            override fun onError(t: Throwable) {
                // A thrown error goes to showError, while a server message is passed to showData
                // as a failure with no data.
                paginator?.showError(t)
            }

            override fun onMessage(message: String) {
                paginator?.showData(false, null, message)
            }
        })
    }


    private fun onJoinChannelClick(v: View) {
        // If no link is stored, the template yields the text "null" as the URL.
        openUrl("${preferenceManager.getString(AppPreferences.joinChannelKey)}")
        val map = HashMap<String, Any>()
        map["match_id"] = "$matchId"
        map["team_name_vs"] = "${matchTitle}"
        ImageLoader.logEvent(appContext!!, "tips_join_channel_clicked", map)
    }
}
