/*
 * Fills one batsman row of a scorecard from a ScoreModel.Batsman. Each @Bind field is tied to a
 * view id in the row layout. The @Resolve hook copies balls, runs, name, fours, sixes, dismissal
 * text and strike rate into those views, then requests the player's picture.
 */
package scoreview

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.model.ScoreModel
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import app.util.Logger
import viewholder.Bind
import viewholder.Layout
import viewholder.Resolve
import java.text.DecimalFormat

@Layout(R.layout.item_score_batting)
class BattingItemHolder(private val context: Context?, private val info: ScoreModel.Batsman) {

    @Bind(R.id.txtPlayerBalls)
    private var ballsText: TextView? = null

    @Bind(R.id.txtPlayerName)
    private var nameText: TextView? = null

    @Bind(R.id.txtPlayerScore)
    private var scoreText: TextView? = null

    @Bind(R.id.txtPlayerFours)
    private var foursText: TextView? = null


    @Bind(R.id.txtPlayerSix)
    private var sixText: TextView? = null


    @Bind(R.id.txtPlayerSR)
    private var strikeRateText: TextView? = null

    @Bind(R.id.outBy)
    private var outByText: TextView? = null

    @Bind(R.id.imgPlayer)
    private var playerImage: ImageView? = null


    @Resolve
    private fun onResolved() {
        try {

            ballsText?.text = info.balls.toString()
            scoreText?.text = info.runs.toString()
            nameText?.text = info.playerName.toString()
            foursText?.text = info.four.toString()
            sixText?.text = info.six.toString()
            // Dismissal text shows only when it is non-null and not blank after trimming;
            // otherwise the view is GONE, so it takes no space.
            if (info.outby != null && info.outby.toString().trim().isNotEmpty()) {
                outByText?.text = info.outby.toString()
                outByText?.visibility = View.VISIBLE
            } else {
                outByText?.visibility = View.GONE
            }
            // Zero runs go straight to "0.0", because the format below would print 0 as "0".
            if (info.runs == 0) {
                strikeRateText!!.text = "0.0"
            } else {
                try {
                    // Strike rate is runs per 100 balls, shown with at most one decimal: 7 runs
                    // off 9 balls gives 77.77…, shown as "77.8", and 45 off 30 shows as "150".
                    strikeRateText?.text =
                            DecimalFormat("#.#").format(
                                    (info.runs.toDouble() / info.balls) * 100
                            )
                } catch (ex: Exception) {
                    Logger.LoggerInstance.log(ex)
                    strikeRateText!!.text = "0.0"
                }
            }

            // The image load runs last, so if !! throws on a null context or image view, the outer
            // catch takes it after every text field is already set.
            ImageLoader.loadImage(context!!, info.imageUrl + info.playerImage, R.drawable.ic_place, playerImage!!)

        } catch (e: Exception) {
            Log.e(" Exception ", "" + e.message)
        }

    }
}
