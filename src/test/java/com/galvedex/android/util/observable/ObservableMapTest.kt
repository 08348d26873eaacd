/*
 * Checks that ObservableMap calls the onMapChanged of each registered listener, passing the map,
 * when notifyObservers runs.
 */
package com.galvedex.android.util.observable

import org.junit.Assert.assertEquals
import org.junit.Test

/** Listeners of the tag map hear each notification once, and not after they leave. */
class ObservableMapTest {

    @Test
    fun listenersHearOnceUntilUnregistered() {
        val map = ObservableMap<Int, MutableSet<String>>(mutableMapOf(1 to mutableSetOf("a")))
        val heard = mutableListOf<Map<Int, MutableSet<String>>>()
        val listener = object : ObservableMap.MapChangedListener<Int, MutableSet<String>> {
            override fun onMapChanged(map: MutableMap<Int, MutableSet<String>>) {
                // Stores a copy so the recorded entry does not change with later edits to the map.
                heard.add(HashMap(map))
            }
        }
        map.registerObserver(listener)
        // Registering the same listener twice still gives one call per notification.
        map.registerObserver(listener)

        // Putting a key does not notify anyone by itself, because only one notification is heard
        // in all.
        map[2] = mutableSetOf("b")
        map.notifyObservers()
        map.unregisterObserver(listener)
        // After unregistering, this notification reaches no one.
        map.notifyObservers()

        assertEquals(listOf(mapOf(1 to setOf("a"), 2 to setOf("b"))), heard)
    }
}
