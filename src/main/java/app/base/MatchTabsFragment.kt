package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.MatchPagerAdapter
import app.ui.binding.RecentUpcomingBinding
import app.utility.MatchStatus
import com.daddyscore.daddyscore.R
import com.google.android.material.tabs.TabLayout

/**
 * A simple [Fragment] subclass.
 * Use the [MatchTabsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MatchTabsFragment : BaseFragment() {
    // TODO: Rename and change types of parameters
    private var matchStatus: MatchStatus = MatchStatus.UPCOMING
    private lateinit var binding: RecentUpcomingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // ARG_PARAM1 must hold a MatchStatus whenever arguments exist; without arguments the
            // UPCOMING default stays.
            matchStatus = it.getSerializable(ARG_PARAM1) as MatchStatus
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecentUpcomingBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupTabs() {
        // Fixed mode shows all four tabs at once instead of scrolling them.
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.tab_all)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.tab_t20)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.tab_odi)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.tab_test)))

    }
    fun setupViewPager() {
        binding.viewPager.adapter =
            MatchPagerAdapter(matchStatus, appContext, childFragmentManager)
        // The page listener moves the selected tab on swipes, and the tab listener below moves the
        // page on taps, keeping both in step.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager))


    }

    fun setupViews() {
        // Tabs are added first; the listeners set in setupViewPager pair tabs and pages by index.
        setupTabs()
        setupViewPager()
    }

    companion object {
        // TODO: Rename parameter arguments, choose names that match
        // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
        private const val ARG_PARAM1 = "param1"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment MatchTabsFragment.
         */
        // TODO: Rename and change types and number of parameters
        fun newInstance(param1: MatchStatus) =
            MatchTabsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                }
            }
    }
}
