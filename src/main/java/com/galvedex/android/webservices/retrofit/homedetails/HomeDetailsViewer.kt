package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonClass

/**
 * Makes Moshi use HomeDetailsViewerJsonAdapter. offerRequests may be null.
 */
@JsonClass(generateAdapter = true)
data class HomeDetailsViewer(val offerRequests: List<ViewerOfferRequest>?)
