/*
 * Builds a tab strip of ranking lists for up to three match formats from a serialized
 * gender-specific ranking model passed in arguments. When the view is created, setupTabs rebuilds
 * the tabs and a parallel list of child fragments. It adds a Test, ODI and T20 entry only when
 * that format's list is non-empty, then hands the list to a pager adapter. Two listeners keep the
 * pager and the tab layout on the same index.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.adapters.FragmentListPagerAdapter
import app.model.RankingModel.TeamGender
import app.ui.binding.FragmentRankingBinding
import com.belnebex.cricscore.utility.MatchFormat
import com.belnebex.cricscore.utility.RankingCategory
import com.belnebex.cricscore.utility.RankingType
import com.daddyscore.daddyscore.R
import com.google.android.material.tabs.TabLayout

class RankingTabsFragment : BaseFragment() {
    private var _binding: FragmentRankingBinding? = null
    private val binding get() = _binding!!;

    private var rankingType: RankingType? = null;
    private var rankingCategory: RankingCategory? = null;
    /**
     * Kept in the same order as the tabs, so tab index n and page index n refer to the same
     * format.
     */
    private val tabFragments = arrayListOf<Fragment>();
    private var teamGender: TeamGender? = null;

    private fun setupViewPager() {
        binding.viewPager.adapter = FragmentListPagerAdapter(
            tabFragments, appContext, childFragmentManager
        );
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.matchTabLayout));
        binding.matchTabLayout.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager)
        )
    }

    fun setupTabs(view: View) {
        // Both are cleared first so a repeated call doesn't append a second set of tabs or pages.
        binding.matchTabLayout.removeAllTabs();
        tabFragments.clear();

        binding.matchTabLayout.tabMode = TabLayout.MODE_FIXED;

        // A null teamGender makes all three null, leaving no tabs and an empty pager.
        val test = teamGender?.test;
        val odi = teamGender?.odi;
        val t20 = teamGender?.t20;

        // Example: with test and t20 non-empty but odi empty, the tabs are Test then T20, and page
        // 1 shows the T20 list.
        if (test != null && test.isNotEmpty()) {
            binding.matchTabLayout.addTab(
                binding.matchTabLayout.newTab()
                    .setText(getString(R.string.tab_test))
            )
            tabFragments.add(
                RankingChildFragment.newInstance(
                    MatchFormat.TEST, test
                )
            );
        }
        if (odi != null && odi.isNotEmpty()) {
            binding.matchTabLayout.addTab(
                binding.matchTabLayout.newTab()
                    .setText(getString(R.string.tab_odi))
            )
            tabFragments.add(
                RankingChildFragment.newInstance(
                    MatchFormat.ODI, odi
                )
            );
        }
        if (t20 != null && t20.isNotEmpty()) {
            binding.matchTabLayout.addTab(
                binding.matchTabLayout.newTab()
                    .setText(getString(R.string.tab_t20))
            )
            tabFragments.add(
                RankingChildFragment.newInstance(
                    MatchFormat.T20, t20
                )
            );
        }

        // Called last so the adapter receives the finished fragment list.
        setupViewPager();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The casts to non-null types fail if param1 or param2 is missing; param3 is cast as
            // nullable and may be absent.
            rankingType = it.getSerializable("param1") as RankingType;
            rankingCategory = it.getSerializable("param2") as RankingCategory;
            teamGender = it.getSerializable("param3") as TeamGender?;
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRankingBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs(view);
    }

    companion object {
        /**
         * rankingType and rankingCategory are stored, but in this class only teamGender decides
         * which tabs appear.
         */
        fun newInstance(
            param1: RankingType,
            param2: RankingCategory,
            param3: TeamGender
        ) = RankingTabsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("param1", param1)
                putSerializable("param2", param2)
                putSerializable("param3", param3)
            }
        }
    }
}
