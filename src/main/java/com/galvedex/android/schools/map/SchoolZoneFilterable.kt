package com.galvedex.android.schools.map

/**
 * Marks a screen host that can filter its homes by a school's attendance zone.
 */
interface SchoolZoneFilterable
