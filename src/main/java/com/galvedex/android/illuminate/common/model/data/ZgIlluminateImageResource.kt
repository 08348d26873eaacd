/*
 * Holds an image resource id and the string resource id describing it.
 */
package com.galvedex.android.illuminate.common.model.data

public data class ZgIlluminateImageResource(
    val id: Int,
    val description: Int
)
