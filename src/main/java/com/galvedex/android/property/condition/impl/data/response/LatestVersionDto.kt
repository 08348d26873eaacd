package com.galvedex.android.property.condition.impl.data.response

/** The item's current version, which a change names so the server can tell a conflicting edit. */
data class LatestVersionDto(
    val itemVersionId: Long? = null,
)
