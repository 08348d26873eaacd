package com.galvedex.android.rentals.enhanced.plus.ui

/**
 * UI state of the Enhanced+ amenity insight.
 */
class ZovInsightState
