/*
 * Shows one news article: it fills the header views from an article taken from the launching
 * intent and loads the full story in a web view, with a progress bar tracking the page load.
 * populateViews runs once from onCreate after the binding is inflated, so every view it touches
 * already exists. It reads the article, binds the image, title, formatted date and summary, then
 * hands off to setupWebView and logs a click event. The toolbar menu adds WhatsApp and share
 * actions, routed by fixed item ids.
 */
package com.belnebex.cricscore.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.model.NewsArticle
import app.ui.binding.NewsDetailsBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belnebex.cricscore.utility.ImageLoader
import app.api.ApiHelper
import com.daddyscore.daddyscore.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class NewsDetailsNewActivity : BaseActivity() {

    private lateinit var binding: NewsDetailsBinding

    /**
     * Holds the article shown on screen and is filled once in populateViews; every later step
     * reads it through safe calls.
     */
    private var newsModel: NewsArticle? = null

    /**
     * The stored timestamp pattern, parsed as UTC in formatDate.
     */
    private val inputDateFormat = "yyyy-MM-dd HH:mm:ss"
    /**
     * The display pattern; the literal " . " separates the date from the time, and EEE appends the
     * short weekday.
     */
    private val outputDateFormat = "dd MMM yyyy . hh:mm aaa, EEE"


    @SuppressLint("SetJavaScriptEnabled")
    fun populateViews() {
        setupToolbar(getString(R.string.news), R.drawable.ic_back)


        // The launcher stores a whole serialized article under EXTRA_TITLE. Without it, only
        // headline, url and id are read from separate extras, so image, date and content keep the
        // defaults of a new NewsArticle.
        if (intent.hasExtra(Intent.EXTRA_TITLE)) {
            newsModel = intent.getSerializableExtra(Intent.EXTRA_TITLE) as NewsArticle
        } else {
            newsModel=NewsArticle()

            newsModel!!.headline = intent.getStringExtra("news_hedline").toString()
            newsModel?.newsUrl = intent.getStringExtra("news_url").toString()
            newsModel?.newsId = intent.getIntExtra("news_id", 0)
        }
        try {
            val options =
                RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)
                    .dontAnimate()

            Glide.with(this)
                .load(newsModel?.image)
                .apply(options)
                .into(binding.imgNews)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e("exception", Unit.toString())
        }
        binding.txtTitle.text = newsModel?.headline
        // With Locale.US the aaa field renders "AM" or "PM", and these are lowercased for display.
        binding.txtDateTime.text = formatDate(newsModel?.publishDate).replace("AM", "am").replace("PM", "pm")
        binding.txtDescription1.text = newsModel?.shortContent

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.description2Text.text = Html.fromHtml(newsModel?.mainContent, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.description2Text.text = Html.fromHtml(newsModel?.mainContent)
        }
        // The HTML body is parsed but hidden, so the web view is the only place the full story
        // appears.
        binding.description2Text.visibility = View.GONE
        setupWebView()
        addAdsFragment()

        var logMap=HashMap<String,Any>()
        logMap["title_of_the_news"]=newsModel?.headline.toString()
        ImageLoader.logEvent(context,"news_clicked",logMap)

    }

    private fun setupWebView(){
        binding. progressBar!!.visibility = View.VISIBLE
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.pluginState = WebSettings.PluginState.ON
        binding.webView.settings.pluginState = WebSettings.PluginState.ON_DEMAND
        // The page URL gets "/1" or "/0" appended, depending on whether the network is available
        // at the moment of loading.
        val online = if (ApiHelper.isNetworkAvailable(this)) "/1" else "/0"
        binding.webView.loadUrl(newsModel?.newsUrl.plus(online))
        // The client is set after loadUrl, and progress reports then drive the bar. At 100 the bar
        // is hidden and the web view is shown.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar!!.progress = newProgress
                if (newProgress == 100) {
                    binding.progressBar!!.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The input is read as UTC and printed in the device's zone. For example, 14:30 UTC on a
     * device at UTC+1 shows as "03:30 PM", which the caller lowercases to "pm". Any failure,
     * including a null input or a mismatched pattern, falls to the catch and returns the fixed
     * placeholder.
     */
    fun formatDate(input: String?): String {
        return try {
            val inputFormat = SimpleDateFormat(inputDateFormat, Locale.US)
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = inputFormat.parse(input)
            val outputFormat = SimpleDateFormat(outputDateFormat, Locale.US)
            outputFormat.timeZone = TimeZone.getDefault()
            outputFormat.format(date)
        } catch (ex: Exception) {
            "0000-00-00 00:00"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before populateViews, which reads it throughout.
        binding = NewsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        populateViews()
    }

    override  fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Ids 1 and 2 given here are the ones matched in onOptionsItemSelected.
        menu.add(1, 1, 1, R.string.whatsapp)?.setIcon(R.drawable.ic_whatsapp)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        menu.add(2, 2, 2, R.string.share)?.setIcon(R.drawable.share)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            1 -> {
                ImageLoader.openWhatsapp(context)
            }
            2 -> {
                ImageLoader.shareApp(context)
            }
        }
        return super.onOptionsItemSelected(item)

    }


    /**
     * start serializes the article under EXTRA_TITLE, the key that populateViews checks first.
     */
    companion object launcher {
        fun start(mContext: Context, model: NewsArticle) {
            val intent = Intent(mContext, NewsDetailsNewActivity::class.java)
            intent.putExtra(Intent.EXTRA_TITLE, model)
            mContext.startActivity(intent)
        }
    }
}
