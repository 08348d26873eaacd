/*
 * Implements the commuter repository by checking coordinates and ids, calling either the GraphQL
 * commuter operations API or the Google Places API, and turning their replies into domain models.
 * Methods with nullable inputs check them first and return early without any network call when one
 * is missing. Commute queries and Places lookups report failure as null, while create, update and
 * remove report it as a CommuterApiResponse error built by handleError. Every failure path logs an
 * exception through the telemetry util before returning, and the only state held is the four
 * injected collaborators.
 */
package com.galvedex.android.hdp.commuter.data.impl.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.commuter.data.CommuteModelBuilder
import com.galvedex.android.hdp.commuter.data.CommuterDomainBuilder
import com.galvedex.android.hdp.commuter.data.api.ZGCommuterOperationsApi
import com.galvedex.android.hdp.commuter.data.impl.api.GooglePlacesApi
import com.galvedex.android.hdp.commuter.domain.CommuterApiResponse
import com.galvedex.android.hdp.commuter.domain.CommuterModel
import com.galvedex.android.hdp.commuter.domain.QueryLocationDomain
import com.galvedex.android.hdp.commuter.domain.repository.CommuterOperationsRepository
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject

/**
 * Anvil binds this class as the CommuterOperationsRepository implementation in AppScope, so code
 * that injects the interface receives this class, built through the Inject constructor.
 */
