/*
 * Builds the side drawer's menu and social-link icons. Each tap opens a screen, a web page, a
 * rating prompt or a news tab, then closes the host drawer. onCreateView inflates the binding and
 * immediately runs setupViews. setupViews fills menuItems, attaches the adapter and hides each
 * social icon whose stored URL is empty. Menu taps come back from NavDrawerAdapter as positions
 * into menuItems and are resolved to ids there, while icon taps arrive through onClick. The drawer
 * to close is supplied from outside through setDrawerLayout; until then, closing does nothing.
 */
package app.base

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.NavDrawerAdapter
import app.api.ApiHelper
import app.api.AppEnvironment
import com.belnebex.cricscore.utility.RankingType
import com.belnebex.cricscore.utility.SpaceItemDecoration
import app.model.MenuItem2
import app.ui.binding.NavigationDrawerBinding
import com.belnebex.cricscore.ui.activity.BrowsePlayerActivity
import com.belnebex.cricscore.ui.activity.BrowseSeriesActivity
import com.belnebex.cricscore.ui.activity.BrowseTeamActivity
import com.belnebex.cricscore.ui.activity.HomeActivity
import com.belnebex.cricscore.ui.activity.OfferActivity
import com.belnebex.cricscore.ui.activity.RankingActivity
import com.belnebex.cricscore.ui.activity.SettingsActivity
import com.belnebex.cricscore.ui.activity.VideoActivity
import com.belnebex.cricscore.ui.activity.WebViewActivity
import com.belnebex.cricscore.utility.AppPreferences
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R

class NavigationFragment : BaseFragment(), NavDrawerAdapter.NavItemClickListener, View.OnClickListener {

    /**
     * Named companion with no members.
     */
    companion object Launcher {
    }

    private var binding: NavigationDrawerBinding? = null
    /**
     * Set only through setDrawerLayout. While it is null, the task posted by closeDrawerDelayed
     * does nothing.
     */
    private var drawerLayout: DrawerLayout? = null
    private var adapter: NavDrawerAdapter? = null
    /**
     * Null entries carry no id, and onNavItemClick ignores clicks on them. Positions count these
     * nulls too.
     */
    private val menuItems: ArrayList<MenuItem2?> = ArrayList()
    /**
     * The host hands in the drawer this fragment sits in; nothing in this class looks it up on its
     * own.
     */
    fun setDrawerLayout(drawerLayout: DrawerLayout) {
        this.drawerLayout = drawerLayout
    }

    /**
     * Called from onCreateView right after binding is set, before the view is attached.
     * addMenuItems runs first, so the list is already filled when the adapter receives it.
     */
    private fun setupViews() {
        addMenuItems()
        binding!!.recyclerView.layoutManager = LinearLayoutManager(appContext)
        val verticalSpace = resources.getDimensionPixelSize(R.dimen._1dp)
        val horizontalSpace = resources.getDimensionPixelSize(R.dimen._8dp)
        binding!!.recyclerView.addItemDecoration(SpaceItemDecoration(verticalSpace, horizontalSpace))
        adapter = NavDrawerAdapter(appContext!!, menuItems, this)
        binding!!.recyclerView.adapter = adapter
        binding!!.facebookImage.setOnClickListener(this)
        binding!!.instaImage.setOnClickListener(this)
        binding!!.twitterImage.setOnClickListener(this)
        binding!!.telegramImage.setOnClickListener(this)
        binding!!.backImage.setOnClickListener(this)

        binding!!.versionText.text = "Version : 0.1.2"

        // Each social icon is hidden along with one separator when its preference value is null or
        // empty. onClick checks the same keys again before opening anything.
        if (preferenceManager.getString(AppPreferences.facebookKey).isNullOrEmpty()) {
            binding!!.facebookImage.visibility = View.GONE
            binding!!.separatorMiddle.visibility = View.GONE
        }

        if (preferenceManager.getString(AppPreferences.instagramKey).isNullOrEmpty()) {
            binding!!.instaImage.visibility = View.GONE
            binding!!.separatorTop.visibility = View.GONE
        }

        if (preferenceManager.getString(AppPreferences.twitterKey).isNullOrEmpty()) {
            binding!!.twitterImage.visibility = View.GONE
            binding!!.separatorBottom.visibility = View.GONE
        }

        // Hides separatorBottom, the same separator the Twitter check hides, so a missing value
        // for either one removes it.
        if (preferenceManager.getString(AppPreferences.telegramKey).isNullOrEmpty()) {
            binding!!.telegramImage.visibility = View.GONE
            binding!!.separatorBottom.visibility = View.GONE
        }
    }

    /**
     * Handler() binds to the calling thread's looper, which here is the main thread from click
     * handlers. The close runs 100 ms after the post.
     */
    private fun closeDrawerDelayed() {
        Handler().postDelayed(
            {
                // Close the drawer after a short delay
                drawerLayout?.closeDrawer(GravityCompat.START)
            },
            100
        )
    }

