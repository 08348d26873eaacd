/*
 * Supplies a stateless singleton, None, as the manage-tours analytics contextual data value.
 */
package com.galvedex.android.tourmanagement.managetours.impl.analytics

import com.galvedex.android.illuminate.analytics.ZgIlluminateContextualData

internal object ManageToursContextualData {
    object None : ZgIlluminateContextualData
}
