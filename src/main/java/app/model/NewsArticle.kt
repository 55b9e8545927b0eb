/*
 * Represents one news item decoded from JSON, with Gson's SerializedName mapping keys such as "id"
 * and "news_url" onto newsId and newsUrl. Only newsId, headline and newsUrl are var, so those
 * three can change after decoding while the other fields are fixed once built. Equality and
 * hashing take in all nine fields, so two articles with the same id but any differing text are not
 * equal.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NewsArticle(
        @SerializedName(value = "id")
        var newsId: Int = 0,
        @SerializedName(value = "headline")
        var headline: String = "",
        @SerializedName(value = "shortContent")
        val shortContent: String = "",
        @SerializedName(value = "publishDate")
        val publishDate: String = "",
        @SerializedName(value = "topic")
        val topic: String = "",
        @SerializedName(value = "mainContent")
        val mainContent: String = "",
        @SerializedName(value = "category")
        val category: String = "",
        @SerializedName(value = "image")
        val image: String = "",
        @SerializedName(value = "news_url")
        var newsUrl: String = ""
):Serializable {
    /**
     * Checks identity first, then each field in declaration order, and returns false at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsArticle) return false

        if (newsId != other.newsId) return false
        if (headline != other.headline) return false
        if (shortContent != other.shortContent) return false
        if (publishDate != other.publishDate) return false
        if (topic != other.topic) return false
        if (mainContent != other.mainContent) return false
        if (category != other.category) return false
        if (image != other.image) return false
        if (newsUrl != other.newsUrl) return false

        return true
    }

    /**
     * Folds each field in with the usual multiply-by-31 step. For a default article, newsId is 0
     * and every string is "" with hash 0, so the result is 0.
     */
    override fun hashCode(): Int {
        var result = newsId
        result = 31 * result + headline.hashCode()
        result = 31 * result + shortContent.hashCode()
        result = 31 * result + publishDate.hashCode()
        result = 31 * result + topic.hashCode()
        result = 31 * result + mainContent.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + newsUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewsModel1(id=$newsId, headline=$headline, shortContent=$shortContent, publishDate=$publishDate, topic=$topic, mainContent=$mainContent, category=$category, image=$image, newsUrl=$newsUrl)"
    }

}
