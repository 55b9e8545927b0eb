/*
 * Pairs the dashboard's lead article with its list of top articles; both start empty when not
 * given.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DashboardNewsModel(
    @SerializedName("start_news") val startNews: NewsArticle = NewsArticle(),
    @SerializedName("top_news") val topNews: ArrayList<NewsArticle> = arrayListOf(),
)
