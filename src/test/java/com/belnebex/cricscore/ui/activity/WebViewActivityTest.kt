/*
 * Robolectric tests of the in-app web screen, reached each time through WebViewActivity.start from
 * a host activity whose queued intent is then replayed. They check the title, the loaded URL, the
 * progress bar, and back-key handling against the web history. They also check the document viewer
 * URL built when isEvent is true, and that the screen finishes with a toast when there is no
 * network.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Context
import android.net.ConnectivityManager
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.api.ApiHelper
import app.api.AppEnvironment
import com.daddyscore.daddyscore.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * isDocument is passed as the isEvent argument of start, and isLiveLine is false in every test
     * here.
     */
    private fun open(url: String, title: String, isDocument: Boolean): WebViewActivity {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WebViewActivity.start(caller, url, title, isEvent = isDocument, isLiveLine = false)
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsThePageWithTitleAndProgressAndGoesBackThroughHistory() {
        // The terms URL is built from the API base URL for the current environment.
        val terms = ApiHelper.getApiBaseUrl(AppEnvironment.environment) + "/terms_condition1"
        val activity = open(terms, "Terms", false)
        val webView = activity.findViewById<WebView>(R.id.webView)
        val progress = activity.findViewById<View>(R.id.progress_bar)
        assertEquals("Terms", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(terms, shadowOf(webView).lastLoadedUrl)
        // A real HTTP call confirms that this URL answers 200 with the terms heading, because the
        // shadow WebView only records the loaded URL and does not fetch it.
        OkHttpClient().newCall(Request.Builder().url(terms).build()).execute().use {
            assertEquals(200, it.code)
            assertTrue(it.body!!.string().contains("<h1>Terms of Use</h1>"))
        }
        // The progress bar stays visible until the chrome client reports progress 100.
        assertEquals(View.VISIBLE, progress.visibility)

        shadowOf(webView).webChromeClient!!.onProgressChanged(webView, 100)
        assertEquals(View.GONE, progress.visibility)

        // With history, the back key calls goBack once and keeps the activity open; without
        // history, the same key finishes the activity.
        shadowOf(webView).setCanGoBack(true)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        shadowOf(webView).setCanGoBack(false)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDocumentOpensInTheViewerWithItsNameEncoded() {
        val activity = open("https://daddyscore.example/files/rules 2024.pdf", "Rules", true)
        val webView = activity.findViewById<WebView>(R.id.webView)
        // Documents are wrapped in a viewer URL. The space in rules 2024.pdf is encoded as %20,
        // and that percent sign is encoded again as %25, giving %2520.
        assertEquals(
            "http://docs.google.com/gview?embedded=true&url=https://daddyscore.example/files/rules%25202024.pdf",
            shadowOf(webView).lastLoadedUrl
        )
    }

    @Test
    fun finishesWithAMessageWhenOffline() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network makes the screen finish right after opening and show
        // error_no_internet.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = open("https://daddyscore.example/terms", "Terms", false)
        assertTrue(activity.isFinishing)
        assertEquals(app.getString(R.string.error_no_internet), ShadowToast.getTextOfLatestToast())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
