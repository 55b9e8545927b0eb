/*
 * Shows a searchable three-column grid of players that loads page by page. setupViews builds the
 * grid and a LegacyPaginationController over the shared players list, then resetAndLoad clears it,
 * installs a fresh PlayerAdapter and requests the first page. Later pages arrive through the
 * onLoadMore and onRetry callbacks, which call fetchPlayers. fetchPlayers sends searchQuery, the
 * page and a size of 20, and reports each outcome to the paginator. The search view updates
 * searchQuery as the user types but reloads only on submit, or on close when no submitted search
 * is pending. Tapping a player opens PlayerDetailActivity.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PlayerAdapter
import app.api.ApiClient
import app.api.ResultCallback
import app.model.BrowsePlayerModel
import app.model.Response
import app.pagination.LegacyPaginationController
import app.ui.binding.BrowsePlayerBinding
import com.belnebex.cricscore.utility.ImageLoader
import display.DisplayUtils
import events.EventBusHolder
import app.util.GridSpacingDecoration
import app.util.Logger
import com.daddyscore.daddyscore.R
import com.ferfalk.simplesearchview.SimpleSearchView

class BrowsePlayerActivity : BaseActivity(), LegacyPaginationController.PaginationCallback, PlayerAdapter.PlayerClickListener {

    private lateinit var binding: BrowsePlayerBinding
    private var adapter: PlayerAdapter? = null
    private var paginator: LegacyPaginationController<BrowsePlayerModel>? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * Set on submit and cleared by every response path (success, message or error), so
     * onSearchViewClosed can skip a second reload while a submitted search is still loading.
     */
    private var searchSubmitted = false
    /**
     * The same list instance is handed to the paginator and to every new adapter, so it is cleared
     * in place and never replaced.
     */
    private val players = ArrayList<BrowsePlayerModel?>()
    /**
     * An empty query asks the server for the unfiltered list.
     */
    private var searchQuery: String = ""

    private fun setupViews() {

        val title = getString(R.string.browse_players)
        setupToolbar(title, R.drawable.ic_back)

        val spacePx = resources.getDimensionPixelSize(R.dimen._12dp)

        layoutManager = GridLayoutManager(this, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Rows whose view type is 3 take all spanCount columns (3 here); every other
                    // row takes one column. Before resetAndLoad creates an adapter, each row takes
                    // one column.
                    return if (adapter != null && adapter?.getItemViewType(position) == 3) {
                        layoutManager!!.spanCount
                    } else {
                        1
                    }
                }
            }
        }

        // The decoration is given 3 columns to match the layout manager's span count.
        binding.mRecyclerViewBrowsePlayer.addItemDecoration(
            GridSpacingDecoration(
                3,
                spacePx,
                true
            )
        )
        binding.mRecyclerViewBrowsePlayer.setLayoutManager(layoutManager)
        binding.mRecyclerViewBrowsePlayer.setItemAnimator(DefaultItemAnimator())

        // This must be assigned before resetAndLoad runs, because resetAndLoad does nothing while
        // paginator is null.
        paginator =
            LegacyPaginationController(
                this,
                binding.lyNoInternet.noInternetView,
                players,
                binding.mRecyclerViewBrowsePlayer,
                layoutManager!!,
                binding.lyProgress.progressView,
                this
            )

        paginator?.addScrollListener()
        binding.mRecyclerViewBrowsePlayer.scrollToPosition(0)
        resetAndLoad()

        setupSearchView()
        addAdsFragment()

        ImageLoader.logEvent(getActivityContext(), "browse_player_clicked", HashMap<String, Any>())
    }

    private fun fetchPlayers(newPage: Int) {
        paginator?.setProgressVisibility(View.VISIBLE)

        val map: MutableMap<String, Any> = HashMap()
        map["search_string"] = searchQuery
        // Page and size are sent as strings; each request asks for 20 players.
        map["page"] = newPage.toString()
        map["size"] = "20"
        ApiClient(this).fetchBrowsePlayers(map, object : ResultCallback<Response<ArrayList<BrowsePlayerModel>>> {

            override fun onSuccess(response: Response<ArrayList<BrowsePlayerModel>>) {
                searchSubmitted = false
                if (response.success) {
                    // A null or empty result is reported as a failure with "No Data Found" rather
                    // than as an empty success; layoutData is made visible only when rows arrive.
                    if (response.result != null && response.result.size > 0) {
                        binding.layoutData.visibility = View.VISIBLE
                        paginator?.onPageResult(true, response.result, "Success")
                    } else {
                        paginator?.onPageResult(false, null, "No Data Found")
                    }
                } else {
                    paginator?.onPageResult(false, null, response.message)
                }
            }

            override fun onMessage(message: String) {
                searchSubmitted = false
                paginator?.onPageResult(false, null, message)
            }

            override fun onError(t: Throwable) {
                searchSubmitted = false
                paginator?.onError(t)
            }
        })
    }

    /**
     * Clear the adapter and load the first page
     */
    private fun resetAndLoad() {
        // The paginator is reset before the list is cleared, and a new adapter is bound before the
        // request is sent. The page requested is whatever getCurrentPage returns after the reset.
        paginator?.let {
            it.reset()
            players.clear()

            adapter = PlayerAdapter(this, players, this)
            binding.mRecyclerViewBrowsePlayer.setAdapter(adapter)
            fetchPlayers(it.getCurrentPage())
        }
    }

    /**
     * setup search view
     */
    private fun setupSearchView() {
        // OnQueryTextListener
        binding.includedLayout.searchView.setOnQueryTextListener(object : SimpleSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // The query is trimmed, so " abc " is sent as "abc"; the grid then reloads from
                // the first page with that filter.
                searchQuery = query.trim()
                searchSubmitted = true
                resetAndLoad()
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Typing only updates the query; no request is made until submit or close.
                searchQuery = newText.trim()
                return false
            }

            override fun onQueryTextCleared(): Boolean {
                Logger.logDebug("SimpleSearchView", "Text cleared")
                // Clearing the text only empties the query; the grid keeps its rows until the next
                // reload.
                searchQuery = ""
                return false
            }
        })

        // SearchViewListener
        binding.includedLayout.searchView.setOnSearchViewListener(object : SimpleSearchView.SearchViewListener {
            override fun onSearchViewShown() {}
            override fun onSearchViewClosed() {
                // If the user opens search and closes it without submitting, the query is emptied
                // and the full list reloads. If the view closes while a submitted search is still
                // loading, no second reload starts. Once that search's response has arrived,
                // closing resets to the unfiltered list.
                if(!searchSubmitted)
                {
                    searchQuery = ""
                    resetAndLoad()
                }
            }
            override fun onSearchViewShownAnimation() {}
            override fun onSearchViewClosedAnimation() {}
        })
    }

    /**
     * setup menu search
     */
    private fun setupMenuSearch(menu: Menu) {
        val searchItem = menu.findItem(R.id.action_search)
        binding.includedLayout.searchView.setMenuItem(searchItem)
        binding.includedLayout.searchView.showSearch(false)

        val point: Point? = binding.includedLayout.searchView.getRevealAnimationCenter()
        if (point != null) {
            // Moves the reveal center's x coordinate left by revealOffsetDp (40 dp), converted to
            // pixels for the current display.
            point.x = point.x - DisplayUtils.dpToPx(revealOffsetDp, getActivityContext())
        }
    }

    public fun getPaginator(): LegacyPaginationController<BrowsePlayerModel>? {
        return paginator
    }

    /**
     * Called by the paginator when scrolling needs the next page; the current searchQuery is
     * reused, so paging stays within the active search.
     */
    override fun onLoadMore(nextPage: Int) {
        Logger.logDebug("newpage", nextPage.toString())
        fetchPlayers(nextPage)
    }

    override fun onRetry(nextPage: Int) {
        fetchPlayers(nextPage)
    }

    override fun onPlayerClick(position: Int) {

        // Taps with no adapter position and null entries in the list are ignored.
        if (position != RecyclerView.NO_POSITION) {
            val data = players.get(position)
            if (data != null) {
                // start activity
                PlayerDetailActivity.LAUNCHER.start(getActivityContext(), data)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BrowsePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
    }

    override fun onStart() {
        super.onStart()
        EventBusHolder.getInstance().register(this)
    }

    override fun onBackPressed() {
        when {
            // Back first closes an open search, which then triggers onSearchViewClosed; the
            // toolbar's home button reaches this method too.
            binding.includedLayout.searchView.isSearchOpen -> {
                // Close the search on the back button press.
                binding.includedLayout.searchView.closeSearch()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * The inflated menu must contain action_search, because setupMenuSearch binds the search view
     * to it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        // attach search bar to menu item
        setupMenuSearch(menu)

        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        private val revealOffsetDp = 40
        fun launch(mContext: Context) {
            val intent = Intent(mContext, BrowsePlayerActivity::class.java)
            mContext.startActivity(intent)
        }

        /**
         * Returns the offset in dp, not in pixels.
         */
        fun revealOffset(): Int {
            return revealOffsetDp
        }
    }
}
