package com.galvedex.android.showcase.module.features

/**
 * The modules a showcase HDP can show; each resolver is keyed by one of them.
 */
enum class ShowcaseModule {
    HERO_GALLERY,
    AGENT_INFO,
    DEMO_LISTING_BANNER,
    DATA_CHIP,
    ZHL_BANNER,
    MEDIA_HUB,
    MEDIA_TILES,
    QUICK_VIEW,
    NEW_CON_EDUCATION_BANNER,
    DESCRIPTION,
    METRICS,
    LISTING_ATTRIBUTION,
    FLOOR_PLAN_ON_MAP,
    MEDIA_ENTRY_POINTS,
    GROUP_BY_ROOM,
    MLS_HEADER,
    MEDIA_STREAM_ALL_PHOTOS,
    PROFESSIONAL_PROFILE,
    OPEN_HOUSES,
    COMMUNITY_INFO,
    AFFORDABILITY,
    MARKET_VALUE,
    HISTORY,
    CLIMATE_DATA,
    TRAVEL_TIMES,
    NEIGHBORHOOD,
    MLS_ATTRIBUTION,
    PERSISTENT_MEDIA_TABS,
}
