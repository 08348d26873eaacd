/*
 * Thrown for a claim attempt on an already claimed mappable item, carrying its ID.
 */
package com.galvedex.android.ui.base.exception.property.claim

import com.galvedex.android.ui.base.mappable.MappableItemID

data class PropertyAlreadyClaimedException(val mappableItemId: MappableItemID) : Exception(
    "Mappable item: $mappableItemId is already claimed",
)
