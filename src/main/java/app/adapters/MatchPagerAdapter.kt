/*
 * Supplies a four-page pager of match lists, one page per match type (all, T20, ODI, Test), each a
 * MatchesFragment2 built for the adapter's match status. FragmentPagerAdapter calls getItem only
 * when it needs to create a page. When the status is RECENT or UPCOMING, getItem also passes an
 * event name and a map holding the page's match type to ImageLoader.logEvent.
 */
package app.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.base.MatchesFragment2
import app.utility.MatchStatus
import com.belnebex.cricscore.utility.MatchType
import com.belnebex.cricscore.utility.ImageLoader

class MatchPagerAdapter(private val matchStatus: MatchStatus, private val context: Context?, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        // This count must stay in step with the four branches in getItem, because any position
        // above 3 leaves matchesfrag null and the return throws.
        return 4
    }

    override fun getItem(position: Int): Fragment {
        var matchesfrag: MatchesFragment2? = null
        var map = hashMapOf<String, Any>()
        when (position) {
            0 -> {
                matchesfrag = MatchesFragment2.factory.newInstance(matchStatus, MatchType.ALL, null)
                map["match_type"] = "All"
            }
            1 -> {
                matchesfrag = MatchesFragment2.factory.newInstance(matchStatus, MatchType.T20, null)
                map["match_type"] = "T20"
            }
            2 -> {
                matchesfrag = MatchesFragment2.factory.newInstance(matchStatus, MatchType.ODI, null)
                map["match_type"] = "ODI"
            }
            3 -> {
                matchesfrag = MatchesFragment2.factory.newInstance(matchStatus, MatchType.TEST, null)
                map["match_type"] = "Test"
            }
        }
        // For example, position 2 with UPCOMING sends "upcoming_clicked" with match_type "ODI",
        // and any other status sends nothing. A null context throws here only for RECENT and
        // UPCOMING.
        when (matchStatus) {
            MatchStatus.RECENT -> {
                ImageLoader.logEvent(context!!, "match_schedule_clicked", map)
            }
            MatchStatus.UPCOMING -> {
                ImageLoader.logEvent(context!!, "upcoming_clicked", map)
            }
            else -> {

            }
        }

        return matchesfrag!!
    }

}
