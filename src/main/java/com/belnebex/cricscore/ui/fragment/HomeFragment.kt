/*
 * Builds the home page: a page-snapping horizontal strip of match cards, a series strip, two video
 * strips, a top story card and a vertical news list. loadData starts five independent requests,
 * and each callback fills only its own section and reveals it only when the response carries data,
 * so sections appear in whatever order replies arrive. The matches and news lists are the same
 * objects handed to their adapters and are refilled in place, while series and video results go
 * through the adapters' updateMatches. While the page is resumed and visible, a score broadcast
 * receiver patches single match cards.
 */
package com.belnebex.cricscore.ui.fragment

import app.adapters.FeedAdapter
import app.adapters.LiveScoreAdapter
import app.adapters.SeriesAdapter
import app.adapters.StoriesAdapter
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.ApiClient
import app.api.ResultCallback
import app.base.BaseFragment
import com.belnebex.cricscore.ui.activity.BrowseSeriesActivity
import com.belnebex.cricscore.ui.activity.HomeActivity
import com.belnebex.cricscore.ui.activity.LiveLineActivity
import com.belnebex.cricscore.ui.activity.NewsDetailsNewActivity
import com.belnebex.cricscore.ui.activity.SeriesInfoActivity
import com.belnebex.cricscore.ui.activity.VideoActivity
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import app.ui.binding.RecyclerWithPullRefreshBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.DashboardNewsModel
import app.model.HomeMatchModel
import app.model.JsonData1
import app.model.NewsArticle
import app.model.VideoModel as PlaylistResponse
import app.model.Response
import app.model.SeriesModel
import app.utils.DateConverter
import app.util.Logger
import com.belnebex.cricscore.utility.SpaceItemDecoration

