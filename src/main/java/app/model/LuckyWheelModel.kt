package app.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Counts, flags and times are nullable strings, so callers must null-check and parse them.
 */
class LuckyWheelModel : Serializable {
    @a_2
    @c_2("LuckyWheelActive")
    var luckyWheelActive: String? = null

    @a_2
    @c_2("LuckyWheelMessage")
    var luckyWheelMessage: String? = null

    @a_2
    @c_2("TotalRecords")
    var totalRecords: String? = null

    @a_2
    @c_2("IsPlay")
    var isPlay: String? = null

    @a_2
    @c_2("RenewTime")
    var renewTime: String? = null

    @a_2
    @c_2("Records")
    var records: ArrayList<LuckyWheelRecord> = arrayListOf()

    /**
     * As an inner class, each record keeps a reference to its outer model and is serialized with
     * it.
     */
    inner class LuckyWheelRecord : Serializable {
        @a_2
        @c_2("PointsID")
        var pointsId: String? = null

        @a_2
        @c_2("Points")
        var points: String? = null

        @a_2
        @c_2("ColourCode")
        var colourCode: String? = null

        @a_2
        @c_2("Pick")
        var pick: String? = null

        @a_2
        @c_2("Image")
        var image: String? = null

        @a_2
        @c_2("link")
        var link: String? = null

        @a_2
        @c_2("msg")
        var msg: String? = null

        @a_2
        @c_2("Status")
        var status: String? = null
    }
}