@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class CommuterOperationsRepositoryImpl @Inject constructor(
    private val zgCommuterOperationsApi: ZGCommuterOperationsApi,
    private val commuteModelBuilder: CommuteModelBuilder,
    private val googlePlacesApi: GooglePlacesApi,
    private val commuterDomainBuilder: CommuterDomainBuilder,
) : CommuterOperationsRepository {
    override suspend fun queryCommute(
        startLat: Double?,
        startLng: Double?,
        destinations: List<CommuterModel>?,
    ): List<CommuterModel?>? {
        // An empty destinations list is rejected just like a null one, so no request is ever sent
        // without at least one destination; failure here is reported as null rather than as an
        // error type.
        if (startLat == null || startLng == null || destinations.isNullOrEmpty()) {
            val errorMsg = "Invalid data for commute for latitude: $startLat, longitude: $startLng, destinations: $destinations"
            ZillowTelemetryUtil.logException(Exception(errorMsg))
            return null
        }

        // The when handles both NetworkFailure and Response; a transport failure logs its error
        // message and becomes null.
        return when (val response = zgCommuterOperationsApi.queryCommute(startLat, startLng, destinations).execute()) {
            is ZillowApolloResponse.NetworkFailure -> {
                ZillowTelemetryUtil.logException(Exception("Apollo Exception: ${response.error.message}"))
                null
            }
            is ZillowApolloResponse.Response -> {
                // Each commute entry maps one-to-one to an output element. A reply with three
                // entries where the second has no commuteFragment yields [model, null, model].
                // Only a missing data or commute field makes the whole result null.
                response.response.data?.commute?.map { commuteData ->
                    commuteData?.commuteFragment?.let {
                        commuteModelBuilder.convertToDomainModel(it)
                    }
                } ?: run {
                    ZillowTelemetryUtil.logException(
                        Exception("Invalid response for queryCommute query with response: ${response.response.data}"),
                    )
                    null
                }
            }
        }
    }

    override suspend fun updateCommute(
        startLat: Double?,
        startLng: Double?,
        locationId: Int?,
        destination: CommuterModel?,
    ): CommuterApiResponse<CommuterModel> {
        // If any of the four inputs is null, the method returns a logged CommuterApiResponse.Error
        // without calling the API.
        if (startLat == null || startLng == null || locationId == null || destination == null) {
            val errorMsg = "Invalid data for update commute for latitude: $startLat, longitude: $startLng, locationId: $locationId, destination: $destination"
            return handleError(exception = Exception(errorMsg))
        }

        val response = zgCommuterOperationsApi
            .updateCommute(
                startLatitude = startLat,
                startLongitude = startLng,
                locationId = locationId,
                destination = destination,
            ).execute()

        return when (response) {
            is ZillowApolloResponse.NetworkFailure ->
                handleError(exception = Exception("Apollo Exception: ${response.error.message}"))
            is ZillowApolloResponse.Response -> {
                // A null at any step of the chain, from data through commuteFragment to the
                // converted model, falls through the elvis to handleError. As a result, Success
                // always carries a non-null model.
                response.response.data?.updateCommuteDestination?.commuteFragment?.let { commuteFragment ->
                    commuteModelBuilder.convertToDomainModel(commuteFragment)
                }?.let { model ->
                    CommuterApiResponse.Success(model)
                } ?: handleError(
                    exception = Exception("Invalid response for updateCommute query with response: ${response.response.data}"),
                )
            }
        }
    }

    override suspend fun googlePlacesAutocompleteQuery(
        input: String,
        sessionToken: String,
        startLat: Double?,
        startLng: Double?,
    ): List<QueryLocationDomain>? {
        // Without both start coordinates the search is not attempted. The input and sessionToken
        // are passed through unchecked.
        if (startLat == null || startLng == null) {
            ZillowTelemetryUtil.logException(
                exception = Exception(
                    "Google Places Autocomplete query error, latitude: $startLat, longitude: $startLng",
                ),
            )
            return null
        }

        val response = googlePlacesApi.googlePlacesAutocompleteQuery(
            input = input,
            sessionToken = sessionToken,
            startLat = startLat,
            startLng = startLng,
        )

        // An errorMessage on the response takes precedence over any predictions. Otherwise, each
        // prediction keeps only its description and placeId.
        val predictions = if (response.errorMessage != null) {
            ZillowTelemetryUtil.logException(exception = Exception(response.errorMessage))
            null
        } else {
            response
                .predictions
                .map { prediction ->
                    QueryLocationDomain(
                        description = prediction.description,
                        placeId = prediction.placeId,
                    )
                }
        }

        // predictions is null only when errorMessage was set, so that path logs two exceptions:
        // the Places error text, then this one. An empty prediction list is returned as an empty
        // list, not null.
        if (predictions == null) {
            ZillowTelemetryUtil.logException(
                exception = Exception("Google Places API key not found"),
            )
            return null
        }
        return predictions
    }

    override suspend fun createCommuteDestination(
        startLat: Double?,
        startLng: Double?,
        destination: CommuterModel?,
    ): CommuterApiResponse<CommuterModel> {
        // This is the same guard as in updateCommute, except that no locationId is required here.
        if (startLat == null || startLng == null || destination == null) {
            val errorMsg = "Invalid data for create commute destination for latitude: $startLat, longitude: $startLng, destinations: $destination"
            return handleError(exception = Exception(errorMsg))
        }

        val response = zgCommuterOperationsApi
            .createCommuteDestination(
                startLatitude = startLat,
                startLongitude = startLng,
                destination = destination,
            ).execute()

        return when (response) {
            is ZillowApolloResponse.NetworkFailure ->
                handleError(exception = Exception("Apollo Exception: ${response.error.message}"))
            is ZillowApolloResponse.Response -> {
                // Reads addCommuteDestination rather than updateCommuteDestination. Unlike the
                // update path, the failure message here does not include the response data.
                response.response.data?.addCommuteDestination?.commuteFragment?.let { commuteFragment ->
                    commuteModelBuilder.convertToDomainModel(commuteFragment)
                }?.let { model ->
                    CommuterApiResponse.Success(model)
                } ?: handleError(exception = Exception("Invalid response for createCommuteDestination"))
            }
        }
    }

    override suspend fun fetchGooglePlace(id: String, sessionToken: String): CommuterModel? {
        val response = googlePlacesApi.getGooglePlaceDetails(placeId = id, sessionToken = sessionToken)

        // When errorMessage is null, result is mapped unconditionally, so place is non-null in
        // that branch. Latitude and longitude are null only when geometry or its location is
        // absent.
        val place = if (response.errorMessage != null) {
            ZillowTelemetryUtil.logException(exception = Exception("Fetch Google Place error: ${response.errorMessage}"))
            null
        } else {
            response.result.let {
                CommuterModel(
                    address = it.formattedAddress,
                    latitude = it.geometry?.location?.lat,
                    longitude = it.geometry?.location?.lng,
                    utcOffset = it.utcOffset,
                    googlePlaceId = it.placeId,
                )
            }
        }

        // This branch is reached only after an errorMessage was already logged, so a failed fetch
        // logs two exceptions.
        if (place == null) {
            ZillowTelemetryUtil.logException(exception = Exception("Google places fetch place is null"))
            return null
        }
        return place
    }

    override suspend fun removeCommuteDestination(locationId: Int?): CommuterApiResponse<Unit> {
        // A missing id returns a logged Error with no network call.
        if (locationId == null) return handleError(exception = Exception("locationId is null for removeCommuteDestination"))

        val response = zgCommuterOperationsApi
            .deleteCommuteDestination(locationId = locationId)
            .execute()

        return when (response) {
            is ZillowApolloResponse.NetworkFailure ->
                handleError(exception = Exception("Apollo Exception: ${response.error.message}"))
            is ZillowApolloResponse.Response -> {
                // Success depends only on hasErrors on the GraphQL response. The returned data is
                // never inspected, which is why the result carries Unit.
                if (response.response.hasErrors()) {
                    handleError(exception = Exception("Invalid response for removeCommuteDestination"))
                } else {
                    CommuterApiResponse.Success(Unit)
                }
            }
        }
    }

    /**
     * Shared by the three methods that return CommuterApiResponse. It logs the exception and then
     * wraps that same instance in Error, so callers see exactly the message that was logged.
     */
    private fun handleError(exception: Exception): CommuterApiResponse.Error {
        ZillowTelemetryUtil.logException(exception =  exception)
        return CommuterApiResponse.Error(exception)
    }
}
