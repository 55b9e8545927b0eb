/*
 * Pages a fixed list of fragments by index with only the visible page resumed; the page count is
 * the list size and getItem returns the stored instance.
 */
package app.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentListPagerAdapter2(
    private val fragments: ArrayList<Fragment>,
    private var context: Context?,
    fm: FragmentManager
) :
    FragmentPagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
