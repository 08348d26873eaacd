package com.galvedex.android.notificationcenter.impl.options

/**
 * Which options sheet is shown; each type has its own NCOptionsProducer.
 */
enum class NCOptionsType {
    HomeMatches,
    HomeMatchesWithSavedSearch,
    Global,
    Unknown,
}
