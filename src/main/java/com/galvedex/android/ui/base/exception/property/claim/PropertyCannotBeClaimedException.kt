/*
 * Thrown when a property cannot be claimed; as a data class, equality compares the item ID.
 */
package com.galvedex.android.ui.base.exception.property.claim

import com.galvedex.android.ui.base.mappable.MappableItemID

data class PropertyCannotBeClaimedException(val mappableItemId: MappableItemID) : Exception(
    " Property with id: $mappableItemId cannot be claimed.",
)
