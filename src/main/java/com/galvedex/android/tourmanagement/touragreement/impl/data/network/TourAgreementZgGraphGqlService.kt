/*
 * Fetches, signs and updates tour agreements over GraphQL, returning `TourAgreementData` or null.
 * Each method builds one query or mutation, attaches headers from `createCombineHeaders`, runs it
 * through an Apollo executor, then walks the nullable layers of the response. It logs a telemetry
 * error at each layer that comes back empty. Only the fetch goes through `TourAgreementConverter`;
 * the two mutations build `TourAgreementData` themselves from the returned fragment. Only the two
 * mutations catch exceptions; the fetch lets them reach its caller.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.data.network

import android.annotation.SuppressLint
import com.apollographql.apollo.api.Optional
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.illuminate.zggraph.BuyerSignTouringAgreementMutation
import com.galvedex.android.illuminate.zggraph.BuyerUpdateNameMutation
import com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery
import com.galvedex.android.tourmanagement.touragreement.impl.data.converter.TourAgreementConverter
import com.galvedex.android.tourmanagement.touragreement.impl.data.telemetry.TourAgreementTelemetry
import com.galvedex.android.tourmanagement.touragreement.impl.data.telemetry.TourAgreementTelemetry.Error.TourAgreementPageDataMissing
import com.galvedex.android.tourmanagement.touragreement.impl.data.telemetry.TourAgreementTelemetry.Error.TourAgreementPageFetchFailure
import com.galvedex.android.tourmanagement.touragreement.impl.data.telemetry.TourAgreementTelemetry.Error.TourAgreementPageUnableToParse
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.TourAgreementData
import com.galvedex.android.tourmanagement.touragreement.pub.model.TourAgreement
import com.galvedex.android.tourmanagement.tourvowheader.CreateCombineHeaders
import com.galvedex.android.webservices.queries.zggraph.type.TourViewPlatform
import javax.inject.Inject

/**
 * The injected executor factory is used only here, to create an executor tagged with
 * `TourAgreementTelemetry.featureType` for the base class. Because the parameter is not a
 * property, the `gqlRequestExecutorFactory` named inside the methods is an inherited member, not
 * this parameter.
 */
