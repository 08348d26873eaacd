/*
 * Turns an OwnerDashboardDomainState into the OwnerDashboardViewState for the owner dashboard
 * screen. reduce starts from a state holding the toolbar name and the visual-refresh flag. It then
 * appends modules in a fixed order: property card, upsell, primary web view, listing agent
 * shopping panel and secondary web view. Each optional builder returns null to leave its module
 * out. The loading flag and eligible actions come from the property data result, and the two web
 * view modules come from the web data result.
 */
package com.galvedex.android.owner.dashboard.presentation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.listing.agent.shopping.experimentation.ListingAgentShoppingFeatureManager
import com.galvedex.android.listing.agent.shopping.view.ListingAgentShoppingStateBuilder
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase
import com.galvedex.android.owner.dashboard.domain.GetODashWebDataUseCase
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardDomainState
import com.galvedex.android.owner.dashboard.experimentation.OwnerDashboardFeatureManager
import com.galvedex.android.owner.dashboard.presentation.OwnerDashboardModuleType
import com.galvedex.android.owner.dashboard.presentation.OwnerDashboardViewState
import com.galvedex.android.owner.dashboard.presentation.OwnerDashboardViewStateReducer
import com.galvedex.android.owner.dashboard.presentation.impl.helpers.LocalNameStorageHelper
import com.galvedex.android.owner.dashboard.presentation.impl.helpers.OwnerDashboardViewStateReducerHelper
import javax.inject.Inject

/**
 * @see [OwnerDashboardViewStateReducer].
 */
