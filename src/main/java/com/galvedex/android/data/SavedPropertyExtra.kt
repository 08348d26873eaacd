package com.galvedex.android.data

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

/**
 * Parcelable entity pairing a property with its saved state.
 *
 * @property zpid Unique property ID
 * @property saved Whether this property is saved
 */
@Parcelize
@StabilityInferred(parameters = 1)
data class SavedPropertyExtra(
    val zpid: Int,
    val saved: Boolean
) : Parcelable
