package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment SpecialOffersModuleDomainFragment on Property: the listing's special offers. The list and each entry may be null.
 */
data class SpecialOffersModuleDomainFragment(
  val specialOffers: List<SpecialOffer?>?,
) : Executable.Data {
  data class SpecialOffer(
    val description: String?,
    val headline: String?,
    val endDate: String?,
    val startDate: String?,
  )
}
