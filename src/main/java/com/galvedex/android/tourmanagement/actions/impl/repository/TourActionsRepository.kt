/*
 * Declares the repository contract for tour actions.
 */
package com.galvedex.android.tourmanagement.actions.impl.repository

import com.galvedex.android.tourmanagement.actions.impl.domain.TourActionFieldData

interface TourActionsRepository {
    /**
     * The tour action of the home [zpid]: null when it has none, a failure when it could not be
     * fetched.
     */
    suspend fun getTourActionFieldData(zpid: String): Result<TourActionFieldData?>
}
