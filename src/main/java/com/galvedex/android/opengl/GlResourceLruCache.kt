/*
 * Caches AutoCloseable values by key up to a fixed capacity. A missing value is built with create
 * from data computed only on a miss, and the least recently used entry is closed when the cache is
 * full. One lock guards the access-ordered map. evictAll empties the map under the lock but closes
 * the removed values only after releasing it.
 */
package com.galvedex.android.opengl

class GlResourceLruCache<Key, Data, Value : AutoCloseable>(
    private val capacity: Int,
    private val create: (Key, Data) -> Value
) {
    init {
        require(capacity > 0)
    }

    private val lock = Any()

    // Access-ordered, so the first key is always the least recently used one.
    private val map = LinkedHashMap<Key, Value>(capacity, 0.75f, true)

    fun get(key: Key, data: (Key) -> Data): Value = synchronized(lock) {
        map[key] ?: run {
            if (map.size == capacity) {
                // With capacity 2 holding A then B, reading A makes B the first key, so adding C
                // removes and closes B.
                val eviction = requireNotNull(map.remove(map.keys.first()))

                eviction.close()
            }

            create(key, data(key))
                .also { value ->
                    map[key] = value
                }
        }
    }

    fun evictAll() {
        val toClose = synchronized(lock) {
            map.values.toList()
                .also {
                    map.clear()
                }
        }

        toClose.forEach(AutoCloseable::close)
    }

    companion object
}
