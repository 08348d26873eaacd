/*
 * Handles the multi-contact submit event by sending one contact form request for each selected
 * property that has not yet been contacted, and reporting what happened. The returned flow emits
 * an in-progress state, then sends all requests at once through the repository in the injected
 * scope and waits for every one of them. It then emits one result holding the zpids that
 * succeeded, whether any request failed, and one analytics event for each success. Any other event
 * type gets only Empty, and the whole flow runs on the io dispatcher.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.SubmitRentalContactFormResult
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.SubmitFormRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormVariant
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormAnalyticsEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.MultiContactPropertyState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.util.getZpid
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The annotations register this validator in the app-scope validator set under the
 * MultiContactSubmit event key.
 */
@ContributesMultibinding(AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.MultiContactSubmit::class)
internal class MultiContactSubmitValidator @Inject constructor(
    private val contactFormRepository: RentalContactFormRepository,
    private val scope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : RentalContactFormInputTypeValidator {
    /**
     * The flow is cold, so every collection repeats the network submissions.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> = flow {
        if (event !is RentalContactFormInputEvent.MultiContactSubmit) {
            emit(RentalContactFormValidationResult.Empty)
            return@flow
        }

        // This is emitted before any request starts, so a collector can show a loading state
        // during the wait.
        emit(RentalContactFormValidationResult.MultiContactSubmitInProgress)

        // If nothing is selected and uncontacted, no requests are sent, and the final result has
        // an empty zpid set, hadFailedRequest false and no analytics events.
        val filteredProperties = event.properties
            .filter { it.isSelectedForContact && !it.hasBeenContacted }

        // Each zpid maps to its submit id and lot id. The lot id is null when the property id is
        // not a BuildingMapItemId, and for a duplicate zpid associate keeps the last entry.
        val propertyMap =
            filteredProperties.associate { it.id.getZpid() to (it.rentalSubmitId to (it.id as? BuildingMapItemId)?.lotId) }

        // The results come back in the same order as filteredProperties.
        val results = filteredProperties.submitAll(event)

        // The set removes duplicate success zpids, so each zpid yields at most one analytics
        // event.
        val successfullySubmittedZpids = results.filterIsInstance<SubmitRentalContactFormResult.Success>()
            .map { it.zpid }
            .toSet()
        val triggerSource = event.variant.toTriggerSource()
        // A single failure sets this flag even when every other request succeeded.
        val hasFailures = results.filterIsInstance<SubmitRentalContactFormResult.Failure>().isNotEmpty()

        // Generate analytics events for multi-contact submit
        val analyticsEvents = successfullySubmittedZpids
            .mapNotNull { zpid ->
                propertyMap[zpid]?.let { (submitId, lotId) ->
                    RentalContactFormAnalyticsEvent.MultiContactSubmit(
                        triggerLocation = event.triggerInfo.triggerLocation,
                        triggerObject = event.triggerInfo.triggerObject,
                        triggerSource = triggerSource,
                        rentalSubmitId = submitId,
                        variant = event.variant,
                        buildingLotId = lotId,
                        formType = event.formType,
                        // The multi-contact event carries no paid or marketing data for the other listings.
                        isPaidBuilding = null,
                        marketingTreatment = null,
                        zpid = zpid,
                        providerListingId = filteredProperties.firstOrNull { it.id.getZpid() == zpid }?.providerListingId,
                    )
                }
            }

        // This is the only emission after the submissions finish.
        emit(
            RentalContactFormValidationResult.MultiContactSubmitResult(
                contactedZpids = successfullySubmittedZpids,
                hadFailedRequest = hasFailures,
                analyticsEvents = analyticsEvents,
            ),
        )
    }.flowOn(dispatcherProvider.io)

    /**
     * INLINE counts as a request, matching isRequestToTour below.
     */
    private fun RentalContactFormVariant.toTriggerSource() = when (this) {
        // Because this when is an expression with no else branch, any new variant must be added
        // here before the code compiles.
        RentalContactFormVariant.FULL_SCREEN_TOUR, RentalContactFormVariant.FULL_SCREEN_REQUEST_TO_APPLY, RentalContactFormVariant.INLINE -> SEND_REQUESTS
        RentalContactFormVariant.FULL_SCREEN_QUESTION -> SEND_MESSAGES
    }

    /**
     * One request is built per property, and its tour, question or apply flags come from the event
     * variant. INLINE is treated like FULL_SCREEN_TOUR. The calls then run concurrently, and
     * awaitAll returns the results in list order. If any call throws, awaitAll rethrows the
     * exception and the flow ends without a result.
     */
    private suspend fun List<MultiContactPropertyState>.submitAll(submitEvent: RentalContactFormInputEvent.MultiContactSubmit): List<SubmitRentalContactFormResult> =
        map { propertyState ->
            val requestBody = SubmitFormRequest(
                zpid = propertyState.id.getZpid(),
                palsId = null,
                name = submitEvent.name,
                email = submitEvent.email,
                phone = submitEvent.phone,
                providerListingId = propertyState.providerListingId,
                message = submitEvent.message,
                rentalSubmitId = propertyState.rentalSubmitId,
                contactLvl = submitEvent.formType.contactLvl,
                isRequestToTour = submitEvent.variant == RentalContactFormVariant.FULL_SCREEN_TOUR || submitEvent.variant == RentalContactFormVariant.INLINE,
                isAskAQuestion = submitEvent.variant == RentalContactFormVariant.FULL_SCREEN_QUESTION,
                isRequestToApply = submitEvent.variant == RentalContactFormVariant.FULL_SCREEN_REQUEST_TO_APPLY,
            )
            // The requests run in the injected scope rather than the flow's own coroutine, so
            // cancelling the collector does not cancel requests that have already started.
            scope.async {
                contactFormRepository.submitContactForm(requestBody)
            }
        }.awaitAll()

    private companion object {
        /**
         * Trigger source values reported with multi-contact submit analytics events
         */
        const val SEND_MESSAGES = "send_messages"
        const val SEND_REQUESTS = "send_requests"
    }
}
