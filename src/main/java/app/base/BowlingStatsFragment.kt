/*
 * Fills a player's bowling table with up to three groups of figures: test, oDI and t20.
 * newInstance puts a serializable Bowling, which may be null, into the arguments, and onCreate
 * reads it into stats. onCreateView only inflates the binding, and bindStats runs afterwards from
 * onViewCreated, once the view hierarchy exists. A missing Bowling hides the data layout and shows
 * a message state, while a missing single section only leaves that group unfilled.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.model.Bowling
import app.ui.binding.PlayerBowlingBinding
import com.daddyscore.daddyscore.R

class BowlingStatsFragment : BaseFragment() {


    /**
     * Null when there are no arguments or a null Bowling was passed to newInstance.
     */
    private var stats: Bowling? = null

    private var binding: PlayerBowlingBinding? = null
    /**
     * Usable from onCreateView onward. Calling it earlier throws a NullPointerException.
     */
    private fun getBinding(): PlayerBowlingBinding {
        return binding!!
    }


    /**
     * The image and message visibility always follow the visibility argument. The retry button is
     * touched only when showRetry is true.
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
            // The nullable cast keeps a stored null as null. A value of another type would throw
            // ClassCastException.
            stats = it.getSerializable(ARG_PARAM1) as Bowling?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = PlayerBowlingBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the views after onCreateView has returned, so the binding is already set.
        bindStats()
    }

    private fun bindStats() {
        // apply returns the non-null stats, so the elvis branch below runs only when stats itself
        // is null.
        stats?.apply {

            // Each section is optional. When test is null, its twelve views keep their inflated
            // text while oDI and t20 are still filled.
            test?.run {
                getBinding().run {

                    txtMatchesTest.text = matches
                    txtInningTest.text = innings
                    txtRunsTest.text = runs
                    txtAverageTest.text = average
                    txtBallsTest.text = balls
                    txtWicketsTest.text = wickets
                    // The binding field is spelled txtEchonomy. It must match the view id in the
                    // layout, so renaming only one side breaks the generated binding.
                    txtEchonomyTest.text = economy
                    txtStrikeRateTest.text = strikeRate
                    // The three haul counts take the 4+, 5+ and 10+ wicket values from the section
                    // one by one.
                    txtFourWicketTest.text = fourPlusWicketsInSingleInning
                    txtFiveWicketTest.text = fivePlusWicketsInSingleInning
                    txtTenWicketTest.text = tenPlusWicketsInSingleInning
                    txtBestTest.text = bestInning

                }
            }

            // The same twelve fields as the test group, written to the Odi views.
            oDI?.run {
                getBinding().run {

                    txtMatchesOdi.text = matches
                    txtInningOdi.text = innings
                    txtRunsOdi.text = runs
                    txtAverageOdi.text = average
                    txtBallsOdi.text = balls
                    txtWicketsOdi.text = wickets
                    txtEchonomyOdi.text = economy
                    txtStrikeRateOdi.text = strikeRate
                    txtFourWicketOdi.text = fourPlusWicketsInSingleInning
                    txtFiveWicketOdi.text = fivePlusWicketsInSingleInning
                    txtTenWicketOdi.text = tenPlusWicketsInSingleInning
                    txtBestOdi.text = bestInning

                }
            }

            // The same twelve fields again, written to the T20 views.
            t20?.run {
                getBinding().run {

                    txtMatchesT20.text = matches
                    txtInningT20.text = innings
                    txtRunsT20.text = runs
                    txtAverageT20.text = average
                    txtBallsT20.text = balls
                    txtWicketsT20.text = wickets
                    txtEchonomyT20.text = economy
                    txtStrikeRateT20.text = strikeRate
                    txtFourWicketT20.text = fourPlusWicketsInSingleInning
                    txtFiveWicketT20.text = fivePlusWicketsInSingleInning
                    txtTenWicketT20.text = tenPlusWicketsInSingleInning
                    txtBestT20.text = bestInning

                }

            }
        } ?: run {
            // Hides the whole table, so only the message is visible.
            getBinding().dataLayout.visibility = View.GONE
            // Retry stays untouched because showRetry is false. There is no request to repeat.
            setMessageState(View.VISIBLE, false, getString(R.string.bowling_stats))
        }
    }

    companion object FACTORY {
        /**
         * The newInstance write and the onCreate read share this key.
         */
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: Bowling?) =
            BowlingStatsFragment().apply {
                arguments = Bundle().apply {
                    // A null Bowling is stored as a null value, which leads bindStats to the
                    // empty-state branch.
                    putSerializable(ARG_PARAM1, param1)
                }
            }
    }

}
