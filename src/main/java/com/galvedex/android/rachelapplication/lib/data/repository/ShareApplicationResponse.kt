/*
 * Holds the ID that withdrawShareApplication later takes to withdraw.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

data class ShareApplicationResponse(
    val shareApplicationId: String,
)
