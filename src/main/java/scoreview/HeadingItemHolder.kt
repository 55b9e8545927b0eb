/*
 * Clickable heading for one team's innings section in an expandable list, showing the team name
 * and runs. The @Collapse and @Expand hooks restyle the same three views: the arrow direction, the
 * fill colour of the toggle layout and the heading text colour. The @Resolve hook sets only the
 * text and the initial down arrow.
 */
package scoreview

import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.model.ScoreModel
import com.belnebex.cricscore.views.MyCustomConstraintLayout
import com.daddyscore.daddyscore.R
import expandable.Collapse
import expandable.Expand
import expandable.Expandable
import expandable.ExpandableHeader
import viewholder.Bind
import viewholder.Layout
import viewholder.Resolve

@Layout(R.layout.item_score_heading)
@Expandable
@ExpandableHeader
class HeadingItemHolder(private val context: Context?, private val heading: ScoreModel) {

    @Bind(R.id.headingTxt)
    private var headingText: TextView? = null

    @Bind(R.id.toggleIcon)
    private var toggleIconView: ImageView? = null

    @Bind(R.id.toggleView)
    private var toggleLayout: MyCustomConstraintLayout? = null

    /**
     * Collapsed style: a down arrow, a colorPrimary fill with the same corner radius on all four
     * corners, and black heading text.
     */
    @Collapse
    private fun onCollapse() {
        toggleIconView?.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_down_arrow))
        // The !! on the earlier line proves context is non-null for the rest of the method, so
        // later uses need no check.
        val color = ContextCompat.getColor(context!!, R.color.colorPrimary)

        val radiusSize = context.resources.getDimension(R.dimen._10dp)
        toggleLayout?.setColor(color, color, radiusSize, radiusSize, radiusSize, radiusSize, 0)
        headingText?.setTextColor(ContextCompat.getColor(context, R.color.colorTextBlack))
    }

    /**
     * Expanded style mirrors the collapsed one but uses an up arrow, a colorAccent fill and white
     * heading text.
     */
    @Expand
    private fun onExpand() {
        toggleIconView?.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_up_arrow))
        val color = ContextCompat.getColor(context!!, R.color.colorAccent)

        val radiusSize = context.resources.getDimension(R.dimen._10dp)
        toggleLayout?.setColor(color, color, radiusSize, radiusSize, radiusSize, radiusSize, 0)
        headingText?.setTextColor(ContextCompat.getColor(context, R.color.colorTextWhite))

    }


    @Resolve
    private fun onResolved() {
        try {
            // The down arrow matches the collapsed look, but the fill and text colours are left to
            // whatever the layout declares until a hook runs.
            toggleIconView?.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_down_arrow))
            // Name and runs are joined with one space, e.g. teamName "Lions" and teamRuns "150/3"
            // give "Lions 150/3".
            headingText?.text = heading.teamName + " " + heading.teamRuns


        } catch (e: Exception) {
            Log.e(" Exception ", "" + e.message)
        }

    }

}
