package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.File

/**
 * The stand-in server shared by the tests and the start: started once per JVM, on the data file named by
 * -Ddata (the sample by default), before the first test's Application is created when a test class calls
 * [start] from its @BeforeClass.
 */
object StandIn {
    val server: StandInServer by lazy {
        StandInServer(File(System.getProperty("data") ?: "stubs/sample-data.json")).also { it.start() }
    }

    fun start(): StandInServer = server.also { System.setProperty(StandInServer.HOST_PROPERTY, it.url) }

    /** Runs the main looper until [done] holds or [millis] pass, letting the network answer. */
    fun settle(millis: Long = 3000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
