/*
 * Header row for the bowling table; it binds no data, since its resolve hook is empty.
 */
package scoreview

import android.content.Context
import com.daddyscore.daddyscore.R
import viewholder.Layout
import viewholder.Resolve

@Layout(R.layout.item_score_bowler_header)
class BowlerHeaderHolder(private val context: Context?) {

    @Resolve
    private fun onResolved() {


    }
}
