package com.galvedex.android.instanttour.data

import com.galvedex.android.instanttour.domain.RentalsInstantTourFormData

/**
 * Loads the instant tour form data of a listing; null when it could not be loaded.
 */
interface RentalsInstantTourRepository {
    suspend fun fetchFormData(zpid: Int): RentalsInstantTourFormData?
}
