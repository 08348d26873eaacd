/*
 * Declares the contract for turning either of two housing connector GraphQL fragment types into a
 * HousingConnectorDomain; the nullable result lets an implementation report that no domain object
 * can be built.
 */
package com.galvedex.android.rentalhdp.housingconnector.data

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHousingConnectorFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment
import com.galvedex.android.rentalhdp.housingconnector.domain.HousingConnectorDomain

public interface HousingConnectorDomainBuilder {
  public fun convertToDomain(data: BuildingHousingConnectorFragment): HousingConnectorDomain?

  public fun convertToDomain(data: HdpHousingConnectorFragment): HousingConnectorDomain?
}
