/*
 * Computes 1 − e^(−t/amplitude)·cos(frequency·t). This gives 0 at t=0 and swings around 1 as the
 * decay fades.
 */
package util

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

class CustomInterpolator(
    private val amplitude: Double,
    private val frequency: Double
) : Interpolator {
    override fun getInterpolation(time: Float): Float {
        return (-1 * exp(-time / amplitude) * cos(frequency * time) + 1).toFloat()
    }
}
