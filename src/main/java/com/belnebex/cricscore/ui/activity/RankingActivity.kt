/*
 * Shows ICC rankings for men or women across four tabs: teams, batting, bowling and all-rounders.
 * The title and RankingType come from the launching intent. One fetch returns both genders' team
 * and player lists, and setupFragments keeps the half that matches rankingType. setupFragments
 * fills the shared fragment list first, and setupTabs then adds the tabs and builds the pager
 * adapter over that list, so the two must run in that order. Errors and server messages show a
 * status message instead of pages, and only the error path also shows the retry button.
 */
package com.belnebex.cricscore.ui.activity

import app.adapters.FragmentListPagerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.api.ApiClient
import app.api.ResultCallback
import com.daddyscore.daddyscore.R
import com.google.android.material.tabs.TabLayout
import app.util.Logger
import com.belnebex.cricscore.utility.RankingCategory
import com.belnebex.cricscore.utility.RankingType
import app.ui.binding.RankingBinding
import app.base.RankingTabFragment
import app.base.RankingTabsFragment
import app.model.RankingModel
import app.model.Response

class RankingActivity : BaseActivity() {

    private lateinit var mBinding: RankingBinding
    /**
     * Shared between setupFragments and the pager adapter; it is cleared before each rebuild so
     * pages do not pile up.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * This default is replaced in initData by the value from the intent.
     */
    private var rankingType = RankingType.MEN
    private var title = ""

    fun initData() {
        title = intent.getStringExtra(Intent.EXTRA_TITLE).toString()
        // Casting a missing extra throws here, because null cannot be cast to the non-null
        // RankingType, so the intent must come from start() or carry the same extras.
        rankingType = intent.getSerializableExtra(Intent.EXTRA_TEXT) as RankingType
        setupToolbar(title, R.drawable.ic_back)

        loadRankings()
    }

    private fun loadRankings() {
        showProgressView(mBinding.lyProgress.progressView)
        // The rankings request sends no parameters; rankingType only filters the reply on the
        // client.
        val params = HashMap<String, Any?>()
        val callback = object : ResultCallback<Response<RankingModel>> {
            override fun onMessage(message: String) {
                hideProgressView(mBinding.lyProgress.progressView)
                setStatusView(View.VISIBLE, false, message)
            }

            override fun onError(t: Throwable) {
                hideProgressView(mBinding.lyProgress.progressView)
                // Unlike onMessage, this path shows the retry button and uses the throwable's
                // message, which shows as "null" when absent.
                setStatusView(View.VISIBLE, true, t.message.toString())
            }

            override fun onSuccess(response: Response<RankingModel>) {
                hideProgressView(mBinding.lyProgress.progressView)
                // An exception while building the pages is logged and not rethrown; the no-data
                // message shows in place of the pages.
                try {
                    val rankingModel = response.result
                    setupFragments(rankingModel)
                } catch (e: Exception) {
                    Logger.LoggerInstance.log(e)
                    setStatusView(View.VISIBLE, false, getString(R.string.no_data))
                }
            }
        }
        ApiClient(getActivityContext()).fetchIccRankings(params, callback)
    }

    private fun setupFragments(rankingModel: RankingModel?) {
        fragments.clear()
        // With a null result the list stays empty and the tab strip and pager are not made visible
        // here, though setupTabs still runs and attaches an empty adapter.
        if (rankingModel != null) {
            // Men and women each get their own lists; the three player tabs get the same list and
            // differ only by category.
            if (rankingType == RankingType.MEN) {
                fragments.add(RankingTabsFragment.newInstance(rankingType, RankingCategory.TEAM, rankingModel.teamRanking.man))
                fragments.add(RankingTabFragment.newInstance(rankingType, RankingCategory.BATTING, rankingModel.playerRanking.man))
                fragments.add(RankingTabFragment.newInstance(rankingType, RankingCategory.BOWLING, rankingModel.playerRanking.man))
                fragments.add(RankingTabFragment.newInstance(rankingType, RankingCategory.ALLROUNDER, rankingModel.playerRanking.man))
            } else if (rankingType == RankingType.WOMEN) {
                fragments.add(RankingTabsFragment.newInstance(rankingType, RankingCategory.TEAM, rankingModel.teamRanking.women))
                fragments.add(RankingTabFragment.newInstance(rankingType, RankingCategory.BATTING, rankingModel.playerRanking.women))
                fragments.add(RankingTabFragment.newInstance(rankingType, RankingCategory.BOWLING, rankingModel.playerRanking.women))
                fragments.add(RankingTabFragment.newInstance(rankingType, RankingCategory.ALLROUNDER, rankingModel.playerRanking.women))
            }
            mBinding.tabLayout.visibility = View.VISIBLE
            mBinding.viewPager.visibility = View.VISIBLE
        }
        setupTabs()
    }

    private fun setupTabs() {
        // Tab order must match the fragment order above: teams, batting, bowling and all-rounders
        // map to pages 0 to 3.
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.tab_teams)))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.tab_batting)))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.tab_bowling)))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.tab_all_rounders)))
        mBinding.viewPager.adapter = FragmentListPagerAdapter(fragments, getActivityContext(), supportFragmentManager)
        mBinding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout))
        mBinding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(mBinding.viewPager))
        // With four tabs the limit is 4, which keeps every ranking page alive instead of
        // recreating it on swipe.
        mBinding.viewPager.offscreenPageLimit = mBinding.tabLayout.tabCount
    }

    /**
     * Same status logic as the player screen: the retry button is touched only when showRetry is
     * true, which here happens only on a request error.
     */
    private fun setStatusView(visible: Int, showRetry: Boolean, message: String) {
        mBinding.noInternet.noInternetView.visibility = visible
        mBinding.noInternet.txtMessage.visibility = visible
        mBinding.noInternet.txtMessage.text = message
        if (showRetry) mBinding.noInternet.btnRetry.visibility = visible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = RankingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initData()
    }

    companion object LAUNCHER {
        /**
         * The title goes under EXTRA_TITLE and the Serializable RankingType under EXTRA_TEXT,
         * matching what initData reads.
         */
        fun start(mContext: Context, mTitle: String, mRankingType: RankingType) {
            val intent = Intent(mContext, RankingActivity::class.java)
            intent.putExtra(Intent.EXTRA_TITLE, mTitle)
            intent.putExtra(Intent.EXTRA_TEXT, mRankingType)
            mContext.startActivity(intent)
        }
    }
}
