package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The owner of the listing an application is for. */
@Keep
data class ListingOwner(
    val name: String?,
)
