/*
 * Fetches one home's listing data over the graph gateway for messaging rich objects, maps it into
 * PropertyData, and passes save and unsave requests to PropertyFavoriteAdapter. fetchPropertyData
 * builds a query for the zpid with the VOW headers, runs it, and hands the returned property to
 * convert, which replaces every missing field with a fixed default. The base gateway service
 * receives the auth, telemetry, pxManager and unauthorized-response collaborators, plus an
 * executor factory created for the rich object feature type. The save methods keep no state and
 * only turn a successful adapter result into true.
 */
package com.galvedex.android.messaging.richobject.property

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.di.ZgGraphGateway
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.messaging.richobject.telemetry.RichObjectTelemetry
import com.galvedex.android.messaging.richobject.model.MarketingStatus
import com.galvedex.android.messaging.richobject.model.PropertyData
import com.galvedex.android.vow.headers.VowHeadersUseCase
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.queries.zggraph.MessagingRichObjectGetPropertyDataQuery
import javax.inject.Inject

/**
 * Implementation of the PropertyRichObjectZgGraphService.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(boundType = PropertyRichObjectZgGraphService::class, scope = AppScope::class)
public class PropertyRichObjectZgGraphServiceImpl @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
    @ZgGraphGateway private val zgGraphUrl: UriProvider,
    telemetry: ZgIlluminateTelemetryContract,
    private val vowHeadersUseCase: VowHeadersUseCase,
    private val favoriteAdapter: PropertyFavoriteAdapter,
) : ZgIlluminateZgGraphGqlService(
    pxManager = pxManager,
    gqlRequestExecutorFactory = gqlRequestExecutorFactory.create(featureType = RichObjectTelemetry.getFeatureType()),
    authContract = authContract,
    telemetry = telemetry,
    unauthorizedResponseSignal = unauthorizedResponseSignal,
),
    PropertyRichObjectZgGraphService {

    /**
     * Runs inside suspendRunCatching, so an exception from building or running the request, or the
     * one thrown below for a missing property, goes to that wrapper instead of propagating
     * directly.
     */
    override suspend fun fetchPropertyData(zpid: String): Result<PropertyData> =
        suspendRunCatching {
            // When getHeaders returns null, the request is built with null headers; otherwise each
            // header becomes a name to value pair, in the order given.
            val executor = gqlRequestExecutorFactory.getApolloRequestExecutor(
                query = MessagingRichObjectGetPropertyDataQuery(zpid = zpid),
                headers = vowHeadersUseCase.getHeaders()?.map { header ->
                    header.name to header.value
                },
            )

            // A response without a property is treated as an error that carries the requested
            // zpid, instead of producing an empty PropertyData.
            val data = executor.execute().property
                ?: throw FetchPropertyRichObjectException(zpid = zpid)
            // The zpid passed by the caller, not any value from the response, ends up on the
            // returned PropertyData.
            data.convert(zpid = zpid)
        }

    /**
     * Saves the home through the favorite adapter; true once it is saved.
     */
    override suspend fun saveProperty(zpid: String): Result<Boolean> =
        favoriteAdapter.saveProperty(zpid).map { true }

    /**
     * Removes the home's save through the favorite adapter; true once it is removed.
     */
    override suspend fun removeSaveProperty(zpid: String): Result<Boolean> =
        favoriteAdapter.removeSaveProperty(zpid).map { true }

    /**
     * Turns nullable response fields into non-null values: missing text becomes an empty string, a
     * missing price becomes -1, missing beds, baths or area become -1.0, and a missing saved flag
     * becomes false. The gateway URI is prefixed to hdpUrl only when hdpUrl is present, so a null
     * link yields an empty string rather than the bare base. Only the first listing-provider logo
     * is used. Photos [p1, null] become [p1's url, ""], keeping one entry per photo, while a null
     * list becomes empty.
     */
    private fun MessagingRichObjectGetPropertyDataQuery.Property.convert(zpid: String) =
        PropertyData(
            zpid = zpid,
            address = streetAddress.orEmpty(),
            city = city.orEmpty(),
            state = state.orEmpty(),
            zip = zipcode.orEmpty(),
            price = price ?: -1,
            beds = bedrooms ?: -1.0,
            baths = bathrooms ?: -1.0,
            livingAreaUnitsShort = livingAreaUnitsShort.orEmpty(),
            livingAreaValue = livingAreaValue ?: -1.0,
            imageUrl = imageLink.orEmpty(),
            hdpUrl = hdpUrl?.let { zgGraphUrl.getUri() + it }.orEmpty(),
            status = formattedChip?.status?.fullValue.orEmpty(),
            brokerName = attributionInfo?.brokerName.orEmpty(),
            brokerPhone = attributionInfo?.brokerPhoneNumber.orEmpty(),
            mlsName = attributionInfo?.mlsName.orEmpty(),
            mlsId = attributionInfo?.mlsId.orEmpty(),
            attributionTitle = listingProvider?.title.orEmpty(),
            mlsLogoUrl = listingProvider?.logos?.firstOrNull()?.src.orEmpty(),
            allPhotos = photos?.map { photo -> photo?.url.orEmpty() } ?: emptyList(),
            isSaved = isSavedByCurrentSignedInUser ?: false,
            pslMarketingStatus = pslMarketingStatus.orEmpty(),
            restrictedListingMarketingStatus = MarketingStatus.fromString(restrictedListingMarketingStatus?.rawValue),
        )
}
