/*
 * Holds a viewer's optional offer requests and roles, and has Moshi build its JSON adapter.
 */
package com.galvedex.android.webservices.hdp.core

import com.galvedex.android.webservices.bdp.Roles
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeDetailsViewer(val offerRequests: List<ViewerOfferRequest>?, val roles: Roles?)
