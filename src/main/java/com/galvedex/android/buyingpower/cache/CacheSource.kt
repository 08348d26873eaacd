package com.galvedex.android.buyingpower.cache

/**
 * Where CacheManager.getInputs reads from: the flushed inputs of the internal store, or the user's
 * input still buffered since the last flush.
 */
enum class CacheSource {
    INTERNAL_STORE,
    BUFFER,
}
