package com.galvedex.android.buyingpower.cache

/**
 * The parts of the buying power cache that CacheManager.invalidate clears; ALL clears each of them.
 */
enum class CachedData {
    CURRENCY_INPUTS,
    SINGLE_CHOICE_INPUTS,
    OVERRIDE_INPUTS,
    BUFFERED_INPUTS,
    VIEW_DATA,
    ALL,
}
