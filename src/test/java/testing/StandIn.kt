package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.File
import java.net.ServerSocket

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

    /** Runs [block] with the app pointed at a closed local port, so that its requests fail, then points it back. */
    fun <T> unreachable(block: () -> T): T {
        val host = System.getProperty(StandInServer.HOST_PROPERTY)
        System.setProperty(StandInServer.HOST_PROPERTY, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        return try { block() } finally { System.setProperty(StandInServer.HOST_PROPERTY, host) }
    }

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
