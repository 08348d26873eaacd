/*
 * Builds the owner dashboard view of one property as a Flow. It emits an in-progress marker,
 * fetches remote data keyed by the map item's zpid, then emits a success model or an error. A
 * success merges the response with the item's verified-claim status, a property type computed from
 * listing fields, the eligible actions derived from those, and an optional upsell. The upsell
 * lookup is skipped while the migration flag on the feature manager is on.
 */
package com.galvedex.android.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.owner.dashboard.data.OwnerDashboardRemoteRepository
import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase
import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase.Result
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardEligibleActionsHelper
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardPropertyTypeHelper
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.upsell.provider.pub.UpsellProvider
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.util.placement.AppSurfaceId
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Anvil registers this class as the GetODashPropertyDataUseCase binding in AppScope, so callers
 * inject the interface.
 */
@ContributesBinding(AppScope::class)
public class GetODashPropertyDataUseCaseImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val upsellProvider: UpsellProvider,
    private val ownerDashboardRemoteRepository: OwnerDashboardRemoteRepository,
    private val eligibleActionHelper: OwnerDashboardEligibleActionsHelper,
    private val claimHomeManagerInterface: ClaimHomeManagerInterface,
    private val propertyTypeHelper: OwnerDashboardPropertyTypeHelper,
    private val misoUpsellFeatureManager: MisoUpsellFeatureManager,
) : GetODashPropertyDataUseCase {
    /**
     * The flow is cold, so each collection repeats the fetch. A collector first sees InProgress
     * and then one terminal Success or Error.
     */
    override fun invoke(homeMapItem: HomeMapItem): Flow<Result> = flow {
        emit(Result.InProgress)

        // The numeric zpid is sent as a string, for example 12345 becomes "12345".
        val fetchOwnerDashboardPropertyResult = ownerDashboardRemoteRepository.getOwnerPropertyData(
            zpid = homeMapItem.zpid.toString()
        )

        // A repository failure becomes an Error result here. Exceptions thrown while building the
        // success model are handled by the catch operator below.
        val result = when (fetchOwnerDashboardPropertyResult) {
            is OwnerDashboardRemoteRepository.Result.Success -> {
                buildSuccessResult(fetchOwnerDashboardPropertyResult, homeMapItem)
            }

            is OwnerDashboardRemoteRepository.Result.Error -> {
                Result.Error(fetchOwnerDashboardPropertyResult.exception)
            }
        }

        // flowOn moves this block and the repository call onto the IO dispatcher. Because catch
        // sits after flowOn, it also catches exceptions thrown there, and it emits its Error in
        // the collector's context.
        emit(result)
    }.flowOn(
        dispatcherProvider.io
    ).catch { exception ->
        emit(Result.Error(exception))
    }

    /**
     * The upsell, the claim status and the property type are computed first because the returned
     * model and the eligible-actions helper both need them.
     */
    private suspend fun buildSuccessResult(
        result: OwnerDashboardRemoteRepository.Result.Success,
        homeMapItem: HomeMapItem,
    ): Result.Success {
        val upsell = createUpsell(result, homeMapItem)
        val property = result.property.ownerDashboardPropertyModuleFragment
        val isVerifiedClaimedItem = claimHomeManagerInterface.isVerifiedClaimed(homeMapItem)
        // The property type is computed once and reused for eligibleActions and
        // ownerDashboardPropertyType, so the two values match. The auction-as-sold flag is null
        // when listingMetadata is absent.
        val propertyType = propertyTypeHelper.getPropertyType(
            property,
            result.property.ownerDashboardEligibilityFragment.listing_sub_type,
            result.property.ownerDashboardEligibilityFragment.contingentListingType,
            result.property.ownerDashboardEligibilityFragment.listingMetadata?.mustDisplayAuctionStatusAsSold,
        )

        // Optional flags collapse to false. isRental is true only for FOR_RENT.
        // isRentalManagerProperty is false when the treatments list is null. agentResponsible is
        // false when the flag is null. searchQuery is null when no zipcode URL is present.
        return Result.Success(
            address = property.streetAddress,
            bathroomCount = property.bathrooms,
            bedroomCount = property.bedrooms,
            livingAreaUnitsShort = property.livingAreaUnitsShort,
            livingAreaValue = property.livingAreaValue,
            lotAreaUnits = property.lotAreaUnits,
            lotAreaValue = property.lotAreaValue,
            photoUrl = property.mediumImageLink,
            price = property.price,
            onsiteMessage = result.onsiteMessage,
            zestimate = property.zestimate,
            zpid = property.zpid,
            searchQuery = result.property.ownerDashboardEligibilityFragment.zipcodeSearchUrl?.path,
            isRental = property.homeStatus == HomeStatus.FOR_RENT,
            isRentalManagerProperty = result.property?.ownerDashboardEligibilityFragment?.rentalMarketingTreatments?.contains("zillowRentalManager") ?: false,
            homeType = property.homeType.toString(),
            providerListingId = result.property?.ownerDashboardEligibilityFragment?.providerListingID,
            agentResponsible = result.property.ownerDashboardEligibilityFragment.isCurrentSignedInAgentResponsible == true,
            eligibleActions = eligibleActionHelper.getEligibleActions(
                result,
                isVerifiedClaimedItem,
                homeMapItem,
                ownerDashboardPropertyType = propertyType,
            ),
            homeMapItem = homeMapItem,
            ownerDashboardPropertyType = propertyType,
            upsellType = upsell,
        )
    }

    /**
     * Returns null straight away when OMP migration is enabled. Otherwise the upsell provider
     * decides the type.
     */
    private suspend fun createUpsell(
        remoteResult: OwnerDashboardRemoteRepository.Result.Success,
        homeMapItem: HomeMapItem,
    ): UpsellType? {
        if (misoUpsellFeatureManager.isOmpMigrationEnabled()) {
            return null
        }

        // Each nested level may be null, and a null at any level leaves the dependent values below
        // null.
        val bbxData = remoteResult.property.misoUpsellDataFragment.productSuiteExposure
            ?.productSuiteExposureFragment?.productSuite

        val appSurfaceId = AppSurfaceId.OWNER_DASHBOARD
        val hasBbxEligibleExposure = bbxData?.exposureDetails?.onMisoExposureDetails?.offerExists
        val bbxEligibleProductCode = bbxData?.code
        val cspEntryLink = bbxData?.exposureDetails?.onMisoExposureDetails?.entryLink
        // Missing product components are passed as an empty list rather than null.
        val availableProductTypes = bbxData?.productComponents ?: emptyList()
        val productCode = bbxData?.exposureDetails?.onMisoExposureDetails?.buyboxType?.rawValue

        // All gathered values go to the provider for the fixed OWNER_DASHBOARD surface, together
        // with the map item.
        return upsellProvider.getUpsellType(
            surface = appSurfaceId,
            homeMapItem = homeMapItem,
            offerExists = hasBbxEligibleExposure,
            code = bbxEligibleProductCode,
            entryActionLink = cspEntryLink,
            productComponents = availableProductTypes,
            buyboxType = productCode,
        )
    }

    companion object
}
