package com.belnebex.cricscore.utility

import android.app.Application
import android.content.Intent
import app.api.ApiHelper
import app.api.AppEnvironment
import app.model.JsonData1
import app.util.Logger
import core.SdkInstanceManager
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class App : Application() {
    private val client = OkHttpClient()
    private var webSocket: WebSocket? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        SdkInstanceManager.initialise(this, packageName)
        connectSocket()
    }

    @Synchronized
    fun connectSocket() {
        if (webSocket != null) return
        val request = Request.Builder().url(ApiHelper.getSocketUrl(AppEnvironment.environment)).build()
        webSocket = client.newWebSocket(request, ScoreListener())
    }

    @Synchronized
    fun disconnectSocket() {
        webSocket?.close(NORMAL_CLOSURE, null)
        webSocket = null
    }

    private fun sendScore(data: JsonData1.Jsondata) {
        val intent = Intent(ACTION_SCORE)
        intent.setPackage(packageName)
        intent.putExtra(Intent.EXTRA_TEXT, data)
        sendBroadcast(intent)
    }

    private inner class ScoreListener : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            try {
                val data = Gson().fromJson(text, JsonData1.Jsondata::class.java) ?: return
                sendScore(data)
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Logger.log("socket", t.toString())
            synchronized(this@App) {
                if (this@App.webSocket === webSocket) this@App.webSocket = null
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(this@App) {
                if (this@App.webSocket === webSocket) this@App.webSocket = null
            }
        }
    }

    companion object {
        private const val ACTION_SCORE = "android.intent.action.ACTION_SCORE"
        private const val NORMAL_CLOSURE = 1000
        private var instance: App? = null

        @JvmStatic
        fun getInstance(): App? = instance
    }
}
