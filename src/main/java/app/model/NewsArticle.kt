package app.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * newsId, headline and newsUrl are var and feed equals and hashCode. Changing one while the
 * article is a HashSet element or HashMap key makes it unfindable there.
 */
class NewsArticle(
        @c_2(value = "id")
        var newsId: Int = 0,
        @c_2(value = "headline")
        var headline: String = "",
        @c_2(value = "shortContent")
        val shortContent: String = "",
        @c_2(value = "publishDate")
        val publishDate: String = "",
        @c_2(value = "topic")
        val topic: String = "",
        @c_2(value = "mainContent")
        val mainContent: String = "",
        @c_2(value = "category")
        val category: String = "",
        @c_2(value = "image")
        val image: String = "",
        @c_2(value = "news_url")
        var newsUrl: String = ""
):Serializable {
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
     * Empty strings hash to 0, so an article left at every default hashes to 0.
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

    /**
     * The printed label is NewsModel1 and newsId prints as id, so log searches must use those
     * names.
     */
    override fun toString(): String {
        return "NewsModel1(id=$newsId, headline=$headline, shortContent=$shortContent, publishDate=$publishDate, topic=$topic, mainContent=$mainContent, category=$category, image=$image, newsUrl=$newsUrl)"
    }

}
