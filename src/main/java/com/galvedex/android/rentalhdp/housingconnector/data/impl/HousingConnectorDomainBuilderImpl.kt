/*
 * Implements HousingConnectorDomainBuilder, and Anvil's ContributesBinding binds it in AppScope,
 * so code that injects the interface receives this class. Both overloads follow the same path.
 * Each reads the fragment's screeningCriteria and returns null when it is absent. Otherwise it
 * copies six fields by name into a HousingConnectorDomain.
 */
package com.galvedex.android.rentalhdp.housingconnector.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHousingConnectorFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment
import com.galvedex.android.rentalhdp.housingconnector.data.HousingConnectorDomainBuilder
import com.galvedex.android.rentalhdp.housingconnector.domain.HousingConnectorDomain
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
@StabilityInferred(parameters = 1)
public class HousingConnectorDomainBuilderImpl @Inject constructor() : HousingConnectorDomainBuilder {
  public override fun convertToDomain(data: BuildingHousingConnectorFragment):
      HousingConnectorDomain? {
    // A missing screeningCriteria yields null no matter what else the fragment holds, so callers
    // must handle having no domain object.
    val screeningCriteria = data.screeningCriteria ?: return null

    // Values are copied unchanged, with no defaults or conversion; a field added to
    // HousingConnectorDomain has to be mapped in both overloads.
    return HousingConnectorDomain(evictionHistory = screeningCriteria.evictionHistory,
        creditScore = screeningCriteria.creditScore, incomeToRent =
        screeningCriteria.incomeToRent, pastDebt = screeningCriteria.pastDebt, rentalHistory =
        screeningCriteria.rentalHistory, additional = screeningCriteria.additional)
  }

  public override fun convertToDomain(data: HdpHousingConnectorFragment):
      HousingConnectorDomain? {
    val screeningCriteria = data.screeningCriteria ?: return null

    return HousingConnectorDomain(evictionHistory = screeningCriteria.evictionHistory,
        creditScore = screeningCriteria.creditScore, incomeToRent =
        screeningCriteria.incomeToRent, pastDebt = screeningCriteria.pastDebt, rentalHistory =
        screeningCriteria.rentalHistory, additional = screeningCriteria.additional)
  }
}
