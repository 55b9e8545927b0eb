/*
 * Collects stateless helpers that work on an Android Context: analytics logging, tab font styling,
 * unit and display queries, Glide image loading, and intents for rating, sharing and opening
 * links. rateUs, shareApp and openWhatsapp each go through logEvent first, so each tap is recorded
 * with the device id and model before any intent starts. Link opening and messages are handed to
 * LinkOpener. The stored links for openWhatsapp and openChannel come from AppPreferences. The
 * object holds no state of its own, so its methods can be called in any order.
 */
package com.belnebex.cricscore.utility

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.daddyscore.daddyscore.R
import com.google.android.material.tabs.TabLayout

import app.util.Logger

import app.util.LinkOpener

import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.load.engine.DiskCacheStrategy

import analytics.AnalyticsEvent
import analytics.AnalyticsManager

import java.util.regex.Matcher
import java.util.regex.Pattern

object ImageLoader {

    /**
     * Writes device_id and device_name into the caller's map, overwriting any entries already
     * under those keys. It then wraps the map in an AnalyticsEvent and hands it to
     * AnalyticsManager, so a caller passing a shared map will see it changed.
     */
    fun logEvent(context: Context, eventName: String, map: HashMap<String, Any>) {
        // Add common parameters
        val androidId = getAndroidId(context)
        // A missing Android ID becomes the text "null" here, because Kotlin's toString on a null
        // String? returns that string rather than throwing.
        map["device_id"] = androidId.toString()

        // Add device model name as a common parameter
        val deviceModel = Build.MODEL
        map["device_name"] = deviceModel

        // Create the event
        val analyticsEvent = AnalyticsEvent(eventName, map)

        // Log the event
        AnalyticsManager.getInstance(context).logEvent(analyticsEvent)
    }