@ContributesBinding(AppScope::class)
class OwnerDashboardViewStateReducerImpl @Inject constructor(
    private val ownerDashboardViewStateReducerHelper: OwnerDashboardViewStateReducerHelper,
    private val misoUpsellFeatureManager: MisoUpsellFeatureManager,
    private val localNameStorageHelper: LocalNameStorageHelper,
    private val listingAgentShoppingFeatureManager: ListingAgentShoppingFeatureManager,
    private val listingAgentShoppingStateBuilder: ListingAgentShoppingStateBuilder,
    private val ownerDashboardFeatureManager: OwnerDashboardFeatureManager,
) : OwnerDashboardViewStateReducer {

    @Suppress("CyclomaticComplexMethod")
    override suspend fun reduce(domainState: OwnerDashboardDomainState): OwnerDashboardViewState {
        // Only the toolbar title and refresh flag are set here; the remaining fields keep their
        // defaults until the copy at the end replaces them.
        val initialState = OwnerDashboardViewState(
            toolbarTitle = localNameStorageHelper.getToolbarName(),
            isVisualRefreshEnabled = ownerDashboardFeatureManager.isVisualRefreshEnabled(),
        )

        // The spinner depends only on property data: a web data result that is still pending does
        // not keep isLoading true.
        val showProgressBar = domainState.propertyDataResult is GetODashPropertyDataUseCase.Result.InProgress
        // The order of the add calls below is the order in which modules reach the view state.
        val moduleList = ArrayList<OwnerDashboardModuleType>()

        // Property Card
        val propertyCardModule = buildPropertyCardItem(domainState)
        // Added unconditionally, so the card appears with default values even while property data
        // is loading or after it fails.
        moduleList.add(propertyCardModule)

        // Upsell, could be MISO or OMP
        buildUpsellItem(domainState)?.let {
            moduleList.add(it)
        }

        // Primary Web View Module
        getPrimaryWebViewItem(domainState)?.let {
            moduleList.add(it)
        }

        // Listing Agent Shopping Panel
        buildListingAgentShoppingItem(domainState)?.let {
            moduleList.add(it)
        }

        // Secondary Web View Module
        getSecondaryWebViewItem(domainState)?.let {
            moduleList.add(it)
        }

        // Eligible actions are only available on a successful property data result
        val eligibleActions = when (val propertyDataResult = domainState.propertyDataResult) {
            is GetODashPropertyDataUseCase.Result.Success -> propertyDataResult.eligibleActions
            else -> emptyList()
        }

        // copy keeps the toolbar title and refresh flag from initialState and fills in the
        // computed fields.
        return initialState.copy(
            isLoading = showProgressBar,
            modules = moduleList,
            eligibleActions = eligibleActions,
        )
    }

    /**
     * Returns null unless property data succeeded, so no upsell shows while loading or on failure.
     */
    private suspend fun buildUpsellItem(domainState: OwnerDashboardDomainState): OwnerDashboardModuleType? {
        val propertyDataResult = domainState.propertyDataResult
        if (propertyDataResult !is GetODashPropertyDataUseCase.Result.Success) {
            return null
        }

        val onsiteMessage = propertyDataResult.onsiteMessage

        // With the flag on, the OMP module needs both an onsite message and the homeMapItem held
        // on the domain state; if either is null, no upsell module is produced at all.
        val isOmpMigrationEnabled = misoUpsellFeatureManager.isOmpMigrationEnabled()
        if (isOmpMigrationEnabled) {
            val homeMapItem = domainState.homeMapItem
            return if (onsiteMessage != null && homeMapItem != null) {
                OwnerDashboardModuleType.OmpModule(onsiteMessage, homeMapItem)
            } else {
                null
            }
        } else {
            // With the flag off, a MISO upsell module is always returned on success, carrying
            // upsellType as it is.
            val misoUpsellType = propertyDataResult.upsellType
            return OwnerDashboardModuleType.UpsellModule(misoUpsellType)
        }
    }

    private suspend fun buildListingAgentShoppingItem(
        domainState: OwnerDashboardDomainState
    ): OwnerDashboardModuleType? {
        val propertyDataResult = domainState.propertyDataResult
        if (propertyDataResult !is GetODashPropertyDataUseCase.Result.Success) return null

        // The flag is read before the success check can short-circuit on homeMapItem, so it is
        // queried on every successful result.
        val isEnabled = listingAgentShoppingFeatureManager.isOdashListingAgentShoppingEnabled()
        // Unlike buildUpsellItem, this reads homeMapItem from the property data result rather than
        // from the domain state.
        val homeMapItem = propertyDataResult.homeMapItem
        if (!isEnabled || homeMapItem == null) return null

        // The panel state is built for the owner dashboard top-of-funnel surface location.
        return OwnerDashboardModuleType.ListingAgentShoppingModule(
            listingAgentShoppingStateBuilder.build(
                homeMapItem,
                ListingAgentShoppingHdpState.ListingAgentSurfaceLocation.ODASH_TOP_OF_FUNNEL,
            ),
        )
    }

    /**
     * A Full result puts its whole page in the primary container, and a Split result puts its top
     * URL there. Any other result, or a null URL, gives no module.
     */
    private fun getPrimaryWebViewItem(domainState: OwnerDashboardDomainState): OwnerDashboardModuleType.WebViewModule? {
        val webDataResult = domainState.webDataResult
        val webDataUrl: String? = when (webDataResult) {
            is GetODashWebDataUseCase.Result.Full -> webDataResult.fullWebUrl
            is GetODashWebDataUseCase.Result.Split -> webDataResult.topWebUrl
            else -> null
        }

        return webDataUrl?.let {
            OwnerDashboardModuleType.WebViewModule(R.id.odash_primary_webview_fragment_container, it)
        }
    }

    /**
     * Only a Split result with a non-null bottom URL yields this module. For example, Split(top,
     * bottom) produces two web views with the shopping panel, if present, between them, while Full
     * produces one.
     */
    private fun getSecondaryWebViewItem(domainState: OwnerDashboardDomainState): OwnerDashboardModuleType.WebViewModule? {
        val webDataResult = domainState.webDataResult
        val webViewModule = if (webDataResult is GetODashWebDataUseCase.Result.Split && webDataResult.bottomWebUrl != null) {
            OwnerDashboardModuleType.WebViewModule(R.id.odash_secondary_webview_fragment_container, webDataResult.bottomWebUrl)
        } else {
            null
        }

        return webViewModule
    }

    /**
     * Builds the card from property data, or from all defaults when the result is not Success.
     */
    private fun buildPropertyCardItem(domainState: OwnerDashboardDomainState): OwnerDashboardModuleType.PropertyCardModule {
        val defaultPropertyCardModule = OwnerDashboardModuleType.PropertyCardModule()
        val propertyDataResult = domainState.propertyDataResult
        // A null here is passed to the helper getters, so each getter must handle the non-success
        // case itself.
        val propertyData = propertyDataResult as? GetODashPropertyDataUseCase.Result.Success

        // Each helper value falls back to the matching field of a default PropertyCardModule when
        // it returns null. photoUrl and showBedsAndBaths have no such fallback.
        return OwnerDashboardModuleType.PropertyCardModule(
            ownerDashboardPropertyType = propertyData?.ownerDashboardPropertyType,
            bedroomCount = ownerDashboardViewStateReducerHelper.getBedroomCount(propertyData)
                ?: defaultPropertyCardModule.bedroomCount,
            bedroomUnitsRes = ownerDashboardViewStateReducerHelper.getBedroomUnitsRes(propertyData)
                ?: defaultPropertyCardModule.bedroomUnitsRes,
            bathroomCount = ownerDashboardViewStateReducerHelper.getBathroomCount(propertyData)
                ?: defaultPropertyCardModule.bathroomCount,
            areaValue = ownerDashboardViewStateReducerHelper.getAreaValue(propertyData)
                ?: defaultPropertyCardModule.areaValue,
            areaUnitsShort = ownerDashboardViewStateReducerHelper.getAreaUnitsShort(propertyData)
                ?: defaultPropertyCardModule.areaUnitsShort,
            displayPrice = ownerDashboardViewStateReducerHelper.getDisplayPrice(propertyData)
                ?: defaultPropertyCardModule.displayPrice,
            address = propertyData?.address ?: defaultPropertyCardModule.address,
            photoUrl = propertyData?.photoUrl,
            showBedsAndBaths = ownerDashboardViewStateReducerHelper.showBedsAndBaths(propertyData),
        )
    }
}