class HomeFragment : BaseFragment(), SeriesAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
    FeedAdapter.OnFeedClickListener, StoriesAdapter.OnStoryClickListener,
    LiveScoreAdapter.OnItemClickListener {

    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * Set in onCreateView. Reading binding unwraps it with !!, so any access before inflation
     * throws NullPointerException, including from network callbacks.
     */
    private var _binding: RecyclerWithPullRefreshBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in setupViews. onDestroyView calls stopTimer on it, so it must have been initialized
     * first or UninitializedPropertyAccessException is thrown.
     */
    lateinit var mAdapterMatch: LiveScoreAdapter

    lateinit var mAdapterSeries: SeriesAdapter
    lateinit var mAdapterVideo: StoriesAdapter
    lateinit var mAdapterVideo1: StoriesAdapter
    lateinit var mAdapterNews: FeedAdapter

    /**
     * Null until a dashboard response carries startNews. While null, tapping the stories card does
     * nothing.
     */
    var topStory: NewsArticle? = null

    /**
     * LiveScoreAdapter was given this exact list, so loadMatches clears and refills it rather than
     * replacing it. The score receiver also looks cards up by their index here.
     */
    val matches = ArrayList<HomeMatchModel?>()
    private val series = ArrayList<SeriesModel>()
    private val videos = ArrayList<PlaylistResponse.Item?>()
    private val videos1 = ArrayList<PlaylistResponse.Item?>()
    /**
     * Handed to FeedAdapter and refilled in place by loadTopStories. onFeedClick indexes it with
     * the adapter position.
     */
    val news = ArrayList<NewsArticle?>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before setupViews, which reads every view through it.
        _binding = RecyclerWithPullRefreshBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    /**
     * Stops the match adapter's timer when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mAdapterMatch.stopTimer()
    }

    override fun onDetach() {
        super.onDetach()

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, which is the case when the page was never shown or onPause has already
        // unregistered it. The catch keeps that from crashing detach.
        try {
            context?.unregisterReceiver(scoreReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()

        // A page not marked visible skips both registration and loading. setUserVisibleHint(true)
        // calls onResume again once it is shown.
        if (!userVisibleHint) return

        try {
            context?.let {
                // RECEIVER_NOT_EXPORTED keeps this receiver from getting the score action from
                // other apps. Registration failures are only printed, so the page still loads
                // without live updates.
                it.registerReceiver(
                    scoreReceiver,
                    IntentFilter("android.intent.action.ACTION_SCORE"),
                    Context.RECEIVER_NOT_EXPORTED
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Nothing loaded yet: load every section, otherwise only refresh the matches
        if (series.isEmpty() && news.isEmpty()) {
            loadData()
        } else {
            // A later visit skips the progress view. The existing cards stay shown until a
            // non-empty result replaces them.
            CoroutineScope(Dispatchers.Main).launch {
                loadMatches(false)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Undoes the registration of onResume, which registers again when the page is shown.
        try {
            context?.unregisterReceiver(scoreReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If the page becomes visible while resumed, onResume runs: it registers the receiver and
     * loads. Every other case runs onPause, including visible but not yet resumed, which
     * unregisters the receiver and catches the failure if none was registered.
     */
    override fun setUserVisibleHint(isVlidible: Boolean) {
        super.setUserVisibleHint(isVlidible)

        if (isVlidible && isResumed) {
            onResume()
        } else {
            onPause()
        }
    }

    private fun setupViews() {
        showBannerAd()

        binding.txtSeriesViewMore.setOnClickListener { onBrowseSeriesClick(it) }

        binding.txtNewsViewMore.setOnClickListener { onHomeMenuClick(it) }
        binding.txtNews1ViewMore.setOnClickListener { onMenuClick(it) }

        binding.txtVideoViewMore.setOnClickListener { onVideoOneClick(it) }
        binding.txtVideoViewMore1.setOnClickListener { onVideoTwoClick(it) }
        binding.storiesLayout.setOnClickListener { onTopStoryClick(it) }

        val displayMetrics = getDisplayMetrics()

        // context!! requires the fragment to be attached, which holds during onCreateView.
        mAdapterMatch =
            LiveScoreAdapter(
                displayMetrics,
                context!!,
                matches,
                this
            )
        binding.recyclerView.adapter = mAdapterMatch
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Lets the match strip settle on one card at a time after a fling.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)

        mAdapterSeries =
            SeriesAdapter(
                getDisplayMetrics(),
                context!!,
                series,
                listener = this
            )

        // The horizontal strips pass _zero_dp then vertical_space to SpaceItemDecoration. The
        // vertical news list passes the same two dimensions in the opposite order.
        binding.seriesRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                binding.seriesRecyclerView.resources.getDimensionPixelSize(R.dimen._zero_dp),
                binding.seriesRecyclerView.resources.getDimensionPixelSize(R.dimen.vertical_space)
            )
        )
        binding.seriesRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.seriesRecyclerView.adapter = mAdapterSeries

        mAdapterVideo =
            StoriesAdapter(true, getDisplayMetrics(), context!!, videos, listener = this)

        binding.videoRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                binding.videoRecyclerView.resources.getDimensionPixelSize(R.dimen._zero_dp),
                binding.videoRecyclerView.resources.getDimensionPixelSize(R.dimen.vertical_space)
            )
        )
        binding.videoRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.videoRecyclerView.adapter = mAdapterVideo

        mAdapterVideo1 =
            StoriesAdapter(true, getDisplayMetrics(), context!!, videos1, listener = this)

        binding.video1RecyclerView.addItemDecoration(
            SpaceItemDecoration(
                binding.video1RecyclerView.resources.getDimensionPixelSize(R.dimen._zero_dp),
                binding.video1RecyclerView.resources.getDimensionPixelSize(R.dimen.vertical_space)
            )
        )
        binding.video1RecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.video1RecyclerView.adapter = mAdapterVideo1

        // Clicks come back to onFeedClick with the adapter position, which is used as an index
        // into news.
        mAdapterNews = FeedAdapter(context!!, news, this, true)

        binding.newsRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                binding.newsRecyclerView.resources.getDimensionPixelSize(R.dimen.vertical_space),
                binding.newsRecyclerView.resources.getDimensionPixelSize(R.dimen._zero_dp)
            )
        )
        binding.newsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.newsRecyclerView.adapter = mAdapterNews

        // The retry button on the no-internet layout runs the same full reload as pull-to-refresh.
        binding.lyNoInternet.btnRetry.setOnClickListener { onRefreshClick(it) }
    }

    /**
     * Pull-to-refresh reloads every section through loadData into the adapters' same backing
     * lists. The views and their decorations are set up once, in onCreateView.
     */
    override fun onRefresh() {
        loadData()
    }

    // Updates the matching card when a live score broadcast arrives
    private val scoreReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context, intent: Intent
        ) {
            try {
                // An extra of another type makes the cast throw ClassCastException. The catch
                // below logs it, and the broadcast is ignored.
                val jsonData =
                    intent.getSerializableExtra("android.intent.extra.TEXT") as JsonData1.Jsondata?
                if (jsonData != null) {
                    val model = HomeMatchModel()
                    model.matchId = jsonData.matchId
                    // A probe model carrying only matchId is used for lookup. It finds a card only
                    // if HomeMatchModel equality matches on matchId; otherwise indexOf gives -1
                    // and nothing changes. For example, a broadcast for the match at index 3 sets
                    // that item's extraInfo and rebinds only position 3.
                    val index: Int = matches.indexOf(model)
                    if (index != -1) {
                        val obj = matches.get(index)
                        obj?.extraInfo = jsonData
                        mAdapterMatch.notifyItemChanged(index)
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }

    override fun onMatchClick(position: Int) {
        // The adapter can report NO_POSITION for a view that is no longer bound to an item.
        // Indexing with it would throw.
        if (position == RecyclerView.NO_POSITION) return
        val matchModel = matches[position]
        matchModel?.let {
            // The event data carries the match id and a label built as teamA + " vs " + teamB.
            val data = HashMap<String, Any>().apply {
                put("match_id", it.matchId)
                put("team_name_vs", it.teamA + " vs " + it.teamB)
            }
            ImageLoader.logEvent(context!!, "match_card_clicked", data)

            // Passes the card's id, teams, odds id and match type, followed by the three fixed
            // flags the home page always uses.
            LiveLineActivity.start(
                context!!,
                it.matchId,
                it.teamA,
                it.teamB,
                it.matchOddsId,
                it.matchType,
                false,
                true,
                true
            )
        }
    }

    /**
     * Opens the item's video id as a watch URL in a VIEW intent, handled by whichever app claims
     * it. contentDetails is read without a null check.
     */
    override fun onStoryClick(video: PlaylistResponse.Item?) {
        video?.let {
            startActivity(
                Intent(
                    "android.intent.action.VIEW", Uri.parse("http://www.youtube.com/watch?v=${video.contentDetails.videoId}")
                )
            )
        }
    }

    override fun onItemClick(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        // Uses the adapter position as an index into the fragment's series list.
        val seriesModel = series[position]
        seriesModel?.let {
            SeriesInfoActivity.launch(context!!, seriesModel)
        }
    }

    override fun onFeedClick(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val article = news[position]
        article?.let {
            // Hands the whole article object to the details screen.
            NewsDetailsNewActivity.start(context!!, article)
        }
    }

    private fun onBrowseSeriesClick(view: View) {
        BrowseSeriesActivity.launch(context!!)
    }

    /**
     * Opens the drawer instead of another screen. A null activity does nothing. An activity that
     * is not a HomeActivity makes the cast throw.
     */
    private fun onHomeMenuClick(view: View) {
        (activity as HomeActivity?)?.toggleDrawer()
    }

    private fun onRefreshClick(view: View) {
        loadData()
    }

    private fun onMenuClick(view: View) {
        (activity as HomeActivity?)?.toggleDrawer()
    }

    /**
     * The first strip's link passes 1 and the second strip's link passes 2.
     */
    private fun onVideoOneClick(view: View) {
        VideoActivity.launch(context!!, 1)
    }

    private fun onVideoTwoClick(view: View) {
        VideoActivity.launch(context!!, 2)
    }

    private fun onTopStoryClick(view: View) {
        topStory?.let {
            val data = HashMap<String, Any>().apply {
                // newsId goes through toString, so the map always holds a String value.
                put("news_story_id", topStory?.newsId.toString())
            }
            ImageLoader.logEvent(context!!, "top_stories_click", data)
            NewsDetailsNewActivity.start(context!!, it)
        }
    }

    private fun loadMatches(showProgress: Boolean) {
        Logger.debug(
            "HomeFragment", "Inner:" + Thread.currentThread().name
        )
        // Only full loads show the progress view. All three callbacks hide it, so it never stays
        // up after a reply.
        if (showProgress) show(binding.lyProgress.progressView)
        val parameters = HashMap<String, Any>()
        // Empty parameters. Each request builds its own ApiClient from the attached context.
        ApiClient(context!!).fetchLiveLine(
            parameters, object : ResultCallback<Response<ArrayList<HomeMatchModel>>> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(result: Response<ArrayList<HomeMatchModel>>) {
                    // Every result ends the loader. Only a non-empty list replaces the cards; a
                    // null or empty result keeps the cards already shown.
                    hide(binding.lyProgress.progressView)
                    if (!result.result.isNullOrEmpty()) {
                        matches.clear()
                        matches.addAll(result.result!!)
                        mAdapterMatch.notifyDataSetChanged()
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                }

                override fun onError(t: Throwable) {
                    Logger.debug("onRequestFailed", t.message.toString())
                    hide(binding.lyProgress.progressView)
                }

                override fun onMessage(message: String) {
                    Logger.debug("onRequestFailed", message)
                    hide(binding.lyProgress.progressView)
                }
            })
    }

    private fun loadSeries() {
        val parameters = HashMap<String, Any>()
        ApiClient(context!!).fetchSeriesList(
            parameters, object : ResultCallback<Response<ArrayList<SeriesModel>>> {
                override fun onSuccess(result: Response<ArrayList<SeriesModel>>) {
                    // A non-empty list replaces the strip through the adapter and reveals
                    // laySeries. An empty result, an error or a message leaves the section as it
                    // was.
                    if (!result.result.isNullOrEmpty()) {
                        mAdapterSeries.updateMatches(result.result!!)
                        binding.laySeries.visibility = View.VISIBLE
                    }
                }

                override fun onError(t: Throwable) {
                }

                override fun onMessage(message: String) {
                    Logger.debug("response_browse_player", message.toString())
                }
            })
    }

    private fun loadVideos() {
        val parameters = HashMap<String, Any>()
        // YouTube playlist parameters: part asks for snippet and contentDetails, so
        // contentDetails.videoId is filled for onStoryClick. maxResults caps the strip at 5 items.
        parameters["part"] = "snippet,contentDetails"
        parameters["maxResults"] = 5
        parameters["playlistId"] = "PLQpBXf9qsf36X-R2_y8-gs8BpPStWlGo0"
        parameters["key"] = "YOUR_YOUTUBE_API_KEY"
        // Results reach the first video strip and layVideos only when items is non-empty.
        ApiClient(context!!).fetchYoutubeItems(parameters, object : ResultCallback<PlaylistResponse> {
            override fun onSuccess(result: PlaylistResponse) {
                if (!result.items.isNullOrEmpty()) {
                    mAdapterVideo.updateMatches(result.items)
                    binding.layVideos.visibility = View.VISIBLE
                }
            }

            override fun onError(t: Throwable) {
            }

            override fun onMessage(message: String) {
                Logger.debug("response_browse_player", message.toString())
            }
        })
    }

    /**
     * Same request as loadVideos but for a different playlist. It fills the second strip and
     * layVideos1.
     */
    private fun loadSecondVideos() {
        val parameters = HashMap<String, Any>()
        parameters["part"] = "snippet,contentDetails"
        parameters["maxResults"] = 5
        parameters["playlistId"] = "PLQpBXf9qsf36994i-wMQbiJA2793NPgSG"
        parameters["key"] = "YOUR_YOUTUBE_API_KEY"
        ApiClient(context!!).fetchYoutubeItems(parameters, object : ResultCallback<PlaylistResponse> {
            override fun onSuccess(result: PlaylistResponse) {
                if (!result.items.isNullOrEmpty()) {
                    mAdapterVideo1.updateMatches(result.items)
                    binding.layVideos1.visibility = View.VISIBLE
                }
            }

            override fun onError(t: Throwable) {
            }

            override fun onMessage(message: String) {
                Logger.debug("response_browse_player", message.toString())
            }
        })
    }

    private fun loadTopStories() {
        val parameters = HashMap<String, Any>()
        ApiClient(context!!).fetchDashboard(
            parameters, object : ResultCallback<Response<DashboardNewsModel>> {
                // startNews and topNews are handled independently, so a response may show the top
                // story card, the news list, both or neither.
                override fun onSuccess(response: Response<DashboardNewsModel>) {
                    if (response.result != null) {
                        if (response.result?.startNews != null) {
                            binding.storiesLayout.visibility = View.VISIBLE
                            ImageLoader.loadImage(
                                context!!,
                                response.result?.startNews?.image,
                                R.drawable.ic_placeholder,
                                binding.imgStories
                            )
                            // DateConverter formats the publish date for the card.
                            binding.txtDate.text = DateConverter.format(response.result?.startNews?.publishDate)
                            binding.txtTitle.text = response.result?.startNews?.headline
                            binding.txtShortDescription.text = response.result?.startNews?.shortContent

                            // Saved so a tap on storiesLayout opens this same article.
                            topStory = response.result?.startNews
                        }

                        // A non-empty topNews replaces the news list in place and redraws the
                        // whole list. An empty or missing one keeps earlier articles.
                        if(!response.result?.topNews.isNullOrEmpty()){
                            binding.layNews.visibility = View.VISIBLE
                            news.clear()
                            news.addAll(response.result?.topNews!!)
                            mAdapterNews.notifyDataSetChanged()
                        }
                    }
                }

                override fun onError(t: Throwable) {
                    Logger.debug(tagName, "onRequestFailed Throwable : $t")
                }
            })
    }

    private fun loadData() {
        Logger.debug(
            "HomeFragment", "1:" + Thread.currentThread().name
        )
        // None of the five load functions suspends; each returns once its request is handed to
        // ApiClient. The calls are therefore started one after another on the main thread, but
        // none waits for another's reply.
        CoroutineScope(Dispatchers.Main).launch {
            Logger.debug(
                "HomeFragment", "2:" + Thread.currentThread().name
            )
            // Only the matches load shows the progress view.
            loadMatches(true)
            loadSeries()
            loadVideos()
            loadSecondVideos()
            loadTopStories()
        }
    }

    /**
     * Reads the default display's metrics through the activity's window manager. With no activity
     * attached, it returns a DisplayMetrics left at its zero defaults.
     */
    private fun getDisplayMetrics(): DisplayMetrics {
        val wm = activity?.windowManager
        val defaultDisplay = wm?.defaultDisplay
        val displaymetrics = DisplayMetrics()
        defaultDisplay?.getMetrics(displaymetrics)
        return displaymetrics
    }
}
