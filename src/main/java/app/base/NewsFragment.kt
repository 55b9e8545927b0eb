/*
 * Loads one news feed and splits it into a top-news pager and a bottom list, opening the detail
 * screen for a tapped article. onViewCreated runs setupViews, which builds both adapters and a
 * ListStateHelper over upcomingNews. refreshList then clears that state and calls loadNews, and
 * onRetry repeats the same path. A successful response fills newsList for TopNewsAdapter and
 * passes the bottom entries to the helper; errors and server messages also go to the helper. The
 * click handlers index into newsList or upcomingNews, so the positions they receive must come from
 * adapters bound to those lists.
 */
package app.base

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FeedAdapter
import app.adapters.TopNewsAdapter
import app.api.ApiClient
import app.api.ResultCallback
import app.model.NewsArticle
import app.model.NewsFeedModel
import app.model.Response
import app.pagination.ListStateHelper
import app.ui.binding.NewsFragmentBinding
import app.util.Logger
import com.belnebex.cricscore.utility.SpaceItemDecoration
import com.belnebex.cricscore.ui.activity.NewsDetailsNewActivity
import com.daddyscore.daddyscore.R


class NewsFragment : BaseFragment(), FeedAdapter.OnFeedClickListener,
    ListStateHelper.RetryCallback, TopNewsAdapter.TopNewsClickListener {

    companion object Factory {
        fun newInstance() = NewsFragment()
    }

    private var showHeader: Boolean = false
    lateinit var topNewsAdapter: TopNewsAdapter
    private var newsList: ArrayList<NewsArticle> = ArrayList()


    private var newsAdapter: FeedAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var upcomingNews: ArrayList<NewsArticle?> = ArrayList()

    var paginator: ListStateHelper<NewsArticle?>? = null
        private set
    private var binding: NewsFragmentBinding? = null
    /**
     * Non-null view of binding; it throws if read before onCreateView has inflated the layout.
     */
    private val mBinding get() = binding!!

    private fun setupViews() {
        val spaceHeight = resources.getDimensionPixelSize(R.dimen._zero_dp)
        val itemMargin = resources.getDimensionPixelSize(R.dimen.horizontal_space)

        // The pager adapter gets the metrics from getDisplayMetrics, which are left zeroed when no
        // activity display is available.
        topNewsAdapter = TopNewsAdapter(getDisplayMetrics(), appContext!!, this)
        mBinding.recyclerViewPager.adapter = topNewsAdapter

        layoutManager = LinearLayoutManager(activity)
        // Inside run, the RecyclerView is the receiver, so the qualified this@NewsFragment is
        // needed to read the fragment's own layoutManager field rather than the view's.
        mBinding.recyclerUpcoming.run {
            addItemDecoration(SpaceItemDecoration(spaceHeight, itemMargin))
            layoutManager = this@NewsFragment.layoutManager
            itemAnimator = DefaultItemAnimator()
        }

        // The helper gets the same upcomingNews list the FeedAdapter is built on, plus the
        // no-internet view, the progress view and this fragment as its retry callback.
        paginator = ListStateHelper(
            appContext!!,
            mBinding.noInternetLayout.root,
            upcomingNews,
            mBinding.recyclerUpcoming,
            mBinding.progressLayout.root,
            this
        )

        // This must run after paginator is assigned, because refreshList does nothing while
        // paginator is null.
        refreshList()
    }


    private fun loadNews() {

        paginator?.setProgressVisibility(View.VISIBLE)

        val meta = HashMap<String, Any?>()
        val apiClient = ApiClient(activity!!)
        // The meta map is sent empty, so the feed request carries no parameters.
        apiClient.fetchNewsFeed(meta, object : ResultCallback<Response<NewsFeedModel>> {
            override fun onMessage(message: String) {
                Logger.error("response_news_list", message.toString())
                // A server message is passed to the helper as a failed load with that text.
                paginator?.showData(false, null, message)
            }

            override fun onError(t: Throwable) {
                paginator?.setProgressVisibility(View.GONE)
                paginator?.showError(t)
            }

            override fun onSuccess(response: Response<NewsFeedModel>) {
                paginator?.setProgressVisibility(View.GONE)
                val body = response.result
                // Nothing is shown unless the success flag, code 200 and a non-null result are all
                // present; otherwise the only visible change is the hidden progress view.
                if (response.success && response.code == 200 && body != null) {
                    val feedModel = body

                    // The two sections are checked separately, so a feed with only top news leaves
                    // the bottom list untouched, and the reverse.
                    if (!feedModel.bottomNews.isNullOrEmpty()) {
                        mBinding.recyclerUpcoming.run {
                            visibility = View.VISIBLE
                        }
                        paginator?.showData(true, feedModel.bottomNews, response.message)
                    }

                    if (!feedModel.topNews.isNullOrEmpty()) {
                        paginator?.setProgressVisibility(View.GONE)
                        mBinding.recyclerViewPager.run {
                            visibility = View.VISIBLE
                        }
                        // newsList is replaced rather than appended, so a reload does not repeat
                        // earlier top stories in the list that onTopNewsClick reads.
                        newsList.clear()
                        newsList.addAll(feedModel.topNews)
                        topNewsAdapter.setItems(newsList)
                    }


                }
            }
        })

    }

    private fun getDisplayMetrics(): DisplayMetrics {
        val display = activity?.windowManager?.defaultDisplay
        val metrics = DisplayMetrics()
        // Without an attached activity or display, the returned metrics keep their default zero
        // values.
        if (display != null) {
            display.getMetrics(metrics)
        }
        return metrics
    }

    private fun refreshList() {

        // Does nothing until setupViews has created the paginator.
        if (paginator != null) {
            paginator!!.clear()
            upcomingNews.clear()
            // A fresh FeedAdapter over the now-empty shared list drops the rows of the previous
            // load before loadNews fills the list again.
            newsAdapter = FeedAdapter(activity!!, upcomingNews, this, false)
            mBinding.recyclerUpcoming.adapter = newsAdapter

            loadNews()
        }
    }


    override fun onRetry() {
        refreshList()
    }

    override fun onTopNewsClick(position: Int) {
        // NO_POSITION (-1) is ignored; any other position is used as an index into newsList and
        // must lie within it.
        if (position != RecyclerView.NO_POSITION) {
            val news: NewsArticle? = newsList[position]
            if (news != null) {
                NewsDetailsNewActivity.launcher.start(appContext!!, news)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val bundle: Bundle? = arguments
            // With no arguments, the !! throws; the catch below logs the exception and showHeader
            // stays false.
            showHeader = bundle?.getBoolean(Intent.EXTRA_TEXT, false)!!
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = NewsFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are set up only after inflation, because setupViews reads mBinding.
        setupViews()
    }

    override fun onFeedClick(position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            // upcomingNews holds nullable entries, so a null entry at a valid position is skipped.
            val news: NewsArticle? = upcomingNews[position]
            if (news != null) {
                NewsDetailsNewActivity.launcher.start(appContext!!, news)
            }
        }
    }

}
