package com.belnebex.cricscore.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.StoriesAdapter
import app.api.ApiClient
import app.api.ResultCallback
import app.model.VideoModel
import app.pagination.PaginationHelper
import app.ui.binding.VideoBinding
import com.daddyscore.daddyscore.R

/**
 * Lists one of the two YouTube playlists shown on the home screen, page by page; a video opens
 * YouTube.
 */
class VideoActivity : BaseActivity(), PaginationHelper.PaginationCallback, StoriesAdapter.OnStoryClickListener {

    private lateinit var binding: VideoBinding
    private val videos = ArrayList<VideoModel.Item?>()
    private var paginator: PaginationHelper<VideoModel.Item>? = null
    private var playlistId = ""

    companion object {
        fun launch(mContext: Context, which: Int) {
            val intent = Intent(mContext, VideoActivity::class.java)
            intent.putExtra(Intent.EXTRA_TEXT, which)
            mContext.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(getString(R.string.videos), R.drawable.ic_back)
        playlistId = if (intent.getIntExtra(Intent.EXTRA_TEXT, 1) == 2) "PLQpBXf9qsf36994i-wMQbiJA2793NPgSG"
        else "PLQpBXf9qsf36X-R2_y8-gs8BpPStWlGo0"

        val layoutManager = LinearLayoutManager(this)
        binding.mRecyclerViewBrowseSeries.layoutManager = layoutManager
        binding.mRecyclerViewBrowseSeries.adapter = StoriesAdapter(false, resources.displayMetrics, this, videos, this)
        paginator = PaginationHelper(
            this, binding.lyNoInternet.noInternetView, videos, binding.mRecyclerViewBrowseSeries,
            layoutManager, binding.lyProgress.progressView, this
        )
        loadVideos(null)
        addAdsFragment()
    }

    private fun loadVideos(pageToken: String?) {
        paginator?.setProgressVisibility(View.VISIBLE)
        val parameters = HashMap<String, Any>()
        parameters["part"] = "snippet,contentDetails"
        parameters["maxResults"] = 50
        parameters["playlistId"] = playlistId
        parameters["key"] = "YOUR_YOUTUBE_API_KEY"
        if (pageToken != null) parameters["pageToken"] = pageToken
        ApiClient(this).fetchYoutubeItems(parameters, object : ResultCallback<VideoModel> {
            override fun onSuccess(data: VideoModel) {
                paginator?.onPageLoaded(data.nextPageToken, data.items, "No Data Found")
            }

            override fun onMessage(message: String) {
                paginator?.onPageLoaded("", null, message)
            }

            override fun onError(throwable: Throwable) {
                paginator?.showError(throwable)
            }
        })
    }

    override fun loadNextPage(nextToken: String?) {
        loadVideos(nextToken)
    }

    override fun retry(nextToken: String?) {
        loadVideos(nextToken)
    }

    override fun onStoryClick(pos: VideoModel.Item?) {
        pos?.let {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=${it.contentDetails.videoId}")))
        }
    }
}
