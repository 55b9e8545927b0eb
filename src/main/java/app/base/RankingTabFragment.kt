/*
 * Builds Test, ODI and T20 tabs for one ranking category of a gender's rankings. setupTabs picks
 * the three per-format lists for the chosen category and adds a tab and a RankingChildFragment for
 * each list that is not null or empty. setupViewPager then wires the pager and the tab layout to
 * follow each other. Tabs and fragments are appended in pairs in the same Test, ODI, T20 order, so
 * each tab index matches its page index.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.adapters.FragmentListPagerAdapter
import app.model.RankingModel
import app.ui.binding.FragmentRankingBinding
import com.belnebex.cricscore.utility.RankingCategory
import com.belnebex.cricscore.utility.MatchFormat
import com.belnebex.cricscore.utility.RankingType
import com.daddyscore.daddyscore.R
import com.google.android.material.tabs.TabLayout

class RankingTabFragment : BaseFragment() {
    private lateinit var binding: FragmentRankingBinding
    private var rankingType: RankingType? = null
    private lateinit var rankingSubType: RankingCategory
    private var rankingContainer: RankingModel.Gender? = null
    private val tabFragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            rankingType = it.getSerializable(ARG_PARAM1) as RankingType
            rankingSubType = it.getSerializable(ARG_PARAM2) as RankingCategory
            rankingContainer = it.getSerializable(ARG_PARAM3) as RankingModel.Gender?
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        /**
         * The three values travel as Serializable under "param1" to "param3" and are cast back in
         * onCreate.
         */
        fun newInstance(param1: RankingType, param2: RankingCategory, param3: RankingModel.Gender) = RankingTabFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_PARAM1, param1)
                putSerializable(ARG_PARAM2, param2)
                putSerializable(ARG_PARAM3, param3)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentRankingBinding.inflate(inflater, container, false)
        val view: View = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs(view)
    }

    fun setupTabs(view: View) {
        // Clearing both first keeps a second call from adding duplicate tabs or pages.
        binding.matchTabLayout.removeAllTabs()
        tabFragments.clear()

        // Without a gender model, no tabs are added and the pager gets no adapter.
        val gender = rankingContainer ?: return

        // The category picks one list per format; for example, BOWLING takes the bowlers of test,
        // odi and t20. Any other category yields three nulls and so no tabs.
        val (testRankingList, odiRankingList, t20RankingList) = when (rankingSubType) {
            RankingCategory.BATTING -> Triple(
                gender.test?.batsmen,
                gender.odi?.batsmen,
                gender.t20?.batsmen
            )

            RankingCategory.BOWLING -> Triple(
                gender.test?.bowlers,
                gender.odi?.bowlers,
                gender.t20?.bowlers
            )

            RankingCategory.ALLROUNDER -> Triple(
                gender.test?.allRounders,
                gender.odi?.allRounders,
                gender.t20?.allRounders
            )

            else -> Triple(null, null, null)
        }

        // Fixed mode spreads the tabs across the full width instead of scrolling them.
        binding.matchTabLayout.tabMode = TabLayout.MODE_FIXED

        // If only the ODI and T20 lists have rows, tab 0 is ODI with the ODI fragment at page 0,
        // and tab 1 is T20 with the T20 fragment at page 1.
        if (!testRankingList.isNullOrEmpty()) {
            binding.matchTabLayout.addTab(
                binding.matchTabLayout.newTab().setText(getString(R.string.tab_test))
            )
            tabFragments.add(RankingChildFragment.newInstance(MatchFormat.TEST, testRankingList))
        }

        if (!odiRankingList.isNullOrEmpty()) {
            binding.matchTabLayout.addTab(
                binding.matchTabLayout.newTab().setText(getString(R.string.tab_odi))
            )
            tabFragments.add(RankingChildFragment.newInstance(MatchFormat.ODI, odiRankingList))
        }

        if (!t20RankingList.isNullOrEmpty()) {
            binding.matchTabLayout.addTab(
                binding.matchTabLayout.newTab().setText(getString(R.string.tab_t20))
            )
            tabFragments.add(RankingChildFragment.newInstance(MatchFormat.T20, t20RankingList))
        }
        setupViewPager()
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            // The pages are children of this fragment, so they use childFragmentManager.
            this.adapter = FragmentListPagerAdapter(tabFragments, appContext, childFragmentManager)
            // The paired listeners keep the two in step: swiping moves the selected tab, and
            // tapping a tab moves the pager.
            this.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.matchTabLayout))
            binding.matchTabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(this))
            // The limit equals the tab count, so with three tabs all three pages stay alive once
            // they are created.
            this.offscreenPageLimit = binding.matchTabLayout.tabCount
        }
    }
}
