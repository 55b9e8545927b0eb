/*
 * Shows short videos in a three-column grid that loads page by page and can be filtered by a
 * category taken from the arguments. setupViews sizes each cell from the screen width, builds the
 * grid and a LegacyPaginationController over the shared `items` list, then calls resetAndLoad.
 * loadVideos requests 20 items per page and reports each result to the controller.
 * Swipe-to-refresh and retry both go through resetAndLoad, while onLoadMore fetches a given page
 * without clearing anything. A tapped video opens a shorts screen in another installed app, or
 * that app's store page when it is not installed.
 */
package app.base

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ShotsAdapter
import app.api.ApiClient
import app.api.ResultCallback
import app.model.ShortsVideoModel
import app.model.Response
import app.pagination.LegacyPaginationController
import app.ui.binding.FragmentShotsBinding
import app.util.GridSpacingDecoration
import com.belnebex.cricscore.utility.ImageLoader
import com.belnebex.cricscore.utility.ImageLoader.isPackageInstalled
import com.daddyscore.daddyscore.R

class VideoListFragment : BaseFragment(), LegacyPaginationController.PaginationCallback,
    ShotsAdapter.OnShotClickListener {
    private var page = 1
    /**
     * Cell size in pixels. It is computed in setupViews and passed to every ShotsAdapter built in
     * resetAndLoad.
     */
    private var itemWidth = 0.0
    private var itemHeight = 0.0;

    private lateinit var binding: FragmentShotsBinding

    private var category: String = ""
    private val items = ArrayList<ShortsVideoModel?>()
    private lateinit var gridLayoutManager: GridLayoutManager
    var pagination: LegacyPaginationController<ShortsVideoModel>? = null
        private set
    private lateinit var adapter: ShotsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            category = it.getString("param1").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShotsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    /**
     * Forces a fresh measure and layout of the whole view each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
    }

    fun setupViews(view: View) {
        val spanCount = 3
        val spacing = appContext?.resources?.getDimensionPixelSize(R.dimen._10dp)
        val includeEdge = true
        val screenWidth = ImageLoader.getDisplayMetrics(requireActivity()).widthPixels.toFloat()
        var spacingW = ImageLoader.dpToPx(appContext!!, 50f)
        // Three cells share the screen width minus 50dp. For example, on a 1080 px screen where
        // 50dp is 150 px, the width is (1080 - 150) / 3 = 310.0. The height is then 310.0 * 4 / 3
        // ≈ 413.33, a 3:4 cell.
        itemWidth = (screenWidth - spacingW) / 3.0
        itemHeight = itemWidth * 4/3
        gridLayoutManager = GridLayoutManager(appContext, spanCount)
        // Items of span type 3 take the whole row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Reads the lateinit adapter, so it relies on resetAndLoad having assigned one
                // before the grid is first laid out.
                return if (adapter.getItemViewType(position) == 3) gridLayoutManager.spanCount else 1
            }
        }
        binding.mRecyclerView.addItemDecoration(
            GridSpacingDecoration(
                spanCount,
                spacing!!,
                includeEdge
            )
        )
        binding.mRecyclerView.layoutManager = gridLayoutManager
        pagination = LegacyPaginationController(
            appContext!!,
            binding.noInternet.noInternetView,
            items,
            binding.mRecyclerView,
            gridLayoutManager,
            binding.lyProgress.progressView,
            paginationCallback = this
        )
        // Attaches the controller's scroll handling to the grid.
        pagination?.let {
            it.addScrollListener()
        }
        binding.mRecyclerView.scrollToPosition(0)
        resetAndLoad()
        binding.swipeRefreshLayout.setOnRefreshListener {
            resetAndLoad()
        }
    }

    /**
     * Called at setup, on swipe refresh and on retry. It clears the list and replaces the adapter,
     * then loads whatever page the controller reports after its reset.
     */
    private fun resetAndLoad() {
        pagination?.let {
            it.reset()
            items.clear()
            adapter = ShotsAdapter(appContext!!, itemWidth, itemHeight, items, this, category)
            binding.mRecyclerView.adapter = adapter
        }
        loadVideos(pagination!!.getCurrentPage())
    }

    private fun loadVideos(page: Int) {
        val params = HashMap<String, Any>()
        if (!category.isNullOrEmpty()) params["category"] = category
        params["page_number"] = page.toString()
        params["per_page"] = "20"
        // While a swipe refresh is running, its own spinner is the indicator, so the controller's
        // progress view stays hidden.
        if (!binding.swipeRefreshLayout.isRefreshing) {
            pagination?.setProgressVisibility(View.VISIBLE)
        }
        ApiClient(appContext!!).fetchShortsVideos(
            params,
            object : ResultCallback<Response<ArrayList<ShortsVideoModel>>> {
                override fun onSuccess(result: Response<ArrayList<ShortsVideoModel>>) {
                    // Only a non-empty result hides the progress view here. Every branch also
                    // stops a running swipe refresh, so the spinner never stays on.
                    if (!result.result.isNullOrEmpty() && result.result!!.size > 0) {
                        hideProgress(binding.lyProgress.progressView)
                        pagination?.onPageResult(true, result.result, "Success")
                        if (binding.swipeRefreshLayout.isRefreshing)
                            binding.swipeRefreshLayout.isRefreshing = false
                    } else {
                        if (binding.swipeRefreshLayout.isRefreshing)
                            binding.swipeRefreshLayout.isRefreshing = false
                        pagination?.onPageResult(false, null, "No Data Found")
                    }
                }

                override fun onError(e: Throwable) {
                    if (binding.swipeRefreshLayout.isRefreshing)
                        binding.swipeRefreshLayout.isRefreshing = false
                    pagination?.onError(e)
                }

                override fun onMessage(message: String) {
                    if (binding.swipeRefreshLayout.isRefreshing)
                        binding.swipeRefreshLayout.isRefreshing = false
                    pagination?.onPageResult(false, null, message)
                }
            })
    }

    companion object {
        fun newInstance(param1: String) =
            VideoListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", param1)
                }
            }
    }

    /**
     * Keeps the requested page and fetches it without a reset, so the controller receives it as a
     * further page on top of the current items.
     */
    override fun onLoadMore(page: Int) {
        this.page = page
        loadVideos(page)
    }

    /**
     * The page argument is stored, but loading restarts from the reset state instead of that page.
     */
    override fun onRetry(page: Int) {
        this.page = page
        resetAndLoad()
    }

    /**
     * The position indexes into the list passed by the adapter, not necessarily the fragment's own
     * `items`.
     */
    override fun onShotClick(position: Int, videoMainModel: ArrayList<ShortsVideoModel?>, title: String?) {
        // NO_POSITION means the click has no bound item.
        if (position == RecyclerView.NO_POSITION) return
        val videoId = videoMainModel[position]?.videoId
        val packageName = "com.daddytv.daddytv"
        // Open the shorts screen of the companion app when installed, otherwise its store page
        if (context!=null && context!!.isPackageInstalled(packageName)) {
            val intent = Intent()
            intent.component =
                ComponentName(packageName, "$packageName.ui.shorts.ShortsActivity")
            intent.putExtra("videoId", videoMainModel[position]?.videoId.toString())
            startActivity(intent)
        } else {
            // Tries the store app's market: scheme first. If no activity can handle it, the same
            // details page is opened over https instead.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
    }
}
