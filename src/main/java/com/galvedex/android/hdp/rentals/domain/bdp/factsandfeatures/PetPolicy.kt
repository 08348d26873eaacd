package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

/**
 * A pet policy of a rental building.
 */
enum class PetPolicy {
    PETS_FORBIDDEN,
    UNKNOWN,
}
