//
// Apollo GraphQL 4.3.3 model of the fragment document that
// the questionnaire's PropertyEligibilityQuery carries.
//
package com.galvedex.android.miso.questionnaire.gql.fragment

import com.apollographql.apollo.api.Fragment

public data class ProductSuitExposureDataFragment(
  public val productSuiteExposure: ProductSuiteExposure?,
) : Fragment.Data {
  public data class ProductSuiteExposure(
    public val __typename: String,
    /**
     * Synthetic field for 'ProductSuiteExposureFragment'
     */
    public val productSuiteExposureFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment,
  )
}
