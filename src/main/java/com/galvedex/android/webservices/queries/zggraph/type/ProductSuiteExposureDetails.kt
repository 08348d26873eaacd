package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

/**
 * What ProductSuite.exposureDetails holds; the documents select only its MISO member.
 */
class ProductSuiteExposureDetails {
  companion object {
    val type = UnionType("ProductSuiteExposureDetails", MisoExposureDetails.type)
  }
}
