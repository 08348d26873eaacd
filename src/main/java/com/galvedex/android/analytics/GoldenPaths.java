package com.galvedex.android.analytics;

/**
 * These constants carry no fields, only a name and an ordinal.
 */
public enum GoldenPaths {
    GOLDEN_PATH_SEARCH_SUGGESTIONS,
    GOLDEN_PATH_UPDATES_TAB_OPEN,
    GOLDEN_PATH_MAP_CARD_ON_MAP,
    GOLDEN_PATH_SEARCH_PAGE_LOAD}
