/*
 * Shows a radio group that switches a child container between a recent and an upcoming match
 * screen. onCreateView inflates the binding before setupListeners runs, because the listener setup
 * and the first child transaction both read it. Each radio change builds a new MatchTabsFragment
 * with the chosen MatchStatus and swaps it into the container.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import app.model.HomeMatchModel
import app.ui.binding.RecentUpcomingContainerBinding
import app.utility.MatchStatus
import com.daddyscore.daddyscore.R

class MatchesFragment : BaseFragment() {
    private lateinit var binding: RecentUpcomingContainerBinding
    private val items = arrayListOf<HomeMatchModel>()
    companion object {
        fun create(): MatchesFragment = MatchesFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecentUpcomingContainerBinding.inflate(inflater, container,false)
        setupListeners()
        return binding.root
    }

    private fun onTypeChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            // Any other id, such as the -1 a RadioGroup reports when its check is cleared, matches
            // neither branch and leaves the container unchanged.
            binding.radioRecent.id -> {
                showFragment(MatchTabsFragment.newInstance(MatchStatus.RECENT))
            }
            binding.radioUpcoming.id -> {
                showFragment(MatchTabsFragment.newInstance(MatchStatus.UPCOMING))
            }

        }
    }

    // Shows the given fragment in the child container
    private fun showFragment(fragment: Fragment) {
        // replace removes whatever child is in mContainer, so only one match screen is attached at
        // a time; commit runs the swap later rather than at once.
        childFragmentManager.beginTransaction().replace(R.id.mContainer, fragment).commit()
    }
    fun setupListeners() {
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onTypeChecked(group, checkedId)
        }
        // The checked-change listener fires only on later changes, so the recent screen is put in
        // place here directly.
        showFragment(MatchTabsFragment.newInstance(MatchStatus.RECENT))
    }
}
