package com.belnebex.cricscore.SpinWheel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import app.model.Bonus
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.StandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LuckyWheelViewTest {

    private val colours = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA, Color.CYAN)

    private fun colourUnderPointer(wheel: View): Int {
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        wheel.draw(Canvas(bitmap))
        return bitmap.getPixel(200, 30)
    }

    @Test
    fun spinStopsOnTheSliceItWasSentToAndReportsIt() {
        val wheel = LuckyWheelView(RuntimeEnvironment.getApplication(), null)
        wheel.setData(colours.mapIndexed { i, c -> Bonus().apply { points = "${i * 10}"; colour = c } })
        wheel.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        wheel.layout(0, 0, 400, 400)
        val reported = ArrayList<Int>()
        wheel.setLuckyRoundItemSelectedListener { reported.add(it) }

        wheel.rotateTo(5)
        assertEquals(Color.CYAN, colourUnderPointer(wheel))

        wheel.setPredeterminedNumber(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(listOf(2), reported)
        assertEquals(Color.BLUE, colourUnderPointer(wheel))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
