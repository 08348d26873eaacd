/*
 * Holds an item id with an optional version number as value data.
 */
package com.galvedex.android.rachelapplication.lib.data.model

data class MarkedAcceptedItem(
    val id: String,
    val currentVersion: Int?
)
