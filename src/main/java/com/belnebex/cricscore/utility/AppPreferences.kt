/*
 * Wraps one private SharedPreferences file with generic typed getters and setters, plus named
 * accessors for language, login flags and the signed-in user, which is stored as one Gson JSON
 * string. The private keys are used only through those accessors. The public key constants in the
 * companion are for callers of the generic getString, getBoolean and getInt methods.
 */
package com.belnebex.cricscore.utility

import android.content.Context
import android.content.SharedPreferences
import app.model.UserModel
import com.google.gson.Gson

class AppPreferences(context: Context) {
    /**
     * Opened through the application context, so keeping an AppPreferences does not hold on to the
     * Context passed in.
     */
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Missing keys read as null here, false in getBoolean and 0 in getInt, so an unset key cannot
     * be told apart from those stored values.
     */
    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String?) {
        // apply() writes to disk in the background, and a null value removes the key.
        preferences.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getLanguageCode(): String = preferences.getString(languageCodeKey, "") ?: ""

    fun setLanguageCode(code: String) {
        putString(languageCodeKey, code)
    }

    fun isUserLoggedIn(): Boolean = getBoolean(userLoggedInKey)

    fun setUserLoggedIn(loggedIn: Boolean) {
        putBoolean(userLoggedInKey, loggedIn)
    }

    fun isUserDoneNewLogin(): Boolean = getBoolean(userNewLoginKey)

    fun setUserDoneNewLogin(done: Boolean) {
        putBoolean(userNewLoginKey, done)
    }

    fun getUserData(): UserModel? {
        // Returns null when nothing was saved or the stored JSON no longer parses into UserModel.
        val json = getString(userDataKey) ?: return null
        return try {
            Gson().fromJson(json, UserModel::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun saveUserData(user: UserModel) {
        putString(userDataKey, Gson().toJson(user))
    }

    fun setUserId(userId: String) {
        putString(userIdKey, userId)
    }

    companion object {
        private const val PREFS_NAME = "cricscore_preferences"
        private const val languageCodeKey = "language_code"
        private const val userLoggedInKey = "user_logged_in"
        private const val userNewLoginKey = "user_new_login"
        private const val userDataKey = "user_data"
        private const val userIdKey = "user_id"

        const val spinTimeKey = "spin_time"
        const val whatsappKey = "whatsapp_link"
        const val facebookKey = "facebook_link"
        const val instagramKey = "instagram_link"
        const val telegramKey = "telegram_link"
        const val twitterKey = "twitter_link"
        const val joinChannelKey = "join_channel_link"
        const val fcmTokenKey = "fcm_token"
        const val rateCountKey = "rate_count"
        const val permissionDenyCountKey = "permission_deny_count"
        const val permissionNeverAsk = "permission_never_ask"
        const val notificationKey = "notification_off"
        const val notificationId = "notification_id"
    }
}
