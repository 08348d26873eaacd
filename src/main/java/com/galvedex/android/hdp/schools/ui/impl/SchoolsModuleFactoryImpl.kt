/*
 * Builds the schools hub module from the neighbourhood part of the property domain. It reads the
 * nearby schools and the listing's named schools, maps them into tile and card states, and wraps
 * the hub state in the schools result's UI state. It returns null only when a loaded result has
 * nothing to show.
 */
package com.galvedex.android.hdp.schools.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.schools.domain.SchoolsDomain
import com.galvedex.android.hdp.schools.ui.SchoolsModuleFactory
import com.galvedex.android.hdp.schools.ui.impl.compose.SchoolsHubModule
import com.galvedex.android.hdp.schools.ui.state.AssignedSchoolState
import com.galvedex.android.hdp.schools.ui.state.ProvidedSchoolsCardState
import com.galvedex.android.hdp.schools.ui.state.SchoolSpokeCardState
import com.galvedex.android.hdp.schools.ui.state.SchoolsHubState
import com.galvedex.android.resource.provider.StringProvider
import java.util.Locale
import javax.inject.Inject

/**
 * The schools hub of a home. The schools themselves come with the home's neighbourhood (its nearby
 * schools and the schools its listing names); a home with neither gets no module.
 */
@ContributesBinding(AppScope::class)
class SchoolsModuleFactoryImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : SchoolsModuleFactory {

    override fun create(schoolsDomain: DomainPartResult<SchoolsDomain>, propertyDomain: PropertyDomain): HdpModuleType? {
        // The neighbourhood is looked up by its default identifier. Any result other than Success,
        // or a part of another type, gives null, and then no schools.
        val neighborhood = (propertyDomain.domainPartResults[defaultIdentifier<NeighborhoodDomain>()]
            as? DomainPartResult.Success<*>)?.domainPart as? NeighborhoodDomain
        val schools = neighborhood?.nearbySchools
        // Each school becomes a tile. A missing name falls back to a string resource.
        val assigned = schools?.nearbySchools.orEmpty().map { school ->
            val name = school.name ?: stringProvider.getString(R.string.school_rating_unrated)
            // The US locale keeps a dot as the decimal separator on any device, so a distance of
            // 2.04 becomes "2.0".
            AssignedSchoolState(
                schoolName = name,
                spokeCardState = SchoolSpokeCardState(
                    name = name,
                    rating = school.rating,
                    grades = school.grades,
                    distance = school.distance?.let { String.format(Locale.US, "%.1f", it) },
                    link = school.link,
                ),
            )
        }
        // The provided card appears only when at least one school level is named. A district
        // alone, with all three levels null, yields no card.
        val provided = schools?.takeIf {
            it.elementarySchool != null || it.middleSchool != null || it.highSchool != null
        }?.let {
            ProvidedSchoolsCardState(it.elementarySchool, it.middleSchool, it.highSchool, it.schoolDistrict)
        }
        // A loading or failed schools result still gets a module even with no schools. Only a
        // Success with no tiles and no card returns null.
        if (schoolsDomain is DomainPartResult.Success && assigned.isEmpty() && provided == null) return null
        return SchoolsHubModule(
            schoolsDomain.toHdpUiStateResult {
                // The title comes from the same string resource as the spoke title.
                SchoolsHubState(
                    title = stringProvider.getString(R.string.schools_hub_and_spoke_title),
                    assignedSchools = assigned,
                    providedSchoolsCardState = provided,
                )
            },
        )
    }
}
