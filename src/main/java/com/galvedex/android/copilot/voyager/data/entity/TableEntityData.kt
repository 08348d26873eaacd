/*
 * Holds a table as a list of rows, each a list of cell strings.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TableEntityData(
    val rows: List<List<String>>
)
