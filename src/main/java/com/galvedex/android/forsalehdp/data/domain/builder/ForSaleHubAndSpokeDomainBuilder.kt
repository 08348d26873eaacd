/*
 * Declares how a for-sale property's PropertyDomain is put together step by step from several
 * GraphQL queries: the main HDP query, a below-the-fold query, financial data, climate data and
 * collections. Each conversion takes the domain built so far plus that query's data, and all but
 * the collections overload also take the listing's HomeMapItem. Each query that can fail has its
 * own handler taking the thrown exception. Suspend methods let an implementation call other
 * suspending work while merging.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeFinancialDataQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpCollectionsQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpQuery
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Each method takes the current PropertyDomain and returns the one to use next, folding in one
 * query's data or its failure. A conversion returns null when there is no domain to fold into (the
 * main query's starts one); a failure always returns a domain.
 */
interface ForSaleHubAndSpokeDomainBuilder {

    /**
     * Takes only the favourite flag and tag list, with no query data or HomeMapItem, and like the
     * conversions may return null.
     */
    fun updateModifiableStatus(
        propertyDomain: PropertyDomain?,
        isFavorite: Boolean,
        tags: List<String>,
    ): PropertyDomain?

    /**
     * Overload for the main HDP query; the rich media data may be null.
     */
    suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: ForSaleHubAndSpokeHdpQuery.Property,
        richMediaData: ForSaleHubAndSpokeHdpQuery.RichMedia?,
    ): PropertyDomain?

    suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: ForSaleHubAndSpokeHdpBelowTheFoldQuery.Property,
        viewerData: ForSaleHubAndSpokeHdpBelowTheFoldQuery.Viewer?,
        favoriteHomesList: List<MappableItemID>,
        odpMarket: ForSaleHubAndSpokeHdpBelowTheFoldQuery.OdpMarketAnalytics?,
        zgProperty: ForSaleHubAndSpokeHdpBelowTheFoldQuery.ZgProperty?,
        financialProfile: ForSaleHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2?,
        vaLoanStatus: String?,
    ): PropertyDomain?

    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        climateData: ClimateDataQuery.OdpPropertyModels,
        hideClimateRiskScore: Boolean,
    ): PropertyDomain?

    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: ForSaleHubAndSpokeFinancialDataQuery.Property,
        refiEstimate: ForSaleHubAndSpokeFinancialDataQuery.RefiEstimate?,
    ): PropertyDomain?

    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        propertyData: ForSaleHubAndSpokeHdpCollectionsQuery.Property,
        favoriteHomesList: List<MappableItemID>,
    ): PropertyDomain?

    suspend fun onBelowTheFoldQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception,
    ): PropertyDomain

    /**
     * Handler for a failed financial-data query; the climate and collections handlers below share
     * its shape, each taking the domain so far, the HomeMapItem and the exception.
     */
    suspend fun onFinancialDataQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception,
    ): PropertyDomain

    /**
     * The climate conversion is not suspend, but its failure handler is.
     */
    suspend fun onClimateQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception,
    ): PropertyDomain

    /**
     * Unlike the collections conversion, this handler does take the HomeMapItem.
     */
    suspend fun onCollectionsQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception,
    ): PropertyDomain
}
