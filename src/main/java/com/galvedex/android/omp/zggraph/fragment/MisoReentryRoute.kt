package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The MisoReentryRoute fragment on OmpV2AndroidMisoReentryRoute: the token that reopens a seller's
 * questionnaire and the attributions to pass on.
 */
data class MisoReentryRoute(
  val accessToken: String,
  val t: String?,
  val attributions: List<Attribution>,
) : Fragment.Data {
  data class Attribution(
    val key: String,
    val `value`: String,
  )
}
