/*
 * Wraps four GraphQL operations on a tour appointment: a standalone data query, a reschedule data
 * query, a cancel mutation and a reschedule mutation. Each one goes through
 * zgGraphRepo.executeZgGraphQuery with the caller's header data and a newly built converter that
 * turns the response into a tour model. Each call also passes the same private error callback. The
 * telemetry contract is shared by that callback and by the converters that take it. Both queries
 * always request notes, with noteType defaulting to "TOUR_NOTES". The repo holds no state beyond
 * its injected dependencies, so the calls need no particular order.
 */
package com.galvedex.android.tourmanagement.tmp.repo

import com.apollographql.apollo.api.Optional
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.illuminate.zggraph.TmpCancelAppointmentMutation
import com.galvedex.android.illuminate.zggraph.TmpRescheduleAppointmentMutation
import com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery
import com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.tourmanagement.tmp.analytics.TourViewTelemetryContract
import com.galvedex.android.tourmanagement.tmp.converters.ZgTourRescheduleTmpConverter
import com.galvedex.android.tourmanagement.tmp.converters.ZgTourTmpCancellationDataConverter
import com.galvedex.android.tourmanagement.tmp.converters.ZgTourTmpRescheduleDataConverter
import com.galvedex.android.tourmanagement.tmp.converters.ZgTourTmpStandaloneDataConverter
import com.galvedex.android.tourmanagement.tmp.di.TmpModuleConverters
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpCancelRequestData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpCancelResponseData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRescheduleResponseData
import com.galvedex.android.tourmanagement.tmp.reschedule.models.ZgTourTmpRescheduleData
import com.galvedex.android.webservices.queries.zggraph.type.CancellationEnumType
import com.galvedex.android.webservices.queries.zggraph.type.CancellationInput
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailabilityType
import com.galvedex.android.webservices.queries.zggraph.type.RescheduleEnumType
import com.galvedex.android.webservices.queries.zggraph.type.TourAppointmentRescheduleInput
import com.galvedex.android.webservices.queries.zggraph.type.TourAppointmentSlotInput
import com.callano.android.touring.repo.ZgGraphPartialResponseException
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import javax.inject.Inject

/**
 * Represents a repository for handling data requests and interactions related to TMP.
 *
 * @property zgGraphRepo An instance of ZgTourZgGraphGqlRepo for making GraphQL requests.
 * @property tourTelemetry Interface for tracking events related to tour views.
 * @property tmpModuleConverters Module for converting TMP data.
 */
class TmpZgGraphRepo @Inject constructor(
    private val zgGraphRepo: ZgTourZgGraphGqlRepo,
    private val tourTelemetry: TourViewTelemetryContract,
    private val tmpModuleConverters: TmpModuleConverters,
) {
    /**
     * Logs a fixed id through ReaperInternal on each repo construction.
     */
    init {
        ReaperInternal.logMethodEntry(2549985754961537243L)
    }

    /**
     * Note answers are always requested. The converter always has rescheduling and the upsell
     * module on, whatever the caller's real screen state.
     */
    suspend fun getStandaloneTmpData(
        tmpHeaderData: ZgGraphHeaderData,
        tmpRequestData: ZgTourTmpRequestData.ZgTourStandaloneTmpData,
        noteType: String = "TOUR_NOTES"
    ): ZgTourTmpData = zgGraphRepo.executeZgGraphQuery(
        operation = TmpStandaloneDataQuery(tmpRequestData.appointmentHash, tourNotesEnabled = Optional.present(true), noteType = noteType),
        converter = ZgTourTmpStandaloneDataConverter(
            tourTelemetry = tourTelemetry,
            isTmpRescheduleEnabled = true,
            isTmpUpsellModuleEnabled = true,
            tmpModuleConverters = tmpModuleConverters
        ),
        headerData = tmpHeaderData,
        onResponseError = ::logTmpRequestError
    )

    /**
     * Fetches data for the reschedule screen. supportedTourTypes is non-null, so presentIfNotNull
     * always sends it as present, even when the list is empty. Notes are requested as in the
     * standalone query, and ZgTourRescheduleTmpConverter is given only the telemetry contract.
     */
    suspend fun getRescheduleTmpData(
        tmpHeaderData: ZgGraphHeaderData,
        appointmentHash: String,
        supportedTourTypes: List<PropertyTourAvailabilityType>,
        noteType: String = "TOUR_NOTES"
    ): ZgTourTmpRescheduleData = zgGraphRepo.executeZgGraphQuery(
        operation = TmpRescheduleDataQuery(appointmentHash, Optional.presentIfNotNull(supportedTourTypes), tourNotesEnabled = Optional.present(true), noteType = noteType),
        converter = ZgTourRescheduleTmpConverter(tourTelemetry),
        headerData = tmpHeaderData,
        onResponseError = ::logTmpRequestError
    )

    /**
     * Sends a cancel mutation for the appointment. A null reasonNote becomes an absent Optional,
     * so that field is left out of the input. The reasonType goes through unchanged, and the
     * cancellation type is always REQUESTED_TOUR_CANCEL. Being internal, this is callable only
     * within the module.
     */
    internal suspend fun cancelTourAppointment(
        appointmentHash: String,
        cancelRequestData: ZgTourTmpCancelRequestData,
        tmpHeaderData: ZgGraphHeaderData
    ): ZgTourTmpCancelResponseData = zgGraphRepo.executeZgGraphQuery(
        operation = TmpCancelAppointmentMutation(
            appointmentHash = appointmentHash,
            cancellationInput = CancellationInput(
                reasonNote = Optional.presentIfNotNull(cancelRequestData.reasonNote),
                reasonEnum = cancelRequestData.reasonType,
                type = CancellationEnumType.REQUESTED_TOUR_CANCEL
            )
        ),
        converter = ZgTourTmpCancellationDataConverter(),
        headerData = tmpHeaderData,
        onResponseError = ::logTmpRequestError
    )

    /**
     * Sends a reschedule mutation with the requested slots passed through as given and the type
     * fixed to REQUESTED_TOUR_RESCHEDULE. The list is not checked here, so an empty list is sent
     * as is.
     */
    internal suspend fun rescheduleTourAppointment(
        appointmentHash: String,
        requestedTourTimes: List<TourAppointmentSlotInput>,
        tmpHeaderData: ZgGraphHeaderData
    ): ZgTourTmpRescheduleResponseData = zgGraphRepo.executeZgGraphQuery(
        operation = TmpRescheduleAppointmentMutation(
            appointmentHash = appointmentHash,
            rescheduleInput = TourAppointmentRescheduleInput(
                requestedTourTimes = requestedTourTimes,
                type = RescheduleEnumType.REQUESTED_TOUR_RESCHEDULE
            )
        ),
        converter = ZgTourTmpRescheduleDataConverter(),
        headerData = tmpHeaderData,
        onResponseError = ::logTmpRequestError
    )

    /**
     * Serves as the onResponseError handler for all four calls. A ZgGraphPartialResponseException
     * goes to the partial-response log, and every other exception goes to the general GQL error
     * log, so no exception is logged to both.
     */
    private fun logTmpRequestError(exception: Exception) {
        if (exception is ZgGraphPartialResponseException) {
            tourTelemetry.logTmpPartialResponseToTelemetry(exception)
        } else {
            tourTelemetry.logTmpGqlErrorToTelemetry(exception)
        }
    }

    /**
     * Companion init runs once per class load and logs the same id as the instance init.
     */
    private companion object {
        init {
            ReaperInternal.logMethodEntry(2549985754961537243L)
        }
    }
}
