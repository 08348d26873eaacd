/*
 * Turns a building costs-and-fees fragment, plus an optional rental links fragment, into a
 * BdpCostsAndFeesDomain. The links fragment may be null.
 */
package com.galvedex.android.bdp.costsAndFees.domain

import com.galvedex.android.bdp.data.zggraph.fragment.BdpRentalLinksFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment

interface BdpCostsAndFeesDomainBuilder {
  fun convertToDomain(
    data: BuildingCostsAndFeesFragment,
    linksData: BdpRentalLinksFragment?,
  ): BdpCostsAndFeesDomain
}
