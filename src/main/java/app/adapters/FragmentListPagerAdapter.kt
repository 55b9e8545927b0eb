/*
 * Serves a fixed list of fragments, supplied by the caller, as pager pages. The page count is the
 * list size, and each position returns the fragment at that index.
 */
package app.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentListPagerAdapter(
    private val mArrayList: ArrayList<Fragment>,
    private var context: Context?, fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItem(position: Int): Fragment {
        return mArrayList[position]
    }


}
