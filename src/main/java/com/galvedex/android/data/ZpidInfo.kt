/*
 * Immutable pairing of a zpid with the latitude and longitude given for it.
 */
package com.galvedex.android.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ZpidInfo(val latitude: Double, val longitude: Double, val zpid: Long)