    /**
     * Assumes the TabLayout's first child is the strip holding one ViewGroup per tab; any other
     * hierarchy makes the casts throw ClassCastException. Only direct TextView children of each
     * tab are restyled, and only tabs that exist at call time, so call this after the tabs are
     * added.
     */
    fun applyTabLayoutFont(context: Context, tabLayout: TabLayout) {
        // Get the tab layout viewGroup
        val vg = tabLayout.getChildAt(0) as ViewGroup

        for (j in 0 until vg.childCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup

            for (i in 0 until vgTab.childCount) {
                val tabViewChild = vgTab.getChildAt(i)
                // A new Typeface is loaded from assets for every matching TextView.
                if (tabViewChild is TextView) {
                    //Put your font in assests folder
                    //assign name of the font here (Must be case sensitive)
                    tabViewChild.typeface =
                        Typeface.createFromAsset(context.assets, "font/Barlow_Regular.ttf")
                    // The size is set in raw pixels because getDimension has already scaled the sp
                    // value for this screen.
                    tabViewChild.isAllCaps = false
                    tabViewChild.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.txt_12sp))
                }
            }
        }
    }

    /**
     * Multiplies by screen density and adds 0.5 without truncating, so 10dp at density 2.0 returns
     * 20.5f.
     */
    fun dpToPx(context: Context, dp: Float): Float {
        val density = context.resources.displayMetrics.density
        return dp * density + 0.5f
    }

    /**
     * With a null activity the safe calls skip the display lookup, and a DisplayMetrics with its
     * default fields is returned.
     */
    fun getDisplayMetrics(activity: Activity?): DisplayMetrics {
        val display = activity?.windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)
        return outMetrics
    }

    /**
     * Returns Settings.Secure.ANDROID_ID as stored, which can be null; logEvent passes that
     * nullable result on.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Masks uiMode down to its night bits, so only an explicit night setting gives true; an
     * undefined night mode gives false.
     */
    fun Context.isDarkMode(): Boolean {
        return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Accepts digits with an optional fraction made of a dot and at least one digit: "12", "3.5"
     * and ".5" match, while "-1", "1." and "1,5" do not. Because both parts are optional, an empty
     * string also matches.
     */
    fun isNumeric(mString: String): Boolean {
        val regex =
            "^\\d*(\\.\\d+)?$"
        val p: Pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
        val m: Matcher = p.matcher(mString)
        return m.matches()
    }

    /**
     * A name the package manager does not know throws NameNotFoundException, which is caught and
     * turned into false.
     */
    fun Context.isPackageInstalled(packageName: String): Boolean {
        return try {
            val packageManager = this.packageManager
            val packageInfo =
                packageManager.getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
            if (packageInfo != null) true else false
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * With a placeholder, the same resource is shown while loading and on failure, and dontAnimate
     * skips the transition; without one, no placeholder or error drawable is set. Only exceptions
     * thrown while the request is being built are caught and logged, because load failures happen
     * later inside Glide.
     */
    fun loadImage(context: Context, url: String?, placeholderImage: Int?, imageView: ImageView) {
        try {
            if (placeholderImage != null) {
                placeholderImage?.let {
                    val options =
                        RequestOptions()
                            .placeholder(it)
                            .error(it)
                            .dontAnimate()
                    Glide.with(context)
                        .load(url).apply(options)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(imageView);
                }
            } else {
                Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
            }
        } catch (e: Exception) {
            Logger.printMyLog(e)
        }


    }

    fun showToast(context: Context?, message: String?) = LinkOpener.showMessage(context, message)

    /**
     * Logs rate_us_clicked, then tries the store app's market: URI. If no app handles that scheme,
     * it falls back to the web page for the same package id.
     */
    fun rateUs(context: Context) {
        ImageLoader.logEvent(context, "rate_us_clicked", HashMap())

        val packageName = context.packageName
        val uri = Uri.parse("market://details?id=" + packageName)
        val uriIntent = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in its own task; the fallback intent carries none of these flags.
        uriIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            context.startActivity(uriIntent)
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)))
        }
    }

    /**
     * Logs share_clicked, then offers a fixed plain-text subject and message through the system
     * chooser, so the user picks the target app.
     */
    fun shareApp(context: Context) {

        ImageLoader.logEvent(context, "share_clicked", HashMap())
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Cricket Expert Live Line")
        val shareMessage = "\nHi,\n" +
                "Install LiveWicket to get in touch with Live Cricket Updates-" +
                "\n\nAndroid app- https://play.google.com/store/apps/details?id=com.example.livewicket"
        intent.putExtra(Intent.EXTRA_TEXT,
            shareMessage)
        context.startActivity(Intent.createChooser(intent, "Share via"))
    }

    /**
     * Does nothing for a null context, a null link, or a link that is blank after trimming, so
     * callers can pass stored values unchecked.
     */
    fun openLink(context: Context?, link: String?) {
        if (context != null && link != null && link.trim().isNotEmpty()) {
            LinkOpener.open(context , link)
        }
    }

    /**
     * Logs whatsapp_clicked even when nothing is opened. The intent starts only when the value
     * stored under whatsappKey is non-empty, and that value is read from AppPreferences twice.
     */
    fun openWhatsapp(context: Context) {
        ImageLoader.logEvent(context, "whatsapp_clicked", HashMap())
        val appPreferences = AppPreferences(context)
        if (!appPreferences.getString(AppPreferences.whatsappKey).isNullOrEmpty()) {
            val webpage: Uri =
                Uri.parse(appPreferences.getString(AppPreferences.whatsappKey))
            val whatsAppIntent = Intent(Intent.ACTION_VIEW, webpage)
            context.startActivity(whatsAppIntent)
        }
    }

    /**
     * Goes through openLink, so a missing or blank stored channel link does nothing.
     */
    fun openChannel(context: Context) {
        openLink(context, AppPreferences(context).getString(AppPreferences.joinChannelKey))
    }

    /**
     * Fractional days are allowed and the result is truncated toward zero: 1.5 days gives
     * 129,600,000 ms.
     */
    fun daysToMillis(days: Double): Long {
        return (days * 24 * 60 * 60 * 1000).toLong()
    }
}
