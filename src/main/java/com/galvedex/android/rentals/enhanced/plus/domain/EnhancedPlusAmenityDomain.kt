package com.galvedex.android.rentals.enhanced.plus.domain

/**
 * Enhanced+ amenity data, from which the insight state is built.
 */
class EnhancedPlusAmenityDomain
