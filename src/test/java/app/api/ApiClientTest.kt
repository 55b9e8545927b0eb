/*
 * Drives ApiClient under Robolectric against the StandIn server and checks which ResultCallback
 * branch each call reaches. Each callback branch writes into one shared field, and awaitOutcome
 * hands StandIn.settle a 10 000 limit and the check that the field is set. The cases cover a paged
 * team search, a match looked up by a map of params, an unknown match id arriving as the message
 * "No data found", and a refused connection arriving as an error.
 */
package app.api

import org.robolectric.RuntimeEnvironment
import app.model.HomeMatchModel
import app.model.Response
import app.model.TeamModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    /**
     * Built again in setUp for every test.
     */
    private lateinit var client: ApiClient

    /** What reached the callback: the data, "message: …" or the error. */
    private var outcome: Any? = null

    /**
     * Every branch overwrites outcome, so only the last call is seen; T is inferred from the
     * client method the callback is passed to.
     */
    private fun <T> callback() = object : ResultCallback<T> {
        override fun onMessage(message: String) { outcome = "message: $message" }
        override fun onError(throwable: Throwable) { outcome = throwable }
        override fun onSuccess(data: T) { outcome = data }
    }

    /**
     * Returns outcome even when settle stops early, so a missing result fails as a cast or
     * assertion rather than hanging the test.
     */
    private fun awaitOutcome(): Any? {
        StandIn.settle(10_000) { outcome != null }
        return outcome
    }

    @Before
    fun setUp() {
        StandIn.start()
        client = ApiClient(RuntimeEnvironment.getApplication())
    }

    @Test
    fun listEndpointReturnsTheMatchingPage() {
        // Searching "land" with page 1 and size 2 must give exactly Ireland then Netherlands.
        client.fetchBrowseTeams(mapOf("search_string" to "land", "page" to 1, "size" to 2), callback())
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Ireland", "Netherlands"), (awaitOutcome() as Response<ArrayList<TeamModel>>).result!!.map { it.teamName })
    }

    @Test
    fun jsonBodyCallReturnsItsMatch() {
        client.fetchLiveLineMatch(mapOf("MatchId" to "102"), callback())
        assertEquals("102", (awaitOutcome() as HomeMatchModel).matchId)
    }

    @Test
    fun nonSuccessEnvelopeReachesOnMessage() {
        client.fetchLiveLineMatch(mapOf("MatchId" to "999"), callback())
        assertEquals("message: No data found", awaitOutcome())
    }

    @Test
    fun refusedConnectionReachesOnError() {
        // The call and its wait both run inside the unreachable block.
        StandIn.unreachable {
            client.fetchLiveLineMatch(mapOf("MatchId" to "102"), callback())
            assertTrue(awaitOutcome() is Throwable)
        }
    }
}
