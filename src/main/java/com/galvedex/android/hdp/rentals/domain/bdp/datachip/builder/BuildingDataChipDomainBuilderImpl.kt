/*
 * Maps a building data-chip fragment into a BuildingDataChipDomain, passing text fields through,
 * turning nullable flags into false and handing the instant-tour subfragment to the injected
 * builder. Anvil binds it as the app-scope BuildingDataChipDomainBuilder, and it keeps no state of
 * its own.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.datachip.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.BuildingDataChipDomain
import com.galvedex.android.hdp.rentals.domain.bdp.instanttour.builder.BuildingInstantTourDomainBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class BuildingDataChipDomainBuilderImpl @Inject constructor(
    private val instantTourDomainBuilder: BuildingInstantTourDomainBuilder
) : BuildingDataChipDomainBuilder {

    /**
     * Arguments are positional, so their order must match BuildingDataChipDomain's constructor.
     * Null chains fall back to false: specialOffers that is null or empty both give false. The
     * final argument is always false, whatever the input.
     */
    override fun convertToDomain(data: BuildingDataChipModuleFragment): BuildingDataChipDomain =
        BuildingDataChipDomain(
            data.buildingName,
            data.buildingPhoneNumber,
            data.streetAddress,
            data.fullAddress,
            // The PPC link path is only used when the link is meant for mobile
            if (data.ppcLink?.mobile == true) data.ppcLink?.path else null,
            data.contactInfo?.isTrusted ?: false,
            data.specialOffers?.isNotEmpty() ?: false,
            data.isLowIncome ?: false,
            data.isSeniorHousing ?: false,
            data.isStudentHousing ?: false,
            instantTourDomainBuilder.convertToDomain(data.buildingInstantTourFragment),
            data.bestGuessTimezone,
            false
        )

    companion object
}
