//
// Apollo GraphQL 4.3.3 model of the fragment document that
// HdpOffMarketQuery and OwnerDashboardQuery carry.
//
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BuyboxType
import kotlin.Boolean
import kotlin.String
import kotlin.collections.List

public data class ProductSuiteExposureFragment(
  public val productSuite: ProductSuite?,
) : Fragment.Data {
  public data class ProductSuite(
    public val code: String?,
    public val productComponents: List<String>?,
    public val exposureDetails: ExposureDetails?,
  )

  public data class ExposureDetails(
    public val __typename: String,
    /**
     * Synthetic field for inline fragment on MisoExposureDetails
     */
    public val onMisoExposureDetails: OnMisoExposureDetails?,
  )

  public data class OnMisoExposureDetails(
    public val offerExists: Boolean?,
    public val entryLink: String?,
    public val buyboxType: BuyboxType?,
  )
}
