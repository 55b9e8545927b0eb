/*
 * Splits a news feed into the top_news and bottom_news lists of NewsArticle, both empty by
 * default. Feeds are compared list by list, so both article order and each article's full equality
 * count.
 */
package app.model

import com.google.gson.annotations.SerializedName

class NewsFeedModel(
        @SerializedName(value ="bottom_news")
        var bottomNews: List<NewsArticle> = emptyList(),
        @SerializedName(value ="top_news")
        var topNews: List<NewsArticle> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsFeedModel) return false

        if (bottomNews != other.bottomNews) return false
        if (topNews != other.topNews) return false

        return true
    }

    /**
     * An empty list hashes to 1, so a default feed hashes to 31 * 1 + 1 = 32.
     */
    override fun hashCode(): Int {
        var result = bottomNews.hashCode()
        result = 31 * result + topNews.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewsNewModel(bottomNews=$bottomNews, topNews=$topNews)"
    }
}
