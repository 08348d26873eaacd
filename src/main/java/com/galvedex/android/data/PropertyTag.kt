package com.galvedex.android.data

/**
 * A label a user can put on a property. The second value tells whether the user may delete the
 * tag (true for the user's own tags); [isDeletable] reads it.
 */
data class PropertyTag(
    val tag: String,
    val isStandard: Boolean,
    val ownerZuid: String?,
    val propertyTagId: String,
) {
    val isDeletable: Boolean
        get() = isStandard
}
