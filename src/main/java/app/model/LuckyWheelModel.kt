/*
 * Holds the lucky wheel status and its list of wheel records as parsed by Gson. Every scalar is a
 * nullable String, so flags and counts such as IsPlay and TotalRecords must be converted by the
 * caller before use.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LuckyWheelModel : Serializable {
    @Expose
    @SerializedName("LuckyWheelActive")
    var luckyWheelActive: String? = null

    @Expose
    @SerializedName("LuckyWheelMessage")
    var luckyWheelMessage: String? = null

    @Expose
    @SerializedName("TotalRecords")
    var totalRecords: String? = null

    @Expose
    @SerializedName("IsPlay")
    var isPlay: String? = null

    @Expose
    @SerializedName("RenewTime")
    var renewTime: String? = null

    /**
     * Starts as an empty list, so it can be iterated before any records are set.
     */
    @Expose
    @SerializedName("Records")
    var records: ArrayList<LuckyWheelRecord> = arrayListOf()

    /**
     * Declared inner, so each record keeps a reference to its enclosing LuckyWheelModel, and Java
     * serialization of a record also writes that enclosing object.
     */
    inner class LuckyWheelRecord : Serializable {
        @Expose
        @SerializedName("PointsID")
        var pointsId: String? = null

        @Expose
        @SerializedName("Points")
        var points: String? = null

        @Expose
        @SerializedName("ColourCode")
        var colourCode: String? = null

        @Expose
        @SerializedName("Pick")
        var pick: String? = null

        @Expose
        @SerializedName("Image")
        var image: String? = null

        @Expose
        @SerializedName("link")
        var link: String? = null

        @Expose
        @SerializedName("msg")
        var msg: String? = null

        @Expose
        @SerializedName("Status")
        var status: String? = null
    }
}
