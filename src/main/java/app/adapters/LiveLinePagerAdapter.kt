/*
 * Supplies the pages of a tabbed match screen, building each page's fragment from the text of the
 * TabLayout tab at the same position. The tab layout serves as both the page count and the lookup
 * key, so its tabs must already exist, with texts taken from the same string resources, when the
 * pager asks for pages. Every fragment gets the match id, five of the seven also get the team and
 * series ids, and the tips page gets only the match and series ids.
 */
package app.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.base.BaseFragment
import app.base.ArticleListFragment as HighlightsFragment
import app.base.MatchStatsFragment
import app.base.OddsFragment
import app.base.ScorecardFragment
import app.base.SquadFragment
import app.base.TipsFragment
import com.belnebex.cricscore.ui.fragment.LiveLineNewFragment
import com.daddyscore.daddyscore.R
import com.google.android.material.tabs.TabLayout

// Behavior 1: only the current fragment is resumed
class LiveLinePagerAdapter(
    private val context: Context?,
    fm: FragmentManager?,
    private val matchId: String?,
    private val teamId: String?,
    private val seriesId: String?,
    private val tablayout: TabLayout
) : FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Chooses the page by comparing the tab text with each resource string in turn. The first
     * equal one decides, so two tabs with the same text would get the same kind of fragment.
     */
    override fun getItem(position: Int): Fragment {
        var base: BaseFragment? = null
        val title = tablayout.getTabAt(position)?.text
        if (title == context?.getString(R.string.tab_live_line))
            // matchId.toString() turns a null id into the text "null" rather than passing null on.
            base = LiveLineNewFragment.Factory.newInstance(matchId.toString(), teamId,seriesId)
        else if (title == context?.getString(R.string.highlights))
            base = HighlightsFragment.Factory.newInstance(matchId.toString())
        else if (title == context?.getString(R.string.tab_stats))
            base = MatchStatsFragment.Factory.newInstance(matchId.toString(), teamId,seriesId)
        else if (title == context?.getString(R.string.tab_squad))
            base = SquadFragment.Factory.newInstance(matchId.toString(), teamId,seriesId)
        else if (title == context?.getString(R.string.tab_score))
            base = ScorecardFragment.Factory.newInstance(matchId.toString(), teamId,seriesId)
        else if (title == context?.getString(R.string.tab_odds))
            base= OddsFragment.Factory.newInstance(
                    matchId.toString(),
                    teamId,seriesId
                )
        else if( title == context?.getString(R.string.tips))
            base= TipsFragment.Factory.newInstance(
                    matchId.toString() ,seriesId)
        // base is returned with !!, so every tab text must equal one of the strings checked above.
        return base!!
    }

    override fun getCount(): Int {
        // Pages exist only for the tabs in the layout at the time the pager asks.
        return tablayout.tabCount
    }
}
