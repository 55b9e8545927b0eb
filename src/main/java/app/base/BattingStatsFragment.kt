/*
 * Fills a player's batting table with up to three groups of figures: test, oDI and t20.
 * newInstance puts a serializable Batting, which may be null, into the arguments, and onCreate
 * reads it into stats. onCreateView inflates the binding and then calls bindStats at once, so the
 * binding already exists when the views are filled. When there are no stats, the data layout is
 * hidden and a message state is shown in its place.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.model.Batting
import app.ui.binding.PlayerBattingBinding
import com.daddyscore.daddyscore.R

class BattingStatsFragment : BaseFragment() {

    /**
     * Null when the fragment was created without arguments or with a null Batting.
     */
    private var stats: Batting? = null

    private var binding: PlayerBattingBinding? = null
    private fun getBinding(): PlayerBattingBinding {
        return binding!!
    }


    /**
     * Always sets the visibility of the image and the text. It changes the retry button only when
     * showRetry is true, so a false call leaves the button as the layout inflated it.
     */
    private fun setMessageState(visibility: Int, showRetry: Boolean, message: String) {
        val binding = getBinding().noInternet
        binding.imgNoInternet.visibility = visibility
        binding.txtMessage.visibility = visibility
        binding.txtMessage.text = message
        if (showRetry) {
            binding.btnRetry.visibility = visibility
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The nullable cast lets a stored null through. A value of any other type would throw
            // ClassCastException.
            stats = it.getSerializable(ARG_PARAM1) as Batting?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = PlayerBattingBinding.inflate(inflater, container, false)

        // Runs after the binding is assigned, because bindStats reaches every view through
        // getBinding().
        bindStats()
        return getBinding().root
    }

    private fun bindStats() {
        // Each of the three sections is checked on its own. A null section leaves that group's
        // views as inflated, while the others are still filled.
        stats?.apply {

            test?.run {
                getBinding().run {

                    // Each value is assigned straight to a TextView, with no formatting or
                    // defaults added.
                    txtMatchesTest.text = matches
                    txtInningTest.text = innings
                    txtRunTest.text = runs
                    txtAverageTest.text = average
                    txtBallsTest.text = balls
                    txtFiftiesTest.text = fifties
                    txtHundredsTest.text = hundreds
                    txtHighScoreTest.text = highestScore
                    txtNotOutTest.text = notOut
                    txtFoursTest.text = fours
                    txtSixesTest.text = sixes

                }
            }

            // The same eleven fields as the test group, written to the Odi views.
            oDI?.run {
                getBinding().run {

                    txtMatchesOdi.text = matches
                    txtInningOdi.text = innings
                    txtRunOdi.text = runs
                    txtAverageOdi.text = average
                    txtBallsOdi.text = balls
                    txtFiftiesOdi.text = fifties
                    txtHundredsOdi.text = hundreds
                    txtHighScoreOdi.text = highestScore
                    txtNotOutOdi.text = notOut
                    txtFoursOdi.text = fours
                    txtSixesOdi.text = sixes

                }
            }

            // The same eleven fields again, written to the T20 views.
            t20?.run {
                getBinding().run {

                    txtMatchesT20.text = matches
                    txtInningT20.text = innings
                    txtRunT20.text = runs
                    txtAverageT20.text = average
                    txtBallsT20.text = balls
                    txtFiftiesT20.text = fifties
                    txtHundredsT20.text = hundreds
                    txtHighScoreT20.text = highestScore
                    txtNotOutT20.text = notOut
                    txtFoursT20.text = fours
                    txtSixesT20.text = sixes

                }

            }

        } ?: run {
            // apply returns stats itself, so this branch runs only when stats is null, never when
            // a section is missing. Hiding dataLayout leaves only the message visible.
            getBinding().dataLayout.visibility = View.GONE
            // Passing false keeps the retry button unchanged, because there is nothing to reload
            // here.
            setMessageState(View.VISIBLE, false, getString(R.string.batting_stats))
        }
    }

    companion object FACTORY {
        private const val ARG_PARAM1 = "param1"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment BattingStatsFragment.
         */
        @JvmStatic
        fun newInstance(param1: Batting?) =
            BattingStatsFragment().apply {
                arguments = Bundle().apply {
                    // A null Batting is stored as a null value under the key, which later sends
                    // bindStats into the empty-state branch.
                    putSerializable(ARG_PARAM1, param1)
                }
            }
    }
}
