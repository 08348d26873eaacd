package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** A photo of a listing. */
@Keep
data class Photo(
    val imageUrl: String?,
)
