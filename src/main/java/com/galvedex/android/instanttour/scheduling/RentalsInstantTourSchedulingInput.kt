package com.galvedex.android.instanttour.scheduling

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the native scheduling flow is started with.
 */
@Parcelize
data class RentalsInstantTourSchedulingInput(val zpid: Int) : Parcelable
