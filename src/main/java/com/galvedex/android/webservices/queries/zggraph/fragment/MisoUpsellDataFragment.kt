//
// Apollo GraphQL 4.3.3 model of the fragment document that
// HdpOffMarketQuery and OwnerDashboardQuery carry.
//
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import kotlin.Int
import kotlin.String

/**
 * Holds the property fields the fragment selects. Each is nullable, so any may be absent from a
 * response; MisoUpsellDataFragmentImpl_ResponseAdapter builds and writes it field by field.
 */
public data class MisoUpsellDataFragment(
  public val zpid: Int?,
  public val zestimate: Int?,
  public val zipcode: String?,
  public val streetAddress: String?,
  public val city: String?,
  public val state: String?,
  public val homeStatus: HomeStatus?,
  public val productSuiteExposure: ProductSuiteExposure?,
) : Fragment.Data {
  /**
   * Pairs the required __typename with ProductSuiteExposureFragment data that is read from the
   * same JSON object, not from a nested one.
   */
  public data class ProductSuiteExposure(
    public val __typename: String,
    /**
     * Synthetic field for 'ProductSuiteExposureFragment'
     */
    public val productSuiteExposureFragment: ProductSuiteExposureFragment,
  )
}
