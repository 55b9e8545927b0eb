/*
 * Writes a user id and one event through LocalStorageImpl into database migrate_old, then runs
 * DatabaseMigrator.migrateAll into migrate_new for a different SdkInstance. It reads both back
 * through a fresh LocalStorageImpl on the new database. Each event's details are JSON that hold
 * the event name and its attributes.
 */
package core.storage

import core.db.DbAdapter
import core.model.SdkEvent
import core.model.SdkInstance
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class DatabaseMigratorTest {

    @Test
    fun carriesTheRowsOver() {
        val context = RuntimeEnvironment.getApplication()
        val oldInstance = SdkInstance("migrate-old")
        val newInstance = SdkInstance("migrate-new")
        // Two separate database names keep old and new rows apart, so anything read from the new
        // store must have been migrated.
        val oldDb = DbAdapter(context, "migrate_old")
        val newDb = DbAdapter(context, "migrate_new")
        LocalStorageImpl(context, oldInstance, oldDb).apply {
            setUserId("u-1")
            insertEvent(SdkEvent("match_card_clicked", JSONObject().put("match_id", "101")))
        }

        DatabaseMigrator(context, oldInstance, newInstance, oldDb, newDb).migrateAll()

        val migrated = LocalStorageImpl(context, newInstance, newDb)
        assertEquals("u-1", migrated.getUserId())
        // Reads up to 10 stored events and parses each one's details.
        val events = migrated.getDataPoints(10).map { JSONObject(it.details) }
        assertEquals(listOf("match_card_clicked"), events.map { it.getString("name") })
        assertEquals("101", events[0].getJSONObject("attributes").getString("match_id"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
