/*
 * Builds player detail pages for the tab layout. The page for a position is chosen by comparing
 * its tab title with the localized info, batting and bowling strings, and each page gets the
 * matching part of the player data. Every page creation also logs a player_data_clicked event with
 * the page kind and the player name.
 */
package app.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.base.BaseFragment
import app.base.BattingStatsFragment
import app.base.BowlingStatsFragment
import app.base.PlayerInfoFragment
import app.model.PlayerInfoModel
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import com.google.android.material.tabs.TabLayout

/**
 * A null manager throws here, at construction.
 */
class PlayerDetailPagerAdapter(private var context: Context?, manager: FragmentManager?, private var mData: PlayerInfoModel, private var tabLayoutLiveLine: TabLayout) :
    FragmentPagerAdapter(manager!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return tabLayoutLiveLine.tabCount
    }

    override fun getItem(position: Int): Fragment {
        var fragment: BaseFragment? = null;
        val params:HashMap<String,Any> = HashMap()
        // A tab title that matches none of the three strings leaves fragment null, so the event is
        // still logged and the !! at the return throws.
        when (tabLayoutLiveLine.getTabAt(position)?.text) {

            context?.getString(R.string.tab_info) -> {
                fragment = PlayerInfoFragment.FACTORY.newInstance(mData.playerInfo)
                params["detail_type"] = "info"
            }
            context?.getString(R.string.tab_batting) -> {
                fragment =  BattingStatsFragment.FACTORY.newInstance(mData.batting)
                params["detail_type"] = "batting"
            }
            context?.getString(R.string.tab_bowling) -> {
                fragment = BowlingStatsFragment.FACTORY.newInstance(mData.bowling)
                params["detail_type"] = "bowling"
            }
        }
        params["player_name"] = mData.playerInfo.playerName.toString()
        ImageLoader.logEvent(context!!, "player_data_clicked", params)

        return fragment!!
    }
}
