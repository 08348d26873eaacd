package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The MisoEntryRoute fragment on OmpV2AndroidMisoEntryRoute: where the seller questionnaire starts
 * (buy box, product components and suite, the home's zpid) and the attributions to pass on.
 */
data class MisoEntryRoute(
  val buyboxType: String?,
  val productComponents: String?,
  val productSuite: String,
  val t: String?,
  val nullableZpid: String?,
  val attributions: List<Attribution>,
) : Fragment.Data {
  data class Attribution(
    val key: String,
    val `value`: String,
  )
}
