/*
 * Checks Cache, which drops its least recently used entry once it holds more than its capacity and
 * survives Java serialization with that capacity kept. Also checks SoftReferenceCache, which keeps
 * only its capacity of entries.
 */
package com.galvedex.android.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CacheTest {

    @Test
    fun dropsTheLeastRecentlyUsedEntryOverCapacityAndSurvivesAFileRoundTrip() {
        val cache = Cache<Int, Boolean>(2)
        cache[1] = true
        cache[2] = true
        cache[1] // reading 1 makes 2 the eldest
        cache[3] = true

        // Adding key 3 took the size past 2, so key 2, the least recently used, was dropped.
        assertEquals(setOf(1, 3), cache.keys)
        assertFalse(cache.containsKey(2))

        // A Java serialization round trip in memory.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(cache) }.toByteArray()
        @Suppress("UNCHECKED_CAST")
        val restored = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as Cache<Int, Boolean>
        // The capacity survives the round trip, so adding key 4 to the restored cache drops an
        // entry and the size stays at 2.
        assertEquals(2, restored.capacity)
        restored[4] = true
        assertEquals(2, restored.size)
        assertTrue(restored.containsKey(4))
    }

    @Test
    fun softReferenceCacheKeepsOnlyItsCapacity() {
        val cache = SoftReferenceCache<Int, String>(1)
        cache.put(1, "one")
        cache.put(2, "two")

        // With capacity 1, putting key 2 pushed out key 1.
        assertNull(cache.get(1))
        assertEquals("two", cache.get(2))
    }
}
