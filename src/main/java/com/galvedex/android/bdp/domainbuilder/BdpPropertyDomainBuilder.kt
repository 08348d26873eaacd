/*
 * Declares the contract for merging building query results into an existing property domain, and
 * for updating the state that depends on whether the property is a favorite.
 */
package com.galvedex.android.bdp.domainbuilder

import com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery
import com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery
import com.galvedex.android.hdp.framework.domain.PropertyDomain

interface BdpPropertyDomainBuilder {
    /**
     * Combines below-the-fold building data, viewer data and the most recent contact into the
     * given property domain.
     */
    suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        data: BuildingBelowTheFoldQuery.Building,
        viewerData: BuildingBelowTheFoldQuery.Viewer?,
        mostRecentContact: BuildingBelowTheFoldQuery.MostRecentContact?
    ): PropertyDomain?

    suspend fun convertToDomain(propertyDomain: PropertyDomain?, data: BuildingInfoQuery.Building, viewerData: BuildingInfoQuery.Viewer?): PropertyDomain?
    fun updateModifiableStatus(propertyDomain: PropertyDomain?, isFavorite: Boolean): PropertyDomain?
}
