/*
 * Shows a web page or a document in a WebView under a toolbar titled from the launching intent,
 * with two action items in the toolbar. start() packs the url, the title, the isEvent flag and an
 * optional isLiveLine flag into an Intent. onCreate reads them back, sets the screen orientation
 * and then calls setupWebView, which depends on those fields. In document mode the file name in
 * the url is encoded and the url is passed to an embedded viewer page; otherwise the url is loaded
 * directly with zoom settings. A progress bar tracks loading, and the back key walks the WebView
 * history before it leaves the screen.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MenuItem.SHOW_AS_ACTION_ALWAYS
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.api.ApiHelper
import app.ui.binding.WebViewBinding
import app.util.Logger
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class WebViewActivity : BaseActivity() {

    private lateinit var binding: WebViewBinding

    private var title: String = ""
    /**
     * Set from the intent's EXTRA_TEXT flag; it selects the viewer path in setupWebView.
     */
    private var isDocument: Boolean = false

    /**
     * Read from the intent in onCreate; in document mode setupWebView replaces it with the
     * re-encoded form before loading it.
     */
    private var url: String = ""

    /**
     * Each id serves as group, item id and order in onCreateOptionsMenu, and onOptionsItemSelected
     * tells the items apart by these values.
     */
    private val InfoMenuId = 2

    private val WhatsappMenuId = 1

    private fun setupWebView() {
        setupToolbar(title, R.drawable.ic_back)

        binding.progressBar.visibility = View.VISIBLE

        // A plain client keeps link navigation inside the WebView; in document mode it is replaced
        // by the client below.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true

        if (isDocument) {

            // The url is split at the last slash: for .../files/My Report.pdf, documentFile is
            // .../files/ with the slash and fileName is My Report.pdf. With no slash, lastIndexOf
            // gives -1, so documentFile is empty and fileName is the whole url.
            val documentFile = url.substring(0, url.lastIndexOf("/") + 1)
            val fileName = url.substring(url.lastIndexOf("/") + 1, url.length)

            // The file name is encoded twice because it is passed on as the viewer's url parameter.
            try {
                var encodedStr = URLEncoder.encode(fileName, "UTF-8")
                // URLEncoder writes spaces as +, so they become %20, giving My%20Report.pdf; the
                // second pass turns each % into %25, giving My%2520Report.pdf.
                encodedStr = encodedStr.replace("+", "%20")
                Logger.debug(TAG, "encodedStr=" + encodedStr)

                var againencodedStr = URLEncoder.encode(encodedStr, "UTF-8");
                Logger.debug(TAG, "AgainencodedStr=" + againencodedStr)

                url = documentFile + againencodedStr
            } catch (e: UnsupportedEncodingException) {
                // If encoding throws, url keeps its unencoded value and is still loaded below.
                Logger.logException(e)
            }


            // The prepared url becomes the viewer's url query parameter.
            binding.webView.loadUrl("http://docs.google.com/gview?embedded=true&url=$url")

            binding.webView.webViewClient = object : WebViewClient() {
                // Runs after every page the WebView finishes, so the script is injected after each
                // load in document mode.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Hides an element of the embedded viewer once the page has loaded.
                    binding.webView.loadUrl("javascript:(function() { document.getElementsByClassName('ndfHFb-c4YZDc-GSQQnc-LgbsSe ndfHFb-c4YZDc-to915-LgbsSe VIpgJd-TzA9Ye-eEGnhe ndfHFb-c4YZDc-LgbsSe')[0].style.display='none'; })()")
                }
            };
        } else {
            binding.webView.settings.builtInZoomControls = true
            binding.webView.settings.displayZoomControls = false
            binding.webView.settings.loadWithOverviewMode = true
            binding.webView.settings.useWideViewPort = true
            binding.webView.loadUrl(url)
            Logger.debug("tag", "url==$url")
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            // The bar follows progress from 0 to 100, and only at 100 is it hidden and the WebView
            // shown.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = WebViewBinding.inflate(layoutInflater)

        if (!ApiHelper.isNetworkAvailable(context)) {
            ImageLoader.showToast(context, getString(R.string.error_no_internet))
            finish()
        }

        // Only the presence of the extra is checked, not its value, so start() adds it only
        // when isLiveLine is true.
        requestedOrientation =
            if (!intent.hasExtra(Intent.EXTRA_REFERRER)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE


        setContentView(binding.root)
        // uri and title given to start() must be non-null, since a null extra fails the as String
        // cast here.
        url = intent.getStringExtra("EXTRA_URI") as String
        title = intent.getStringExtra(Intent.EXTRA_TITLE) as String
        // EXTRA_TEXT carries the isEvent flag from start(), not text.
        isDocument = intent.getBooleanExtra(Intent.EXTRA_TEXT, false)
        // Must come after the extras are read, because it uses title, url and isDocument.
        setupWebView()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menu.add(WhatsappMenuId, WhatsappMenuId, WhatsappMenuId, R.string.whatsapp)
            ?.setIcon(R.drawable.ic_whatsapp)
            ?.setShowAsAction(SHOW_AS_ACTION_ALWAYS)

        menu.add(InfoMenuId, InfoMenuId, InfoMenuId, R.string.info)
            ?.setIcon(R.drawable.share)
            ?.setShowAsAction(SHOW_AS_ACTION_ALWAYS)


        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Back is consumed here: it goes back in the WebView history if there is any, otherwise it
     * leaves through onBackPressed. Other keys fall through to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                onBackPressed()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The selected id is compared with the two menu ids, and the superclass result is returned
        // in both cases.
        if (item.itemId == InfoMenuId) {
            ImageLoader.shareApp(context)
        } else if (item.itemId == WhatsappMenuId) {
            ImageLoader.openWhatsapp(context)
        }

        return super.onOptionsItemSelected(item)
    }


    companion object Launcher {
        /**
         * In onCreate, isEvent selects document mode and isLiveLine selects landscape orientation.
         */
        fun start(
            mContext: Context,
            uri: String?,
            title: String?,
            isEvent: Boolean,
            isLiveLine: Boolean
        ) {
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtra("EXTRA_URI", uri)
            intent.putExtra(Intent.EXTRA_TITLE, title)
            intent.putExtra(Intent.EXTRA_TEXT, isEvent)

            if (isLiveLine)
                intent.putExtra(Intent.EXTRA_REFERRER, isLiveLine)

            mContext.startActivity(intent)
        }
    }
}
