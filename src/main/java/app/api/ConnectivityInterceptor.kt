package app.api

import android.content.Context
import okhttp3.Interceptor
import java.io.IOException

/**
 * Intercepts the http request to check if any network in available or not.
 * If no network then will throw the NoConnectivityException
 */
class ConnectivityInterceptor(private val mContext: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        // Fails before any request goes out; as an IOException it reaches the call's failure path.
        if (!ApiHelper.isNetworkAvailable(mContext)) {
            throw NoConnectivityException()
        }
        val original = chain.request()
        // The rebuilt request carries the same URL, headers and body as the original.
        val request = original.newBuilder()
            .build()
        return chain.proceed(request)
    }
}
