package app.model

import java.io.Serializable

/**
 * One slice of the lucky wheel and the prize it stands for; text is the prize shown when claiming.
 */
class Bonus : Serializable {
    var points: String? = null
    var image: String? = null
    var link: String? = null
    var msg: String? = null
    var colour: Int = 0

    val text: String?
        get() = points
}
