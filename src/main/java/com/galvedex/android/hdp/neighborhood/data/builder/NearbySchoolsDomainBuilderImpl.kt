/*
 * Builds the nearby-schools domain model from one of two sources: the builder's school list on the
 * community fragment, or the listing's own facts and attribution. One flag is computed first and
 * then picks every school name and the data-source label together, so the four names and the
 * attribution never come from different sources. The assigned-schools list is copied from the
 * response fragment in both cases.
 */
package com.galvedex.android.hdp.neighborhood.data.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.neighborhood.domain.NearbySchoolDomain
import com.galvedex.android.hdp.neighborhood.domain.NearbySchoolsCollectionDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NearbySchoolsDomainBuilderImpl @Inject constructor() : NearbySchoolsDomainBuilder {
    override fun convertToDomain(
        data: HdpNearbySchoolsFragment,
        communityFragment: NearbySchoolsCommunityFragment?,
        homeMapItem: HomeMapItem
    ): NearbySchoolsCollectionDomain {
        val builderProvidedSchools = communityFragment?.builderProvidedSchools
        // True only for a premier-builder home whose builder list names at least one school or
        // district; nulls are dropped by listOfNotNull, and a list holding only blank strings such
        // as " " falls back to the listing facts.
        val isBuilderProvidedSchools =
            homeMapItem.home.isPremierBuilder && builderProvidedSchools != null &&
                listOfNotNull(
                    builderProvidedSchools.elementarySchool,
                    builderProvidedSchools.middleOrJuniorSchool,
                    builderProvidedSchools.highSchool,
                    builderProvidedSchools.elementarySchoolDistrict
                ).any { schoolName -> schoolName.isNotBlank() }

        // A null list gives an empty list and null entries are skipped, so the result holds no
        // null schools and keeps the fragment's order.
        val nearbySchools = data.assignedSchools?.mapNotNull { school ->
            school?.let {
                NearbySchoolDomain(
                    name = it.name,
                    rating = it.rating,
                    grades = it.grades,
                    distance = it.distance,
                    link = it.link
                )
            }
        } ?: emptyList()

        // The !! operators rely on the flag: it is true only when builderProvidedSchools is
        // non-null, which needs communityFragment to be non-null too. Once the builder source is
        // chosen, single names may still be null or blank.
        return NearbySchoolsCollectionDomain(
            nearbySchools = nearbySchools,
            elementarySchool = if (isBuilderProvidedSchools) builderProvidedSchools!!.elementarySchool else data.resoFacts?.elementarySchool,
            middleSchool = if (isBuilderProvidedSchools) builderProvidedSchools!!.middleOrJuniorSchool else data.resoFacts?.middleOrJuniorSchool,
            highSchool = if (isBuilderProvidedSchools) builderProvidedSchools!!.highSchool else data.resoFacts?.highSchool,
            schoolDistrict = if (isBuilderProvidedSchools) builderProvidedSchools!!.elementarySchoolDistrict else data.resoFacts?.elementarySchoolDistrict,
            isBuilderProvidedSchools = isBuilderProvidedSchools,
            schoolsDataSource = if (isBuilderProvidedSchools) communityFragment!!.corporationName else data.attributionInfo?.mlsName
        )
    }
}
