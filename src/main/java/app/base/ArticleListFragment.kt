/*
 * Shows a paged list of highlight articles fetched from the API. setupRecyclerView creates a
 * FirstPagePaginationController over the shared items list. refresh runs whenever the page resumes
 * while visible: it resets the controller, clears the list, attaches a fresh adapter and requests
 * the controller's current page. Later pages reach loadPage through the onLoadMore and onRetry
 * callbacks, and each response goes back to the controller through onPageResult. onViewCreated
 * must run before refresh, because refresh does nothing while paginator is null.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapters.HighlightListAdapter
import app.api.ApiClient
import app.api.ApiHelper
import app.api.ResultCallback
import app.model.HighLightV2Model
import app.model.Response
import app.pagination.FirstPagePaginationController
import app.pagination.FirstPagePaginationController.PaginationCallback
import app.ui.binding.LiveFragmentBinding
import com.belnebex.cricscore.utility.SpaceItemDecoration
import com.daddyscore.daddyscore.R

class ArticleListFragment : BaseFragment(), HighlightListAdapter.OnHighlightClickListener, PaginationCallback {
    private lateinit var binding: LiveFragmentBinding
    lateinit var adapter: HighlightListAdapter
    var paginator: FirstPagePaginationController<HighLightV2Model>? = null
        private set
    private var title: String? = null
    /**
     * The controller and the adapter share this list, so it is cleared before a new adapter is
     * built over it.
     */
    private val items = ArrayList<HighLightV2Model?>()
    lateinit var linearLayoutManager: LinearLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_PARAM1)
        }
    }

    /**
     * The title is stored under "param1" with putSerializable and read back in onCreate with
     * getString under the same key.
     */
    companion object Factory {
        private const val ARG_PARAM1 = "param1"
        fun newInstance(param1: String) =
            ArticleListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = LiveFragmentBinding.inflate(inflater, container, false)
        val view: View = binding.root
        return view
    }

    override fun onResume() {
        super.onResume()
        // Inside a pager only the page the user can see reloads; hidden pages wait for
        // setUserVisibleHint.
        if (!userVisibleHint) return
        refresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible after resume replays onResume so that the list refreshes; any other
        // change runs onPause.
        if (isVisibleToUser && isResumed) onResume() else onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun loadPage(page: Int) {
        paginator?.setProgressVisibility(View.VISIBLE)
        val map = HashMap<String, Any>()
        map["page_number"] = page
        // Each request asks for a fixed 20 items, and the page number comes from the controller.
        map["per_page"] = 20
        ApiClient(appContext!!).fetchHighlights(map, object : ResultCallback<Response<ArrayList<HighLightV2Model>>> {
            // A plain message, an error and a success all end in onPageResult. Failures pass a
            // false flag and a null list, and ApiHelper turns an error into message text.
            override fun onMessage(message: String) {
                paginator?.onPageResult(false, null, message)
            }

            override fun onError(e: Throwable) {
                paginator?.onPageResult(false, null, ApiHelper.getErrorMessage(appContext!!, e))
            }

            override fun onSuccess(result: Response<ArrayList<HighLightV2Model>>) {
                paginator?.onPageResult(result.success, result.result, result.message)
            }
        })
    }

    fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(appContext)
        binding.mRecyclerView.run {
            val hSpace = resources.getDimensionPixelSize(R.dimen.vertical_space)
            val mSpace = resources.getDimensionPixelSize(R.dimen.horizontal_space)
            addItemDecoration(SpaceItemDecoration(hSpace, mSpace))
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // The controller gets this fragment as its PaginationCallback, which is how onLoadMore
            // and onRetry get called.
            paginator = FirstPagePaginationController(
                appContext!!, binding.lyNoInternet.root, items, this,
                linearLayoutManager, binding.lyProgress.root, this@ArticleListFragment
            )
        }
    }

    private fun refresh() {
        if (paginator != null) {
            paginator?.reset()
            items.clear()
            adapter = HighlightListAdapter(appContext!!, items, this@ArticleListFragment)
            binding.mRecyclerView.adapter = adapter
            loadPage(paginator!!.getCurrentPage())
        }
    }

    override fun onLoadMore(page: Int) {
        loadPage(page)
    }

    override fun onRetry(page: Int) {
        loadPage(page)
    }

    override fun onHighlightClick(position: Int) {
        // NO_POSITION means no valid adapter position. Empty redirect URLs are ignored by `openLink`.
        if (position != RecyclerView.NO_POSITION) items[position]?.let { openLink(it.redirectUrl) }
    }
}
