/*
 * Maps the schools part of a neighborhood fragment into a NearbySchoolsCollectionDomain. The class
 * has no injected dependencies and no state, so each result depends only on the arguments of that
 * call.
 */
package com.galvedex.android.bdp.neighborhood.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.neighborhood.data.builder.BdpNearbySchoolsCollectionDomainBuilder
import com.galvedex.android.hdp.neighborhood.domain.NearbySchoolDomain
import com.galvedex.android.hdp.neighborhood.domain.NearbySchoolsCollectionDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class BdpNearbySchoolsCollectionDomainBuilderImpl @Inject constructor() : BdpNearbySchoolsCollectionDomainBuilder {

    public override fun convertToDomain(
        data: HdpNearbySchoolsFragment,
        communityFragment: NearbySchoolsCommunityFragment?,
    ): NearbySchoolsCollectionDomain {
        // Null school entries are dropped and a null assignedSchools list becomes an empty list,
        // so nearbySchools is never null. Each school field is copied as it is, including nulls.
        val schoolDomainList = data.assignedSchools?.mapNotNull { school ->
            school?.let {
                NearbySchoolDomain(
                    name = it.name,
                    rating = it.rating,
                    grades = it.grades,
                    distance = it.distance,
                    link = it.link,
                )
            }
        } ?: listOf()
        // The district comes from the elementary school district field, and
        // isBuilderProvidedSchools is fixed at false. A null resoFacts or attributionInfo leaves
        // the matching fields null.
        return NearbySchoolsCollectionDomain(
            nearbySchools = schoolDomainList,
            elementarySchool = data.resoFacts?.elementarySchool,
            middleSchool = data.resoFacts?.middleOrJuniorSchool,
            highSchool = data.resoFacts?.highSchool,
            schoolDistrict = data.resoFacts?.elementarySchoolDistrict,
            isBuilderProvidedSchools = false,
            schoolsDataSource = data.attributionInfo?.mlsName,
        )
    }
}
