package com.galvedex.android.paidbuilder.data

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpCollectionsQuery
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpFinancialDataQuery
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Each method takes the current PropertyDomain (null before the first query returns) and returns
 * the PropertyDomain fed by one query's result or by its failure; a merge into no domain gives null.
 */
interface PaidBuilderHdpDomainBuilder {

    /**
     * Below-the-fold result. The viewer, financial profile, community and VA loan status arguments
     * may each be null.
     */
    suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Property,
        viewerData: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Viewer?,
        favoriteHomesList: List<MappableItemID>,
        financialProfile: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2?,
        ncCommunity: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.NcCommunity?,
        vaLoanStatus: String?,
    ): PropertyDomain?

    /**
     * Collections query result.
     */
    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        propertyData: PaidBuilderHdpCollectionsQuery.Property,
        favoriteHomesList: List<MappableItemID>,
    ): PropertyDomain?

    /**
     * Financial data query result. The refinance estimate may be null.
     */
    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: PaidBuilderHdpFinancialDataQuery.Property,
        refiEstimate: PaidBuilderHdpFinancialDataQuery.RefiEstimate?,
    ): PropertyDomain?

    /**
     * Above-the-fold result. The community and rich media parts may each be null.
     */
    suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: PaidBuilderHdpAboveTheFoldQuery.Property,
        ncCommunityData: PaidBuilderHdpAboveTheFoldQuery.NcCommunity?,
        richMediaData: PaidBuilderHdpAboveTheFoldQuery.RichMedia?,
    ): PropertyDomain

    /**
     * Applies favorite state and tags. Tags may be null.
     */
    fun updateModifiableStatus(
        propertyDomain: PropertyDomain?,
        isFavorite: Boolean,
        tags: List<String>?,
    ): PropertyDomain?

    /**
     * Failure handlers accept a null PropertyDomain yet must still return one, along with the map
     * item and the exception.
     */
    suspend fun onCollectionsQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception,
    ): PropertyDomain

    suspend fun onFinancialDataQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception,
    ): PropertyDomain

    suspend fun onBelowTheFoldQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception,
    ): PropertyDomain
}
