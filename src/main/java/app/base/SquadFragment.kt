/*
 * Shows the two squads of a match as a switchable player list. Once the view exists, setupViews
 * wires the radio group, the RecyclerView and a ListStateHelper, then reloadSquad requests the
 * squads from the API. The response fills squads, the first two entries label the radio buttons,
 * and updateList copies the selected team's players into the players list the adapter reads from.
 * The helper drives the progress, empty and error states and calls back onRetry, which repeats the
 * whole reload.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.SquadAdapter
import app.api.ApiClient
import app.api.ResultCallback
import app.model.BrowsePlayerModel
import app.model.SquadModel
import app.pagination.ListStateHelper
import app.ui.binding.SquadFragmentBinding
import app.util.Logger
import com.belnebex.cricscore.utility.SpaceItemDecoration
import com.belnebex.cricscore.ui.activity.PlayerDetailActivity
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R

class SquadFragment : BaseFragment(),
    SquadAdapter.OnPlayerClickListener,
    ListStateHelper.RetryCallback {

    private var  _binding: SquadFragmentBinding? = null;
    private val binding get() = _binding!!;

    /**
     * Holds the id of the checked radio button; updateList compares it with the two radio ids to
     * choose squad 0 or 1.
     */
    private var selectedTabId = 0;
    private var adapter: SquadAdapter? = null
    private var helper: ListStateHelper<BrowsePlayerModel>? = null;

    private var matchId: String? = null
    private var param2: String? = null
    private var teamNameVs: String? = null
    private var squads = arrayListOf<SquadModel>()
    /**
     * The adapter holds this same list, so updateList changes what it shows by clearing and
     * refilling it rather than replacing the reference.
     */
    private val players = arrayListOf<BrowsePlayerModel>()
    private val oddsPlayers = arrayListOf<BrowsePlayerModel>()

    /**
     * The API callbacks reach the helper through here with null-safe calls, so they do nothing
     * with it if it was never created.
     */
    fun getListHelper(): ListStateHelper<BrowsePlayerModel>? {
        return helper;
    }

    private fun setupViews() {
        // Checked before the listener is attached, so this initial selection does not trigger
        // updateList.
        binding.radioFirstInnings.isChecked = true;
        selectedTabId = binding.radioFirstInnings.id;
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            selectedTabId = checkedId;
            updateList()
        }
        val marginSize = resources.getDimensionPixelSize(R.dimen._1dp);
        val paddingBottom = resources.getDimensionPixelSize(R.dimen._zero_dp);
        binding.mRecyclerViewOdds.addItemDecoration(SpaceItemDecoration(marginSize, paddingBottom))
        binding.mRecyclerViewOdds.layoutManager = LinearLayoutManager(activity)
        binding.mRecyclerViewOdds.itemAnimator = DefaultItemAnimator()
        adapter =
            SquadAdapter(
                requireActivity(),
                players,
                this
            )
        binding.mRecyclerViewOdds.adapter = adapter;
        // Created before reloadSquad runs, because reloadSquad does nothing while helper is null.
        helper = ListStateHelper(
            appContext!!, binding.lyNoInternet.noInternetView, oddsPlayers,
            binding.mRecyclerViewOdds, binding.lyProgress.progressView, this
        )
        reloadSquad();
        val params = HashMap<String, Any>();
        params["match_id"] = matchId.toString()
        params["team_name_vs"] = teamNameVs.toString()
        ImageLoader.logEvent(appContext!!, "squad_clicked", params)
    }

    private fun reloadSquad() {
        // Resets the helper and both lists before fetching, so a retry starts from an empty list
        // instead of showing stale players.
        helper?.let {
            it.clear()
            players.clear();
            squads.clear();
            // A new adapter is built over the same players list, this time with the application
            // context.
            adapter = SquadAdapter(
                appContext!!,
                players,
                this
            )
            binding.mRecyclerViewOdds.adapter = adapter;
            fetchSquad();
        }
    }

    private fun fetchSquad() {
        helper?.let { it.setProgressVisibility(View.VISIBLE) }
        val params = HashMap<String, Any?>();
        params["MatchId"] = matchId
        ApiClient(requireActivity()).fetchTeamSquad(
            params, object :
                ResultCallback<ArrayList<SquadModel>> {
                override fun onError(throwable: Throwable) {
                    getListHelper()?.setProgressVisibility(View.GONE);
                    getListHelper()?.showError(throwable)
                }

                override fun onMessage(message: String) {
                    Logger.error("response_browse_player", message);
                    getListHelper()?.showData(false, null, message)
                }

                override fun onSuccess(response: ArrayList<SquadModel>) {
                    try {
                        // Replaces rather than appends, so a repeated response cannot duplicate
                        // squads.
                        squads.clear();
                        squads.addAll(response);
                        showTeamNames();
                        // If the second team was selected, this change fires the radio listener
                        // and the list is rebuilt for the first team; if the first was already
                        // checked, the list built by showTeamNames stands.
                        binding.radioFirstInnings.isChecked = true;
                    } catch (e: Exception) {
                        Logger.logException(e)
                    }
                }
            });
    }

    private fun showTeamNames() {
        try {
            // With fewer than two squads, the labels and data layout are left untouched and
            // updateList is skipped; a one-team response therefore shows nothing from this path.
            if (!squads.isNullOrEmpty() && squads.size >= 2) {
                binding.radioFirstInnings.text = squads?.get(0)?.teamName;
                binding.radioSecondInnings.text = squads?.get(1)?.teamName;
                binding.mDataLayout.visibility = View.VISIBLE;
                updateList();
            }
        } catch (e: java.lang.Exception) {
            Logger.logException(e);
        }
    }

    private fun updateList() {
        try {
            if (!squads.isNullOrEmpty() && squads.size >= 2) {
                // Cleared before either branch, so an id matching neither radio leaves the list
                // empty without a showData call.
                players.clear();
                if (selectedTabId == binding.radioFirstInnings.id) {
                    // Example: with the first radio checked, squad 0's playerList is copied; a
                    // null playerList leaves players empty, so showData gets false and the
                    // squad_message text.
                    squads?.get(0)?.playerList?.let {
                        players.addAll(it);
                    }
                    helper?.showData(
                        players.isNotEmpty(), players,
                        getString(R.string.squad_message)
                    )
                } else if (selectedTabId == binding.radioSecondInnings.id) {
                    squads?.get(1)?.playerList?.let {
                        players.addAll(it);
                    }
                    helper?.showData(
                        players.isNotEmpty(), players,
                        getString(R.string.squad_message)
                    )
                }
            } else {
                // Here players is passed without clearing; right after reloadSquad it is empty, so
                // this reports no data.
                helper?.showData(
                    players.isNotEmpty(),
                    players, getString(R.string.squad_message)
                )
            }
        } catch (e: java.lang.Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Called by ListStateHelper; repeats the full clear-and-fetch sequence.
     */
    override fun onRetry() {
        reloadSquad()
    }

    override fun onPlayerClick(position: Int) {
        // position indexes the same players list the adapter displays; the emptiness check avoids
        // indexing an empty list.
        if (players.isNotEmpty()) {
            val model = players[position];
            if (model != null) {
                PlayerDetailActivity.LAUNCHER.start(appContext!!, model);
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            matchId = it.getString("param1")
            param2 = it.getString("param2")
            teamNameVs = it.getString("param3")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SquadFragmentBinding.inflate(
            inflater, container, false
        )
        return binding.root;
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until onCreateView runs again; a late response hits that
        // inside the try blocks, where it is only logged.
        _binding = null;
    }

    companion object Factory {

        /**
         * param1 is the match id sent as MatchId and param3 feeds only the analytics event; the
         * values are put as Serializable and read back with getString in onCreate.
         */
        fun newInstance(param1: String, param2: String?, param3: String?) =
            SquadFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", param1)
                    putSerializable("param2", param2)
                    putSerializable("param3", param3)
                }
            }
    }
}
