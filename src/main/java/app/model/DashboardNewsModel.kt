package app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields have empty defaults, allowing construction without arguments.
 */
data class DashboardNewsModel(
    @c_2("start_news") val startNews: NewsArticle = NewsArticle(),
    @c_2("top_news") val topNews: ArrayList<NewsArticle> = arrayListOf(),
)