    /**
     * Ids are deliberately not in list order. Clicks dispatch on id, so entries can be reordered
     * or separators moved without touching onNavItemClick.
     */
    private fun addMenuItems() {
        // Clearing first stops entries from doubling when the view is created again and setupViews
        // runs a second time.
        menuItems.clear()
        menuItems.add(MenuItem2(1, R.string.browse_series, R.drawable.browse_series))
        menuItems.add(MenuItem2(3, R.string.browse_team, R.drawable.browse_teams))
        menuItems.add(MenuItem2(2, R.string.browse_players, R.drawable.browse_players))
        menuItems.add(MenuItem2(11, R.string.man_ranking, R.drawable.ranking))
        menuItems.add(MenuItem2(12, R.string.woman_ranking, R.drawable.ranking))
        // A null separator slot. With two nulls, the list holds 14 positions for 12 ids, so
        // position 6 maps to id 4 (news) and position 11 maps to id 6 (settings).
        menuItems.add(null)
        menuItems.add(MenuItem2(4, R.string.news, R.drawable.news_2))
        menuItems.add(MenuItem2(9, R.string.videos, R.drawable.ic_video_player))
        menuItems.add(MenuItem2(10, R.string.offer, R.drawable.ic_offer_menu))
        menuItems.add(MenuItem2(5, R.string.rate_us, R.drawable.rate_us))
        menuItems.add(null)
        menuItems.add(MenuItem2(6, R.string.settings, R.drawable.settings))
        menuItems.add(MenuItem2(7, R.string.terms_of_Use, R.drawable.terms_of_use))
        menuItems.add(MenuItem2(8, R.string.privacy_policy, R.drawable.privacy_policy))
    }

    /**
     * The position is looked up in menuItems, and a null slot returns without action. For example,
     * position 1 holds id 3 and opens team browsing. An id that has no branch does nothing.
     */
    override fun onNavItemClick(position: Int) {
        when (menuItems[position]?.id ?: return) {
            // closeDrawerDelayed only posts the close. Whether it is called before or after the
            // launch, the launch happens first and the drawer closes 100 ms later.
            1 -> {
                BrowseSeriesActivity.launch(appContext!!)
                closeDrawerDelayed()
            }

            2 -> {
                BrowsePlayerActivity.launch(appContext!!)
                closeDrawerDelayed()
            }

            3 -> {
                BrowseTeamActivity.launch(appContext!!)
                closeDrawerDelayed()
            }

            // The cast requires the host activity to be a HomeActivity or null; any other host
            // throws a ClassCastException.
            4 -> {
                closeDrawerDelayed()
                (activity as HomeActivity?)?.showNewsTab()
            }

            5 -> {
                closeDrawerDelayed()
                ImageLoader.rateUs(appContext!!)
            }

            6 -> {
                closeDrawerDelayed()
                SettingsActivity.launch(appContext!!)
            }

            // The terms and privacy pages are both built by appending a fixed path to the base URL
            // for the current AppEnvironment. They open in WebViewActivity with both flags set to
            // false.
            7 -> {
                closeDrawerDelayed()
                WebViewActivity.start(
                    appContext!!,
                    ApiHelper.getApiBaseUrl(AppEnvironment.environment) + "/terms_condition1",
                    getString(R.string.terms_of_Use),
                    isEvent = false, isLiveLine = false
                )
            }

            8 -> {
                closeDrawerDelayed()
                WebViewActivity.start(
                    appContext!!,
                    ApiHelper.getApiBaseUrl(AppEnvironment.environment) + "/privacy_policy1",
                    getString(R.string.privacy_policy),
                    isEvent = false, isLiveLine = false
                )
            }

            9 -> {
                closeDrawerDelayed()
                VideoActivity.launch(appContext!!, 1)
            }

            10 -> {
                OfferActivity.launch(appContext!!)
                closeDrawerDelayed()
            }

            // Both ranking entries open the same activity and differ only in the title string and
            // the RankingType.
            11 -> {
                RankingActivity.LAUNCHER.start(appContext!!, getString(R.string.man_ranking), RankingType.MEN)
                closeDrawerDelayed()
            }

            12 -> {
                RankingActivity.LAUNCHER.start(appContext!!, getString(R.string.woman_ranking), RankingType.WOMEN)
                closeDrawerDelayed()
            }
        }
    }



    /**
     * The clicked view is compared against each bound icon. Each social branch logs its analytics
     * event with an empty map even when no URL is stored, and opens the URL only when the
     * preference is non-empty. The back icon only closes the drawer.
     */
    override fun onClick(view: View?) {
        val params = HashMap<String, Any>()
        if (view == binding!!.facebookImage) {
            ImageLoader.logEvent(appContext!!, "fb_clicked", params)
            if (!preferenceManager.getString(AppPreferences.facebookKey).isNullOrEmpty())
                openUrl(preferenceManager.getString(AppPreferences.facebookKey).toString())
            return
        }
        if (view == binding!!.instaImage) {
            ImageLoader.logEvent(appContext!!, "insta_clicked", params)
            if (!preferenceManager.getString(AppPreferences.instagramKey).isNullOrEmpty())
                openUrl(preferenceManager.getString(AppPreferences.instagramKey).toString())
            return
        }
        if (view == binding!!.twitterImage) {
            ImageLoader.logEvent(appContext!!, "twitter_clicked", params)
            if (!preferenceManager.getString(AppPreferences.twitterKey).isNullOrEmpty())
                openUrl(preferenceManager.getString(AppPreferences.twitterKey).toString())
            return
        }
        if (view == binding!!.telegramImage) {
            ImageLoader.logEvent(appContext!!, "telegram_clicked", params)
            if (!preferenceManager.getString(AppPreferences.telegramKey).isNullOrEmpty())
                openUrl(preferenceManager.getString(AppPreferences.telegramKey).toString())
            return
        }
        if (view == binding!!.backImage) {
            closeDrawerDelayed()
        }
    }

    /**
     * Setup runs here rather than in onViewCreated, so the views are wired before the root is
     * returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
     {
        binding = NavigationDrawerBinding.inflate(inflater, container, false)


        setupViews()
         return binding!!.getRoot()
    }
}
