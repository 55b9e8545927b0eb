/*
 * Loads one match's innings scores and builds the scorecard as views stacked into expandableView.
 * onCreate reads the match id and team text from arguments, and onViewCreated wires the retry
 * button and logs an event. onResume starts fetchScorecard each time the fragment resumes; it
 * shows progress and asks ApiClient for the innings. A success goes to renderScorecard, which
 * clears earlier views and then adds sections for each innings. Failures go to setMessageState
 * instead.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.ApiClient
import app.api.ApiHelper
import app.api.ResultCallback
import app.model.Response
import app.model.ScoreModel
import app.ui.binding.FragmentScoreBinding
import com.belnebex.cricscore.utility.ImageLoader
import scoreview.BattingHeaderHolder
import scoreview.BattingItemHolder
import scoreview.BowlerHeaderHolder
import scoreview.BowlerItemHolder
import scoreview.HeadingItemHolder
import scoreview.WicketHeaderHolder
import scoreview.WicketItemHolder

/**
 * A simple [Fragment] subclass.
 * Use the [ScorecardFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ScorecardFragment : BaseFragment() {
    // TODO: Rename and change types of parameters
    private var matchId: String? = null
    private var param2: String? = null
    private var teamNameVs: String? = null
    private lateinit var binding: FragmentScoreBinding

    /**
     * newInstance stores these Strings with putSerializable, and getString reads them back; a
     * missing key leaves the field null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            matchId = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            teamNameVs = it.getString(ARG_PARAM3)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScoreBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.noInternet.btnRetry.setOnClickListener {
           fetchScorecard()
        }
        val mapEvent = HashMap<String, Any>()
        // toString on a null value yields the text "null", so a missing id or team text is logged
        // that way.
        mapEvent["match_id"]= matchId.toString()
        mapEvent["team_name_vs"]= teamNameVs.toString()
        ImageLoader.logEvent(appContext!!,"scorecard_clicked",mapEvent)
    }

    /**
     * Fetching here rather than once means every return to the screen refetches and rebuilds the
     * scorecard.
     */
    override fun onResume() {
        super.onResume()
        fetchScorecard()
    }

    private fun fetchScorecard() {
        val requestParameters = HashMap<String, Any?>()
        requestParameters["MatchId"] = matchId
        // Clears any earlier message and hides the retry button before the request.
        setMessageState(View.GONE, true,"")
        showProgress(binding.lyProgress.progressView)
        // onSuccess leaves hiding the progress view to renderScorecard, which does it on each of
        // its paths.
        ApiClient(appContext!!).fetchInningsScores(requestParameters,object : ResultCallback<Response<ArrayList<ScoreModel>>> {
                override fun onSuccess(response: Response<ArrayList<ScoreModel>>) {
                    renderScorecard(response)
                }

                // showButton is false, so the retry button keeps the hidden state set before the
                // request.
                override fun onMessage(message: String) {
                    hideProgress(binding.lyProgress.progressView)
                    setMessageState(View.VISIBLE, false, message)
                }

                // Only this error path shows the retry button again.
                override fun onError(t: Throwable) {
                    hideProgress(binding.lyProgress.progressView)
                    setMessageState(View.VISIBLE, true, ApiHelper.getErrorMessage(appContext!!, t).toString())
                }
            }
        )
    }


    /**
     * The button changes only when showButton is true. For example, (GONE, true, "") hides all
     * three, and a later (VISIBLE, false, msg) shows the image and text while the button stays
     * hidden.
     */
    private fun setMessageState(visibility: Int, showButton: Boolean, message: String) {
        binding.noInternet.imgNoInternet.visibility = visibility
        binding.noInternet.txtMessage.visibility = visibility
        binding.noInternet.txtMessage.text = message
        if (showButton) {
            binding.noInternet.btnRetry.visibility = visibility
        }
    }

    private fun renderScorecard(response: Response<ArrayList<ScoreModel>>) {
        try {
            // A null or empty result skips to the run branch, which shows response.message.
            response.result?.takeIf { it.isNotEmpty() }?.let {
                // Clearing first keeps repeated fetches from stacking duplicate rows.
                binding.expandableView.removeAllViews()

                // resultText is overwritten for each innings, so with two innings the second one's
                // result is what remains shown.
                it.forEach { fixture ->
                    binding.resultText.text = fixture?.result.orEmpty()
                    binding.resultText.visibility = if (fixture?.result.isNullOrEmpty()) View.GONE else View.VISIBLE
                    val viewHeaders = fixture?.let {
                        HeadingItemHolder(appContext, it)
                    }
                    binding.expandableView.addView(viewHeaders)


                    // The list is reversed in place and its rows are added before the header. For
                    // wickets [A, B, C], the container receives C, B, A and then
                    // WicketHeaderHolder.
                    fixture?.wickets?.also { wickets ->
                        wickets.reverse()
                    }?.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        it.forEach { playersInfo ->
                            binding.expandableView.addView(
                                WicketItemHolder(appContext, playersInfo)
                            )
                        }
                        binding.expandableView.addView(WicketHeaderHolder(appContext))
                    }

                    // This follows the same reverse-then-header order as wickets, and it comes
                    // after the wicket section of the same innings.
                    fixture?.bowler?.also {
                        it.reverse()
                    }?.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        it.forEach { playersInfo ->
                            binding.expandableView.addView(
                                BowlerItemHolder(appContext, playersInfo)
                            )
                        }
                        binding.expandableView.addView(BowlerHeaderHolder(appContext))
                    }

                    // Batting rows go last in each innings, so per innings the order is heading,
                    // wickets, bowling, batting.
                    fixture?.batsman?.also {
                        it.reverse()
                    }?.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        it.forEach { playersInfo ->
                            binding.expandableView.addView(
                                BattingItemHolder(appContext, playersInfo)
                            )
                        }
                        binding.expandableView.addView(BattingHeaderHolder(appContext))
                    }
                }

                // Progress is hidden only after every innings has been added.
                hideProgress(binding.lyProgress.progressView)
            } ?: run {
                hideProgress(binding.lyProgress.progressView)
                setMessageState(View.VISIBLE, false, response.message)
            }
        } catch (e: Exception) {
            hideProgress(binding.lyProgress.progressView)
            setMessageState(View.VISIBLE, false, e.message.toString())
        }
    }
    companion object Factory {
        // TODO: Rename parameter arguments, choose names that match
        // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Match id.
         * @return A new instance of fragment ScorecardFragment.
         */
        // TODO: Rename and change types and number of parameters
        fun newInstance(param1: String, param2Value: String?, teamNameVs: String?) =
            ScorecardFragment().apply {
                // putSerializable also accepts null, so a null param2Value or teamNameVs is stored
                // and read back as null.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putSerializable(ARG_PARAM2, param2Value)
                    putSerializable(ARG_PARAM3, teamNameVs)
                }
            }
    }
}