class TourAgreementZgGraphGqlService @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
    telemetry: ZgIlluminateTelemetryContract,
    private val createCombineHeaders: CreateCombineHeaders,
    private val tourAgreementConverter: TourAgreementConverter
) : ZgIlluminateZgGraphGqlService(
    pxManager,
    gqlRequestExecutorFactory.create(TourAgreementTelemetry.featureType),
    authContract,
    telemetry,
    unauthorizedResponseSignal
) {

    /**
     * Loads agreement data for `zDocsId`. `hasAppointment` is derived from
     * `appointmentHash.isNotBlank()`, so the default "" and a value like "   " both send false,
     * while "ab12" sends true. A missing `serviceAgreementById` logs
     * `TourAgreementPageDataMissing` and also `TourAgreementPageUnableToParse`, because
     * `mappedResult` is then null as well.
     */
    @SuppressLint("KtCheckedException")
    suspend fun getTourAgreement(
        zDocsId: String,
        appointmentHash: String = "",
        platform: TourViewPlatform = TourViewPlatform.ANDROID
    ): TourAgreementData? {
        // There is no try here, so a failure in `execute()` propagates to the caller instead of
        // being logged and turned into null.
        val result = gqlRequestExecutorFactory.getApolloRequestExecutor(
            query = TouringAgreementDataQuery(
                appointmentHash = appointmentHash,
                zDocsId = zDocsId,
                hasAppointment = appointmentHash.isNotBlank(),
                platform = platform
            ),
            headers = createCombineHeaders.createCombineHeaders()
        ).execute()

        val response = result.serviceAgreementById

        // Only logs; execution continues so the null flows into `mappedResult` below.
        if(response == null)
            telemetry.logException(TourAgreementPageDataMissing(
                RuntimeException("Service agreement by ID is null"),
                "null response for $zDocsId"
            ))

        // The converter receives the whole query result, not just `response`, and runs only when
        // `response` is non-null.
        val mappedResult = response?.let {
            tourAgreementConverter.convert(result)
        }

        // Reached both when the converter returns null and when `response` was null, so one
        // missing response yields two telemetry events.
        if(mappedResult == null)
            telemetry.logException(TourAgreementPageUnableToParse(
                RuntimeException("Failed to parse to TourAgreementData"),
                "Parse error for $zDocsId"
            ))

        return mappedResult
    }

    /**
     * Signs the agreement for the given buyer name and returns only the agreement part of the
     * data. A null `signerTimeZone` becomes an absent Apollo `Optional`, so the variable is left
     * out of the request rather than sent as null.
     */
    @SuppressLint("KtCheckedException")
    suspend fun signTouringAgreement(
        zDocsId: String,
        firstName: String,
        lastName: String,
        signerTimeZone: String? = null,
        platform: TourViewPlatform = TourViewPlatform.ANDROID
    ): TourAgreementData? {
        // Any `Exception` from executing or unpacking is logged as `TourAgreementPageFetchFailure`
        // and turned into null. Callers therefore see the same null for a thrown failure and for
        // missing data.
        return try {
            val result = gqlRequestExecutorFactory.getApolloRequestExecutor(
                mutation = BuyerSignTouringAgreementMutation(
                    zDocsId = zDocsId,
                    firstName = firstName,
                    lastName = lastName,
                    signerTimeZone = Optional.presentIfNotNull(signerTimeZone),
                    platform = platform
                ),
                headers = createCombineHeaders.createCombineHeaders()
            ).execute()

            // The response is checked in three nested layers: payload, `agreement`, then
            // `tourAgreementFragment`. Each null layer logs `TourAgreementPageDataMissing` with
            // its own message and returns null at once, leaving the function from inside the try.
            val response = result.buyerSignTouringAgreement
            if (response == null) {
                telemetry.logException(TourAgreementPageDataMissing(
                    RuntimeException("Sign touring agreement response is null"),
                    "null response for signTouringAgreement with zDocsId: $zDocsId"
                ))
                return null
            }

            val agreementData = response.agreement
            if (agreementData == null) {
                telemetry.logException(TourAgreementPageDataMissing(
                    RuntimeException("Agreement data is null"),
                    "null agreement for signTouringAgreement with zDocsId: $zDocsId"
                ))
                return null
            }

            val tourAgreementFragment = agreementData.tourAgreementFragment
            if (tourAgreementFragment == null) {
                telemetry.logException(TourAgreementPageDataMissing(
                    RuntimeException("Tour agreement fragment is null"),
                    "null fragment for signTouringAgreement with zDocsId: $zDocsId"
                ))
                return null
            }

            // The sign response only carries the agreement, so the rest of TourAgreementData stays empty
            TourAgreementData(
                tourAgreement = TourAgreement(tourAgreementFragment),
                homeInfo = null,
                buyer = null
            )
        } catch (e: Exception) {
            // `e.message` may be null, in which case the string template writes the text "null"
            // into the log message.
            telemetry.logException(TourAgreementPageFetchFailure(
                e,
                "Failed to sign touring agreement: ${e.message}"
            ))
            null
        }
    }

    /**
     * Same flow as `signTouringAgreement`, but the names are sent as `buyerFirstName` and
     * `buyerLastName`. There is no time zone argument, and the payload is read from
     * `buyerUpdateTouringAgreementField`.
     */
    @SuppressLint("KtCheckedException")
    suspend fun updateBuyerName(
        zDocsId: String,
        firstName: String,
        lastName: String,
        platform: TourViewPlatform = TourViewPlatform.ANDROID
    ): TourAgreementData? {
        return try {
            val result = gqlRequestExecutorFactory.getApolloRequestExecutor(
                mutation = BuyerUpdateNameMutation(
                    zDocsId = zDocsId,
                    buyerFirstName = firstName,
                    buyerLastName = lastName,
                    platform = platform
                ),
                headers = createCombineHeaders.createCombineHeaders()
            ).execute()

            // Same three-layer null check as the sign path, with messages naming `updateBuyerName`
            // so the two mutations can be told apart in telemetry.
            val response = result.buyerUpdateTouringAgreementField
            if (response == null) {
                telemetry.logException(TourAgreementPageDataMissing(
                    RuntimeException("Update buyer name response is null"),
                    "null response for updateBuyerName with zDocsId: $zDocsId"
                ))
                return null
            }

            val agreementData = response.agreement
            if (agreementData == null) {
                telemetry.logException(TourAgreementPageDataMissing(
                    RuntimeException("Agreement data is null"),
                    "null agreement for updateBuyerName with zDocsId: $zDocsId"
                ))
                return null
            }

            val tourAgreementFragment = agreementData.tourAgreementFragment
            if (tourAgreementFragment == null) {
                telemetry.logException(TourAgreementPageDataMissing(
                    RuntimeException("Tour agreement fragment is null"),
                    "null fragment for updateBuyerName with zDocsId: $zDocsId"
                ))
                return null
            }

            // The update response only carries the agreement, so the rest of TourAgreementData stays empty
            TourAgreementData(
                tourAgreement = TourAgreement(tourAgreementFragment),
                homeInfo = null,
                buyer = null
            )
        } catch (e: Exception) {
            // Logged under the same `TourAgreementPageFetchFailure` type as a failed sign; only
            // the message text distinguishes the two mutations.
            telemetry.logException(TourAgreementPageFetchFailure(
                e,
                "Failed to update buyer name: ${e.message}"
            ))
            null
        }
    }
}
