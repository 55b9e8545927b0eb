/*
 * Builds the https addresses the app talks to, turns request failures into user-facing text, and
 * checks whether a network is up. Each URL method picks a host by Environment, may add a fixed
 * path, then passes the string through resolveHost. Setting the daddyscore.host system property
 * therefore sends all four built URLs to another scheme and host while keeping their paths.
 * getErrorMessage maps exception types to string resources. isNetworkAvailable reports whether the
 * active network is connected or connecting.
 */
package app.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import com.daddyscore.daddyscore.R
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.TimeoutException

/**
 * Support methods
 */
object ApiHelper {

    fun getCmsUrl(environment: Environment): String {
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme("https")
        when (environment) {
            Environment.STAGING -> {
                uriBuilder.encodedAuthority("cms.example")
            }

            Environment.PRODUCTION -> {
                uriBuilder.encodedAuthority("cms.example")
            }
        }

        uriBuilder.appendEncodedPath("wp-json/wp/v2/")
        return resolveHost(uriBuilder.build()
            .toString())
    }

    fun getApiBaseUrl(environment: Environment): String {
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme("https")
        when (environment) {

            Environment.STAGING -> {
                uriBuilder.encodedAuthority("api.staging.example")
            }

            Environment.PRODUCTION -> {
                uriBuilder.encodedAuthority("api.example")
            }
        }
        return resolveHost(uriBuilder.build()
            .toString())
    }

    /**
     * Types not listed fall back to the error's own message, and use the generic string only when
     * that message is null.
     */
    fun getErrorMessage(mContext: Context, error: Throwable): String {
        // NoConnectivityException, UnknownHostException, ConnectException and
        // SocketTimeoutException are all IOExceptions, so they must come before the IOException
        // branch.
        return when (error) {
            is NoConnectivityException -> mContext.getString(R.string.error_no_internet)
            is UnknownHostException -> mContext.getString(R.string.request_error_server)
            is ConnectException -> mContext.getString(R.string.error_connect)
            is TimeoutException, is SocketTimeoutException -> mContext.getString(R.string.request_error_time_out)
            is IOException -> mContext.getString(R.string.request_error_server)
            is IllegalStateException -> mContext.getString(R.string.request_error_network)
            is ParseException -> mContext.getString(R.string.request_error_parse)
            else -> error.message ?: mContext.getString(R.string.something_want_wrong)
        }
    }

    /**
     * Returns a fixed string per environment; nothing is built as a URL here, so resolveHost does
     * not apply.
     */
    fun getGuid(environment: Environment): String {
        return when (environment) {
            Environment.STAGING -> "GUID_PLACEHOLDER_staging"
            Environment.PRODUCTION -> "GUID_PLACEHOLDER"
        }
    }

    /**
     * Like getApiBaseUrl, this yields a bare origin with no path, but on the socket hosts.
     */
    fun getSocketUrl(environment: Environment): String {
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme("https")
        when (environment) {

            Environment.STAGING -> {
                uriBuilder.encodedAuthority("socket.staging.example")
            }

            Environment.PRODUCTION -> {
                uriBuilder.encodedAuthority("socket.example")
            }
        }
        return resolveHost(uriBuilder.build()
            .toString())
    }

    fun getApiV3Url(environment: Environment): String {
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme("https")
        when (environment) {

            Environment.STAGING -> {
                uriBuilder.encodedAuthority("api.staging.example")
            }

            Environment.PRODUCTION -> {
                uriBuilder.encodedAuthority("api.example")
            }
        }

        uriBuilder.appendEncodedPath("api_v3/")
        return resolveHost(uriBuilder.build()
            .toString())
    }

    /**
     * With the system property daddyscore.host set (e.g. "http://127.0.0.1:8080/"), the url keeps
     * its path but takes that scheme and host; without it the url is returned as given.
     */
    fun resolveHost(url: String): String {
        val host = System.getProperty("daddyscore.host") ?: return url
        val target = Uri.parse(host)
        return Uri.parse(url).buildUpon()
            .scheme(target.scheme)
            .encodedAuthority(target.encodedAuthority)
            .build()
            .toString()
    }

    /**
     * check network connection
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        // Returns false when context is null, when there is no active network, or when any step
        // throws.
        try {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val netInfo: NetworkInfo? = cm?.activeNetworkInfo

            return if (netInfo != null && netInfo.isConnectedOrConnecting) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

}
