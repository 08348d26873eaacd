/*
 * Builds analytics Properties with chained setters, validates them, and reads values back by key.
 * The first test checks that a custom dimension is stored by its number and that the long value
 * sits under the ev key, readable both as text and as a long. The second shows that validation
 * with throwing off returns quietly, while with throwing on it raises an exception whose message
 * names each missing required field. The last reads a plain nested map back as a ValueMap.
 */
package com.galvedex.android.zganalytics

import com.galvedex.android.zganalytics.exception.ZGAnalyticsIllegalArgumentException
import com.galvedex.android.zganalytics.integrations.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class PropertiesTest {
    /**
     * LogLevel.NONE keeps the logger silent while validation runs.
     */
    private val logger = Logger("test", Analytics.LogLevel.NONE)

    @Test
    fun `setters fill the event keys and custom dimensions read back as text`() {
        val properties = Properties()
            .setObject("Search")
            .setAction("Click")
            .setObjectName("Card")
            .setParentObjectName("")
            .setLongValue(42)
            .setCustomDimension(35, "rentals")

        Properties.validateProperties(properties, logger, true)
        assertEquals("rentals", properties.customDimension(35))
        assertEquals("42", properties.getString("ev"))
        // getLong turns the stored value back into 42; eo is never set, so the -1 default is
        // returned.
        assertEquals(42L, properties.getLong("ev", -1))
        assertEquals(-1L, properties.getLong("eo", -1))
        // A dimension number that was never set reads back as null.
        assertNull(properties.customDimension(36))
    }

    @Test
    fun `validation names every missing field and throws only when asked`() {
        val properties = Properties().setObject("Search")

        // With the throw flag false, the incomplete set passes without an exception.
        Properties.validateProperties(properties, logger, false)
        try {
            Properties.validateProperties(properties, logger, true)
            fail("expected a validation error")
        } catch (e: ZGAnalyticsIllegalArgumentException) {
            val message = e.message!!
            assertTrue(message.contains("EVENT_ACTION"))
            assertTrue(message.contains("EVENT_OBJECT_NAME"))
            assertTrue(message.contains("EVENT_PARENT_OBJECT_NAME"))
            // EVENT_OBJECT was set, so its bracketed form must be absent; the brackets keep this
            // check from matching the other missing names that begin with EVENT_OBJECT.
            assertTrue(!message.contains("[EVENT_OBJECT]"))
        }
    }

    @Test
    fun `nested maps come back as value maps`() {
        // putValue returns the map, so it can be chained; getValueMap turns the plain Map into a
        // ValueMap and gives null for a key that is absent.
        val context = ValueMap().putValue("app", mapOf<String, Any>("name" to "Rentals"))
        assertEquals("Rentals", context.getValueMap("app")!!.getString("name"))
        assertNull(context.getValueMap("device"))
    }
}
