/*
 * Converts dp to pixels rounded to nearest: 16 dp at density 2.625 gives 42.
 */
package display

import android.content.Context
import kotlin.math.roundToInt

object DisplayUtils {
    fun dpToPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).roundToInt()
    }
}
