/*
 * Fills one fall-of-wicket row from a ScoreModel.Wicket. The @Resolve hook writes the player name,
 * overs and score into the bound views, then loads the player's picture.
 */
package scoreview

import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import app.model.ScoreModel
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import viewholder.Bind
import viewholder.Layout
import viewholder.Resolve

@Layout(R.layout.item_score_wicket)
class WicketItemHolder(private val context: Context?, private val info: ScoreModel.Wicket) {

    @Bind(R.id.txtOver)
    private var overText: TextView? = null

    @Bind(R.id.txtPlayerName)
    private var nameText: TextView? = null

    @Bind(R.id.txtScore)
    private var scoreText: TextView? = null

    @Bind(R.id.imgPlayer)
    private var playerImage: ImageView? = null


    @Resolve
    private fun onResolved() {
        try {

            nameText?.text = info.playerName.toString()
            overText?.text = info.overs.toString()
            scoreText?.text = info.score.toString()

            // The image URL is imageUrl followed by playerImage. A null context or image view
            // makes !! throw, which the catch below only logs.
            ImageLoader.loadImage(context!!, info.imageUrl + info.playerImage, R.drawable.ic_place, playerImage!!)

        } catch (e: Exception) {
            Log.e(" Exception ", "" + e.message)
        }

    }
}
