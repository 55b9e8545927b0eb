/*
 * Shows teams in a three-column grid, fetched page by page from ApiClient and fed through a
 * LegacyPaginationController that owns scrolling, progress and the no-internet view. The teams
 * list is shared by the adapter and the controller, and searchQuery is read by every fetch.
 * Submitting a search, or closing the search view with no search pending, resets the controller,
 * empties the grid and fetches again. The controller calls back through onLoadMore and onRetry,
 * and the API replies reach it through the loader property. It must be built before the first
 * reset, or nothing loads.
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
import app.adapters.TeamListAdapter
import app.api.ApiClient
import app.api.ResultCallback
import display.DisplayUtils
import events.EventBusHolder
import app.model.Response
import app.model.TeamModel
import app.pagination.LegacyPaginationController
import app.ui.binding.ActivityBrowseTeamBinding
import app.util.GridSpacingDecoration
import app.util.Logger
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import com.ferfalk.simplesearchview.SimpleSearchView

class BrowseTeamActivity : BaseActivity(), TeamListAdapter.OnTeamClickListener,
    LegacyPaginationController.PaginationCallback {

    /**
     * Starts this screen with no extras; every query and page state begins fresh in onCreate.
     */
    companion object Launcher {
        fun launch(mContext: Context) {
            val intent = Intent(mContext, BrowseTeamActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityBrowseTeamBinding

    private var adapter: TeamListAdapter? = null
    /**
     * The same list instance goes to the adapter and the pagination controller, so clearing it
     * here empties both views of the data; entries may be null and are skipped on selection.
     */
    private val teams = ArrayList<TeamModel?>()
    private var pagedLoader: LegacyPaginationController<TeamModel>? = null

    private var layoutManager: GridLayoutManager? = null

    private var searchQuery: String = ""
    /**
     * Set on submit and cleared by every reply path, so closing the search view while a submitted
     * search is still loading keeps the query and does not trigger a second reload.
     */
    private var searching = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowseTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        val title = getString(R.string.browse_team)
        setupToolbar(title, R.drawable.ic_back)

        val spacing = resources.getDimensionPixelSize(R.dimen._12dp)

        layoutManager = GridLayoutManager(this, 3)
        val spanned = layoutManager as GridLayoutManager
        // items of view type 3 take the whole row
        spanned.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter?.getItemViewType(position) == 3) {
                    return spanned.spanCount
                } else {
                    1
                }
            }
        }
        binding.mRecyclerViewBrowseTeam.apply {
            // Spacing uses the same column count of 3 as the layout manager; changing one without
            // the other misaligns the gaps.
            addItemDecoration(GridSpacingDecoration(3, spacing, true))
            layoutManager = spanned
            itemAnimator = DefaultItemAnimator()
        }
        // Must be assigned before resetAndLoad runs below, since resetAndLoad does nothing while
        // pagedLoader is null.
        pagedLoader =
            LegacyPaginationController(
                this, binding.noInternet.noInternetView, teams, binding.mRecyclerViewBrowseTeam,
                spanned, binding.progress.progressView, this
            )
            .apply { addScrollListener() }

        binding.mRecyclerViewBrowseTeam.scrollToPosition(0)

        resetAndLoad()
        setupSearchView()

        addAdsFragment()

        ImageLoader.logEvent(
            getActivityContext(),
            "team_list_clicked", hashMapOf<String, Any>()
        )
    }

    /**
     * Sends the current trimmed query (empty when not searching), the page number as a string and
     * a fixed page size of 20, then hands every outcome to the controller.
     */
    private fun loadTeams(page: Int) {

        pagedLoader?.setProgressVisibility(View.VISIBLE)

        val params = hashMapOf<String, Any>()
        params["search_string"] = searchQuery
        params["page"] = page.toString()
        params["size"] = "20"

        ApiClient(this).fetchBrowseTeams(params, object : ResultCallback<Response<ArrayList<TeamModel>>> {
            override fun onSuccess(response: Response<ArrayList<TeamModel>>) {
                searching = false
                val teamList = response.result
                // Only a successful, non-empty page makes the data layout visible; any other reply
                // ends the load as a failed page.
                if (response.success && teamList != null) {
                    if (teamList.size > 0) {
                        binding.layoutData.visibility = View.VISIBLE
                        loader?.onPageResult(true, teamList, "Success")
                    } else {
                        loader?.onPageResult(false, null, "No Data Found")
                    }
                } else {
                    loader?.onPageResult(false, null, response.message)
                }
            }

            override fun onMessage(message: String) {
                searching = false
                Logger.debug("response_browse_team", message.toString())
                loader?.onPageResult(false, null, message)
            }

            override fun onError(t: Throwable) {
                // Any reply, success or failure, ends the pending search, which re-enables reload
                // on close.
                searching = false
                // Progress is hidden here before the throwable is passed on, unlike the other
                // paths, which leave that to onPageResult.
                loader?.setProgressVisibility(View.GONE)
                loader?.onError(t)
            }

        });
    }

    /**
     * Resets paging, clears the shared list and binds a fresh adapter over it so stale rows
     * vanish, then fetches whatever page the controller reports after its reset.
     */
    private fun resetAndLoad() {
        pagedLoader?.let {
            it.reset()
            teams.clear()
            adapter = TeamListAdapter(this, teams, this)
            binding.mRecyclerViewBrowseTeam.adapter = adapter
            loadTeams(it.getCurrentPage())
        }
    }

    override fun onLoadMore(page: Int) {
        loadTeams(page)
    }

    override fun onRetry(page: Int) {
        loadTeams(page)
    }

    override fun onTeamSelected(position: Int) {
        // Clicks that resolve to NO_POSITION, and null entries in the list, open nothing.
        val team = if (position != RecyclerView.NO_POSITION) {
            teams[position]
        } else {
            null
        }
        team?.let {
            TeamMatchesActivity.launch(getActivityContext(), it)
        }
    }

    private fun setupSearchView() {

        binding.includeLayout.searchView.setOnQueryTextListener(object : SimpleSearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Only records the text; no request is made until the query is submitted or the
                // view closes.
                searchQuery = newText.trim()
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                searchQuery = query.trim()
                searching = true
                resetAndLoad()
                return false
            }

            override fun onQueryTextCleared(): Boolean {
                // Drops the query without reloading, so the grid still shows filtered results
                // until the next reset or page load, which then goes out unfiltered.
                searchQuery = ""
                Logger.info("SimpleSearchView", "Text cleared")
                return false
            }
        })

        binding.includeLayout.searchView.setOnSearchViewListener(object : SimpleSearchView.SearchViewListener {
            override fun onSearchViewShown() {

            }

            override fun onSearchViewClosed() {
                // When no search is pending, closing clears the filter and reloads the full list
                // from the first fetch again.
                if (!searching) {
                    searchQuery = ""
                    resetAndLoad()
                }
            }

            override fun onSearchViewShownAnimation() {

            }

            override fun onSearchViewClosedAnimation() {

            }
        })
    }

    /**
     * Ties the search view to the toolbar menu item and calls showSearch(false), then moves the
     * reveal animation centre left by BrowsePlayerActivity.revealOffset() converted from dp to
     * pixels.
     */
    private fun setupSearchMenu(menu: Menu) {
        val item = menu.findItem(R.id.action_search)
        binding.includeLayout.searchView.setMenuItem(item)
        binding.includeLayout.searchView.showSearch(false)
        val center: Point? = binding.includeLayout.searchView.getRevealAnimationCenter()
        center?.let { it.x -= DisplayUtils.dpToPx(BrowsePlayerActivity.revealOffset(), getActivityContext()) };
    }

    override fun onBackPressed() {
        // Back first closes an open search, which in turn can trigger the reload in
        // onSearchViewClosed.
        if (binding.includeLayout.searchView.isSearchOpen) {
            binding.includeLayout.searchView.closeSearch()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.menu_search, menu)
        // Assumes the framework always passes a menu here.
        setupSearchMenu(menu!!)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        EventBusHolder.getInstance().register(this)
    }

    /**
     * Read-only alias used by the API callbacks to reach the controller.
     */
    val loader: LegacyPaginationController<TeamModel>?
        get() = pagedLoader
}
