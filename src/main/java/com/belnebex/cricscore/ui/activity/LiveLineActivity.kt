/*
 * Shows one match as a row of tabs tied to a swipeable pager, and can open on a chosen tab.
 * Callers launch it through start(), which packs the match details and three flags into the
 * intent. onCreate inflates the binding and hands off to readIntent. readIntent decides which
 * optional tabs exist, then builds the toolbar, the tabs and the pager, picks a starting tab and
 * adds the ads fragment. The tab indices used for that pick depend on the exact order in which
 * setupTabs adds tabs, so the two must change together.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.adapters.LiveLinePagerAdapter
import app.ui.binding.ActivityLiveLineBinding
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import com.google.android.material.tabs.TabLayout
import events.EventBusHolder

class LiveLineActivity : BaseActivity() {

    private lateinit var binding: ActivityLiveLineBinding
    /**
     * matchId, oddsId and matchTitle are filled by readIntent and passed to the pager adapter, so
     * they must be set before setupViewPager runs.
     */
    private var matchId: String? = null
    private var matchTitle: String? = null
    private var oddsId: String? = null
    private var selectHighlights: Boolean = false
    private var showOddsTab: Boolean = false
    private var showLiveLineTab: Boolean = false
    private var autoStart = false
    /**
     * Each id serves as the menu group, the item id and the sort order, so WhatsApp (1) sorts
     * before info (2).
     */
    private val infoMenuId = 2
    private val whatsappMenuId = 1

    private fun readIntent() {
        val teamA = intent?.getStringExtra("TeamA")
        val teamB = intent?.getStringExtra("TeamB")
        matchId = intent?.getStringExtra("MatchID")
        oddsId = intent?.getStringExtra("OddsId")
        val matchType = intent?.getStringExtra("matchType")
        val activityName = intent?.getStringExtra("ScreenType")
        // These booleans use platform Intent constants as keys, matching start(). Absent extras
        // default to false for highlights and true for autoStart and the live-line tab.
        selectHighlights = getIntent().getBooleanExtra(Intent.EXTRA_SPLIT_NAME, false)
        autoStart = getIntent().getBooleanExtra(Intent.EXTRA_REFERRER_NAME, true)
        showLiveLineTab = getIntent().getBooleanExtra(Intent.EXTRA_TEXT, true)
        // A missing team extra still yields a title, such as "null vs null".
        matchTitle = "$teamA vs $teamB"

        // The check is case-sensitive. "Test" with an odds id gives no odds tab, "T20" with an
        // empty or null odds id gives none, and "T20" with "abc" gives one.
        showOddsTab = matchType != "Test" && !oddsId.isNullOrEmpty()

        // setupTabs reads the two flags above, so it must run after they are computed.
        setupToolbar(matchTitle.toString(), R.drawable.ic_back)
        setupTabs()
        setupViewPager()

        binding.tabLayoutLiveLine.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // This moves the pager to the tapped tab's index with smooth scrolling.
                binding.viewPagerLiveLine.setCurrentItem(tab?.position!!, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // A left-out live-line tab shifts every later tab left by one.
        val shift = if (showLiveLineTab) 0 else 1
        // The ScreenType branch below runs afterwards, so it can override this highlights pick.
        if (selectHighlights) {
            binding.tabLayoutLiveLine.getTabAt(1 - shift)?.select()
        }
        // A missing or empty ScreenType leaves the tab chosen so far, by default the first tab.
        if (activityName.isNullOrEmpty().not()) {
            when (activityName) {
                "Highlights" -> {
                    binding.tabLayoutLiveLine.getTabAt(1 - shift)?.select()
                }

                "liveline" -> {
                    binding.tabLayoutLiveLine.getTabAt(0 - shift)?.select()
                }

                "squed" -> {
                    // With the live-line and odds tabs: Live 0, Highlights 1, Tips 2, Odds 3,
                    // Score 4, Squad 5, Stats 6. Without the odds tab (a Test match, or no odds id)
                    // Score is 3, Squad 4 and Stats 5; without the live-line tab each is one less.
                    binding.tabLayoutLiveLine.getTabAt(
                        when {
                            showOddsTab -> {
                                5
                            }

                            // For example, a T20 match with odds and a live tab gives 5. A Test
                            // match gives 4, and a Test match with no live tab gives 4 − 1 = 3.
                            !showOddsTab -> {
                                4
                            }

                            else -> {
                                5
                            }
                        } - shift
                    )?.select()
                }

                "info" -> {
                    binding.tabLayoutLiveLine.getTabAt(6)?.select()
                    // The later select decides the final tab: Stats is 6 with odds and live line,
                    // and 5 − 1 = 4 with neither.
                    binding.tabLayoutLiveLine.getTabAt(
                        when {
                            showOddsTab -> {
                                6
                            }

                            !showOddsTab -> {
                                5
                            }

                            else -> {
                                6
                            }
                        } - shift
                    )?.select()
                }

                "odds" -> {
                    // An index outside the tabs (-1 when the live-line tab is left out) makes
                    // getTabAt return null, so the safe call then selects nothing.
                    binding.tabLayoutLiveLine.getTabAt(
                        when {
                            !showOddsTab -> {
                                0
                            }

                            // A lowercase "test" passes the case-sensitive check at the
                            // showOddsTab assignment, so the odds tab exists, but this branch
                            // still sends it to index 0.
                            matchType.equals("Test", ignoreCase = true) -> {
                                0
                            }

                            else -> {
                                3
                            }
                        } - shift
                    )?.select()
                }

                "score" -> {
                    binding.tabLayoutLiveLine.getTabAt(
                        when {
                            // With odds but no live-line tab, Score is 4 − 1 = 3.
                            showOddsTab -> {
                                4
                            }

                            !showOddsTab -> {
                                3
                            }

                            else -> {
                                4
                            }
                        } - shift
                    )?.select()
                }
                "tips" -> {
                    // Tips always follows Highlights, so it is 2 with the live-line tab and 1
                    // without.
                    binding.tabLayoutLiveLine.getTabAt(
                        2 - shift
                    )?.select()
                }
            }
        }
        addAdsFragment()
    }

    /**
     * The order of these addTab calls fixes every index used in readIntent. Inserting or moving a
     * tab shifts those numbers.
     */
    private fun setupTabs() {
        val tabLayout = binding.tabLayoutLiveLine

        if (showLiveLineTab) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_live_line)))
        }
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.highlights)))
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tips)))
        if (showOddsTab) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_odds)))
        }

        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_score)))
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_squad)))
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_stats)))
    }

    /**
     * The two listeners keep the views in step both ways: a swipe selects the matching tab, and a
     * tab selection moves the pager.
     */
    fun setupViewPager() {
        val viewPager = binding.viewPagerLiveLine

        val adapter = LiveLinePagerAdapter(
            this,
            supportFragmentManager,
            matchId,
            oddsId,
            matchTitle,
            binding.tabLayoutLiveLine
        )

        viewPager.adapter = adapter
        binding.viewPagerLiveLine.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabLayoutLiveLine
            )
        )
        binding.tabLayoutLiveLine.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(
                binding.viewPagerLiveLine
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveLineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // binding must be assigned first, because readIntent uses it in every step.
        readIntent()
    }

    companion object {
        /**
         * The extra keys here must stay identical to those read in readIntent. A null mOddsId
         * turns the odds tab off. ScreenType is not set here, so no screen-based pick happens on
         * this path.
         */
        fun start(
            mContext: Context,
            mMatchId: String,
            mTeamA: String,
            mTeamB: String,
            mOddsId: String?,
            mMatchType: String,
            mSelectHighlights: Boolean,
            mAutoStart: Boolean,
            mShowLiveLineTab: Boolean
        ) {
            val intent = Intent(mContext, LiveLineActivity::class.java)
            intent.putExtra("TeamA", mTeamA)
            intent.putExtra("TeamB", mTeamB)
            intent.putExtra("MatchID", mMatchId)
            intent.putExtra("OddsId", mOddsId)
            intent.putExtra("matchType", mMatchType)
            intent.putExtra(Intent.EXTRA_SPLIT_NAME, mSelectHighlights)
            intent.putExtra(Intent.EXTRA_REFERRER_NAME, mAutoStart)
            intent.putExtra(Intent.EXTRA_TEXT, mShowLiveLineTab)

            mContext.startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The WhatsApp and info items are always shown as action icons rather than in the overflow
        // menu.
        menu.add(whatsappMenuId, whatsappMenuId, whatsappMenuId, R.string.whatsapp)
            ?.setIcon(R.drawable.ic_whatsapp)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(infoMenuId, infoMenuId, infoMenuId, R.string.info)
            ?.setIcon(R.drawable.share)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The info item, shown with the share icon, shares the app. Both branches still fall
        // through to super.
        if (item.itemId == infoMenuId) {
            ImageLoader.shareApp(getActivityContext())
        } else if (item.itemId == whatsappMenuId) {
            ImageLoader.openWhatsapp(getActivityContext())
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // The activity is registered with the shared event bus on every onStart.
        EventBusHolder.getInstance().register(this)
    }
}
