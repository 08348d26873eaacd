/*
 * Chooses between adding a new past residence and editing an existing one; it is sealed, so a when
 * over it covers both cases.
 */
package com.galvedex.android.rachelapplication.lib.data.model.buildermode

import com.galvedex.android.rachelapplication.lib.data.model.response.PastResidence
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType

sealed class PastResidenceBuilderMode {
    /**
     * residenceType defaults to null, so callers may leave it out.
     */
    data class Add(
        val pastHomeNumber: Int,
        val residenceType: ResidenceType? = null,
        val isFinalScreen: Boolean
    ) : PastResidenceBuilderMode()

    data class Edit(
        val pastResidence: PastResidence,
        val isIndividualEdit: Boolean,
        val isFinalScreen: Boolean
    ) : PastResidenceBuilderMode()
}
