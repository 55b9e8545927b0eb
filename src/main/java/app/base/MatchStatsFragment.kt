/*
 * Shows a match's statistics screen. Arguments from the factory give the match id and a versus
 * label, and once the view exists the fragment logs an analytics event and requests the match
 * stats. The API callback switches between a progress view, an error view and the data layout, and
 * on a usable result it stores the model and opens the preview tab. The radio group then swaps a
 * preview or pitch-and-venue child fragment into the activity's container, each built from the
 * same stored stats, so tabs only carry data after a successful load.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.api.ApiClient
import app.api.ApiHelper
import app.api.ResultCallback
import app.model.MatchStatNewModel
import app.model.Response
import app.ui.binding.StatsFragmentBinding
import app.util.Logger
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R

class MatchStatsFragment : BaseFragment() {

    private var matchId: String? = null
    private var param2: String? = null

    private var _binding: StatsFragmentBinding? = null;
    /**
     * Non-null view of the binding; reading it before onCreateView assigns _binding throws.
     */
    private val binding get() = _binding!!;

    /**
     * Set only by a successful load; until then showTab passes null to the child factories.
     */
    private var matchStatData: MatchStatNewModel? = null;
    private var teamNameVs: String? = null;

    private fun setupListeners() {
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            showTab(checkedId)
        }
        val params = HashMap<String, Any>();
        // toString() turns a missing id or label into the text "null" rather than dropping the
        // key, so the event always carries both keys.
        params["match_id"] = matchId.toString();
        params["team_name_vs"] = teamNameVs.toString();
        ImageLoader.logEvent(appContext!!, "stats_clicked", params)
        loadMatchStats()
    }

    private fun loadMatchStats() {
        showProgress(binding.lyProgress.progressView)
        val params = HashMap<String, Any?>();
        // The request key is MatchId, unlike the match_id key used for the analytics event.
        params["MatchId"] = matchId
        ApiClient(requireActivity()).fetchMatchStat(params, object :
            ResultCallback<Response<MatchStatNewModel>> {
            override fun onError(throwable: Throwable) {
                // The response may arrive after the fragment is detached; the isAdded check keeps
                // the callback from calling requireContext or touching the views then.
                if (isAdded) {
                    hideProgress(binding.lyProgress.progressView)
                    binding.lyNoInternet.noInternetView.visibility = View.VISIBLE;
                    binding.lyNoInternet.txtMessage.text = ApiHelper.getErrorMessage(
                        requireContext(), throwable
                    )
                }
            }

            override fun onMessage(message: String) {
                if (isAdded) {
                    Logger.error("response_match_stat", message.toString());
                    hideProgress(binding.lyProgress.progressView)
                    binding.lyNoInternet.noInternetView.visibility = View.VISIBLE;
                    binding.lyNoInternet.txtMessage.text = message
                }
            }

            override fun onSuccess(response: Response<MatchStatNewModel>) {
                hideProgress(binding.lyProgress.progressView);
                Logger.debug("response_match_stat", response.toString())
                // If success is false, the server's message is shown as onMessage shows it.
                if (response.success && isAdded) {
                    if (response.result != null) {
                        binding.lyNoInternet.noInternetView.visibility = View.GONE;
                        binding.layStatData.visibility = View.VISIBLE
                        matchStatData = response.result;
                        // Checks the preview radio so the radio group matches the tab opened by
                        // the explicit showTab call that follows.
                        binding.radioMatchPreview.isChecked = true;
                        showTab(binding.radioMatchPreview.id)
                    } else {
                        binding.layStatData.visibility = View.GONE
                        binding.lyNoInternet.noInternetView.visibility = View.VISIBLE;
                        binding.lyNoInternet.txtMessage.text = getString(R.string.no_data)
                    }
                } else {
                    // Also reached when success is true but the fragment is no longer added;
                    // onMessage then does nothing because of its own isAdded check.
                    onMessage(response.message)
                }
            }
        })
    }

    /**
     * Builds a new child fragment on every call and replaces whatever is in mContainer, so
     * switching tabs back and forth recreates children with the current matchStatData.
     */
    fun showTab(checkedId: Int) {
        var fragment: Fragment? = null;
        // Any tab other than the pitch/venue one shows the match preview
        when (checkedId) {
            R.id.radioMatchPreview -> {
                fragment = MatchPreviewFragment.factory.newInstance(matchStatData)
            }
            R.id.radioPitchVenue -> {
                fragment = PitchAndVenueFragment.factory.newInstance(matchStatData)
            }
            else -> {
                fragment = MatchPreviewFragment.factory.newInstance(matchStatData)
            }
        }
        // Uses the activity's fragment manager, not childFragmentManager, so the child lives in a
        // container looked up through the activity.
        val transaction = activity!!
            .supportFragmentManager
            .beginTransaction();
        transaction.replace(
            R.id.mContainer, fragment!!
        );
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The factory stores these with putSerializable, but they are Strings, so getString
            // reads them back; a missing argument leaves the field null.
            matchId = it.getString("param1")
            param2 = it.getString("param2")
            teamNameVs = it.getString("param3")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = StatsFragmentBinding.inflate(
            inflater, container, false
        )
        return binding.root;
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupListeners runs before super.onViewCreated and starts the network request straight
        // away.
        setupListeners()
        super.onViewCreated(view, savedInstanceState)
    }

    companion object Factory {
        /**
         * param1 becomes the match id sent to the API; param3 becomes teamNameVs, which this class
         * uses only in the analytics event.
         */
        fun newInstance(param1: String, param2: String?, param3: String?): MatchStatsFragment {
            val fragment = MatchStatsFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("param1", param1)
                putSerializable("param2", param2)
                putSerializable("param3", param3)
            }
            return fragment
        }
    }

}
