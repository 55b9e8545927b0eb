/*
 * Shows one player's details by taking the player from the launching intent, fetching player info
 * from the server and, on success, filling a three-tab pager. onCreate inflates the binding before
 * calling initData, and that order matters because loadPlayerDetails at once uses the binding's
 * progress and status views. The fetch callback hides the progress view on every outcome. It then
 * either shows the data and reports a player view, or shows a status message. The view report is a
 * second request whose reply goes to EmptyResponseCallback and is dropped.
 */
package com.belnebex.cricscore.ui.activity

import app.adapters.PlayerDetailPagerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.api.ApiClient
import app.api.ApiHelper
import app.api.ResultCallback
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import com.google.android.material.tabs.TabLayout
import app.ui.binding.PlayerDetailBinding
import events.EventBusHolder
import app.model.BrowsePlayerModel
import app.model.PlayerInfoModel
import app.model.Response

class PlayerDetailActivity : BaseActivity() {

    private lateinit var binding: PlayerDetailBinding
    private var player: BrowsePlayerModel? = null

    fun initData() {
        // There are two launch shapes: start() puts a whole BrowsePlayerModel under EXTRA_TEXT,
        // and otherwise only player_id and player_name are read.
        if (intent.hasExtra(Intent.EXTRA_TEXT)) {
            player = intent.getSerializableExtra(Intent.EXTRA_TEXT) as BrowsePlayerModel
        } else {
            // A missing id reads as 0. A missing name gives getStringExtra null, which toString()
            // turns into the text "null", so the toolbar and the request carry those values.
            val playerId = intent.getIntExtra("player_id", 0)
            val playerName = intent.getStringExtra("player_name").toString()
            player = BrowsePlayerModel(playerId, "", playerName, "", "")
        }

        setupToolbar(player?.playername.toString(), R.drawable.ic_back)

        //Download player details from the server
        loadPlayerDetails()

        initViews()

        //Log player view event
        val params = HashMap<String, Any>()
        params["player_name"] = player?.playername.toString()
        ImageLoader.logEvent(getActivityContext(), "player_accessed", params)
    }

    private fun loadPlayerDetails() {
        val params = HashMap<String, Any?>()
        params["player_id"] = player?.playerId
        // Clears any earlier status message before the progress view appears, so a reload does not
        // show both.
        setStatusView(View.GONE, false, "")
        showProgressView(binding.lyProgress.progressView)

        val callback = object : ResultCallback<Response<PlayerInfoModel>> {
            override fun onMessage(message: String) {
                hideProgressView(binding.lyProgress.progressView)
                setStatusView(View.VISIBLE, false, message)
            }

            override fun onError(t: Throwable) {
                hideProgressView(binding.lyProgress.progressView)
                setStatusView(View.VISIBLE, false, ApiHelper.getErrorMessage(getActivityContext(), t))
            }

            override fun onSuccess(response: Response<PlayerInfoModel>) {
                hideProgressView(binding.lyProgress.progressView)
                val result = response.result

                // A reply without a result is shown as the server's message instead of data.
                if (result != null) {
                    showPlayerData(result)
                    // The view is reported only once data has arrived, never on the message or
                    // error paths.
                    reportPlayerView()
                } else {
                    setStatusView(View.VISIBLE, false, response.message)
                }
            }
        }

        ApiClient(getActivityContext()).fetchPlayerInfo(params, callback)
    }

    private fun reportPlayerView() {
        val params = HashMap<String, Any?>()
        // Sends type "1" with the player id; the reply is discarded through EmptyResponseCallback.
        params["type"] = "1"
        params["id"] = player?.playerId
        ApiClient(getActivityContext()).updateTeamPlayerCount(params, EmptyResponseCallback())

    }

    private fun initViews() {
        addAdsFragment()
    }

    fun showPlayerData(mData: PlayerInfoModel) {
        // The data layout stays hidden until a result exists, so the tabs appear only with content
        // behind them.
        binding.mDataLayout.visibility = View.VISIBLE
        setupTabs()
        setupViewPager(mData)
    }

    private fun setupTabs() {
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED)

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.tab_info)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.tab_batting)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.tab_bowling)))

        ImageLoader.applyTabLayoutFont(getActivityContext(), binding.tabLayout)
    }

    private fun setupViewPager(playerInfo: PlayerInfoModel) {
        // The three tabs added in setupTabs must line up with the adapter's pages for the two
        // listeners below to keep them in step.
        binding.viewPager.adapter = PlayerDetailPagerAdapter(getActivityContext(), supportFragmentManager, playerInfo, binding.tabLayout)
        // Pager swipes select the matching tab, and the next line makes tab taps move the pager,
        // giving two-way sync.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))

        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager))
    }

    /**
     * The retry button changes only when showRetry is true. Every call in this class passes false,
     * so the button keeps whatever visibility the layout gave it.
     */
    private fun setStatusView(visible: Int, showRetry: Boolean, message: String) {
        binding.noInternet.noInternetView.visibility = visible
        binding.noInternet.txtMessage.visibility = visible
        binding.noInternet.txtMessage.text = message

        if (showRetry) {
            binding.noInternet.btnRetry.visibility = visible
        }
    }

    override fun onStart() {
        super.onStart()
        // Registers this activity with the shared event bus each time it starts.
        EventBusHolder.getInstance().register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
    }

    companion object LAUNCHER {

        /**
         * The model travels serialized under EXTRA_TEXT, which initData checks first.
         */
        fun start(mContext: Context, mBrowsePlayerModel: BrowsePlayerModel) {
            val intent = Intent(mContext, PlayerDetailActivity::class.java)
            intent.putExtra(Intent.EXTRA_TEXT, mBrowsePlayerModel)
            mContext.startActivity(intent)
        }
    }
}
