/*
 * Exercises KeyValueStore over the kv_test database. An absent key reads as null, an Int value is
 * stored as its string form, and a second put to the same key replaces the value.
 */
package core.storage

import core.db.DbAdapter
import core.model.SdkInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class KeyValueStoreTest {

    @Test
    fun keepsReplacesAndReadsAValue() {
        val context = RuntimeEnvironment.getApplication()
        val store = KeyValueStore(context, DbAdapter(context, "kv_test"), SdkInstance("kv-test"))
        assertNull(store.get("user_id"))

        store.put("user_id", 42)
        // The Int 42 comes back as the string "42".
        assertEquals("42", store.get("user_id")!!.value)

        // A second put to the same key replaces the value rather than adding another entry.
        store.put("user_id", "u-7")
        val entry = store.get("user_id")!!
        assertEquals("u-7", entry.value)
        assertEquals("user_id", entry.key)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
