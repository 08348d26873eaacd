package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** How many pets of each kind move in with the household. */
@Keep
data class Pets(
    val smallDogs: Int?,
    val mediumDogs: Int?,
    val largeDogs: Int?,
    val cats: Int?,
    val other: Int?,
    val description: String?,
)
