/*
 * Lists live matches in a RecyclerView and opens the tapped match in LiveLineActivity.
 * setupRecyclerView builds a ListStateHelper over the shared items list. refresh clears the helper
 * and the list, attaches a new MatchListAdapter2 on that list and calls loadLiveScores, whose
 * callbacks pass results, errors or messages to the helper. onResume registers a receiver for
 * score broadcasts and refreshes, while onPause and onDetach unregister it. The receiver finds the
 * row with the broadcast match id, patches its extraInfo in place and redraws it through mAdapter,
 * so it relies on an earlier refresh.
 */
package com.belnebex.cricscore.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapters.MatchListAdapter2
import app.api.ApiClient
import app.api.ApiHelper
import app.api.ResultCallback
import app.base.BaseFragment
import app.model.HomeMatchModel
import app.model.JsonData1
import app.model.Response
import app.pagination.ListStateHelper
import app.ui.binding.LiveFragmentBinding
import app.util.Logger
import com.belnebex.cricscore.utility.SpaceItemDecoration
import com.belnebex.cricscore.ui.activity.LiveLineActivity
import com.belnebex.cricscore.utility.AppPreferences
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R

class LiveFragment : BaseFragment(), MatchListAdapter2.MatchClickListener,
    ListStateHelper.RetryCallback {

    private var _binding: LiveFragmentBinding? = null
    /**
     * The getter throws if it is read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Null until setupRecyclerView runs, so calls made through ?. on it do nothing before then.
     */
    var loader: ListStateHelper<HomeMatchModel>? = null

    /**
     * The loader and every adapter share this list by reference, so clearing or patching it
     * changes what they all show.
     */
    val items = ArrayList<HomeMatchModel>()

    /**
     * Assigned only in refresh, which runs from onResume and onRetry.
     */
    lateinit var mAdapter: MatchListAdapter2

    private fun loadLiveScores() {

        val progressView = binding.lyProgress.progressView
        showProgress(progressView)
        ApiClient(appContext!!).fetchLiveMatches(object :
            ResultCallback<Response<ArrayList<HomeMatchModel>>> {
            override fun onSuccess(response: Response<ArrayList<HomeMatchModel>>) {
                // All three callbacks report through loader.showData; onError first turns the
                // throwable into a message with ApiHelper.getErrorMessage.
                loader?.showData(
                    response.success,
                    response.result,
                    response.message
                )
            }

            override fun onError(t: Throwable) {
                loader?.showData(false, null, ApiHelper.getErrorMessage(appContext!!, t))
            }

            // Besides reporting the failure, this path shows the join layout only when the
            // joinChannelKey preference is non-empty, and it makes a click open that value.
            override fun onMessage(message: String) {

                loader?.showData(
                    false,
                    null,
                    message
                )
                binding.txtJoinChannel.setOnClickListener {
                    openLink("${preferenceManager.getString(AppPreferences.joinChannelKey)}")
                }

                if (preferenceManager.getString(AppPreferences.joinChannelKey).isNullOrEmpty()) {
                    binding.layoutJoin.visibility = View.GONE
                } else {
                    binding.layoutJoin.visibility = View.VISIBLE
                }
            }
        })
        Log.e("size3", "" + items.size)
    }


    fun setupRecyclerView() {
        val recyclerView = binding.mRecyclerView
        val spaceSize =
            recyclerView.resources.getDimensionPixelSize(R.dimen.vertical_space)
        val edgeSize = recyclerView.resources.getDimensionPixelSize(R.dimen._zero_dp)
        recyclerView.addItemDecoration(SpaceItemDecoration(spaceSize, edgeSize))
        recyclerView.layoutManager = LinearLayoutManager(appContext)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // this is passed as the RetryCallback, so a retry from the helper leads to onRetry and
        // then to refresh.
        loader = ListStateHelper(
            appContext!!,
            binding.lyNoInternet.root,
            items,
            binding.mRecyclerView,
            binding.lyProgress.progressView,
            this
        )

        ImageLoader.logEvent(appContext!!, "live_match_clicked", HashMap());
    }

    override fun onRetry() {
        refresh()
    }

    private fun refresh() {
        loader?.let { l ->
            l.clear()
            items.clear()
            mAdapter = MatchListAdapter2(appContext!!, items, this@LiveFragment)
            binding.mRecyclerView.adapter = mAdapter
            loadLiveScores()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LiveFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }


    override fun onItemClick(position: Int) {
        // NO_POSITION is -1 and is reported when the clicked row is no longer bound.
        if (position == RecyclerView.NO_POSITION) return

        items[position]?.run {
            LiveLineActivity.start(
                appContext!!,
                matchId,
                teamA,
                teamB,
                matchOddsId,
                matchType,
                false,
                true,
                true
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // While userVisibleHint is false, nothing is registered or refreshed; setUserVisibleHint
        // calls onResume again once the fragment becomes visible while resumed.
        if (!userVisibleHint) return

        try {
            appContext?.let {
                // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app.
                it.registerReceiver(
                    scoreReceiver,
                    IntentFilter("android.intent.action.ACTION_SCORE"),
                    Context.RECEIVER_NOT_EXPORTED
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        refresh()
    }

    override fun onPause() {
        super.onPause()
        // Undoes the registration of onResume, which registers again while the fragment is visible.
        try {
            appContext?.unregisterReceiver(scoreReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDetach() {
        super.onDetach()
        try {
            // Unregistering a receiver that was never registered, or that onPause has already
            // unregistered, throws. That exception is caught here.
            appContext?.unregisterReceiver(scoreReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each visibility change runs the lifecycle methods by hand: becoming visible while
        // resumed reruns onResume, which registers and refreshes, and every other case runs
        // onPause, which unregisters.
        if (isVisibleToUser && isResumed) {
            onResume()
        } else {
            onPause()
        }
    }

    // Updates the matching list item when a score broadcast arrives.
    private var scoreReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // The payload is read from EXTRA_TEXT as a serialized JsonData1.Jsondata; if the
                // extra is missing, the result is null and nothing changes.
                val data = intent.getSerializableExtra(Intent.EXTRA_TEXT) as JsonData1.Jsondata?
                if (data != null) {
                    // Only matchId is set on the probe; indexOf returns the first item that
                    // HomeMatchModel's equals judges equal to it, or -1 if none matches.
                    val probe = HomeMatchModel().apply {
                        matchId = data.matchId
                    }

                    val index = items.indexOf(probe)
                    if (index != -1) {
                        items[index]?.extraInfo = data
                        // Only the changed row is rebound, so the rest of the list keeps its
                        // state.
                        mAdapter.notifyItemChanged(index)
                    }
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    companion object
}
