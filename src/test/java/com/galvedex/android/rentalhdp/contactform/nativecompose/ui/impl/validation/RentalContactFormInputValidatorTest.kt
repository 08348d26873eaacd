/*
 * Checks that RentalContactFormInputValidatorImpl sends each input event to the validator
 * registered for its class, and that the submit validator checks every field before calling the
 * repository. Fakes for strings, dispatchers, the repository and the navigation mapper record what
 * they receive. Each test compares the emitted results with the recorded requests and mapper
 * calls. A submit either stops at one validation-error result, or emits an in-progress result
 * followed by a success or failure built from the repository's answer. JUnit creates a fresh
 * instance for each test, so the recorded lists and the submit result start over every time.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.SubmitFormErrorType
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.SubmitRentalContactFormResult
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.CancelInstantTourRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.CancelInstantTourResponse
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.SubmitAccountInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.SubmitFormRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormType
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormVariant
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormAnalyticsEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation.SubmitResultNavigationMapper
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.EmailValidatorErrorBuilderImpl
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.MessageValidatorErrorBuilderImpl
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.NameValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.PhoneValidatorErrorBuilderImpl
import com.galvedex.android.resource.provider.StringProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Input events go through RentalContactFormInputValidatorImpl to the validator mapped to their
 * class, as the AppScope map joins them.
 */
class RentalContactFormInputValidatorTest {

    /**
     * Every string is "s" plus the id and ignores any format arguments, so tests check only
     * whether an error is present, never its text.
     */
    private val strings = object : StringProvider {
        override fun getString(id: Int) = "s$id"
        override fun getString(id: Int, vararg formatArgs: Any?) = "s$id"
    }
    /**
     * Unconfined dispatchers keep the validator's work on the runBlocking thread, so the flow
     * finishes inside results().
     */
    private val dispatchers = object : CoroutineDispatcherProvider {
        override val main = Dispatchers.Unconfined
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }
    /**
     * Blank names fail with "no name" and anything else passes. The same instance is shared by the
     * name validator and the submit validator.
     */
    private val nameErrors = object : NameValidatorErrorBuilder {
        override fun buildError(name: String) = if (name.isBlank()) "no name" else null
    }
    private val requests = mutableListOf<SubmitFormRequest>()
    /**
     * Default answer for a submit, which a test can replace before submitting. The mapper
     * assertion expects the 3 here to reach the mapper as rentalsQueueId.
     */
    private var submitResult: SubmitRentalContactFormResult =
        SubmitRentalContactFormResult.Success(SubmitAccountInfo("a@b.co", null, null), 7, 3)
    /**
     * Only submitContactForm is usable. The other two methods throw, so validation must not load
     * user data or cancel a tour.
     */
    private val repository = object : RentalContactFormRepository {
        override suspend fun getUserData(
            zpid: Int, palsId: String?, homeType: String?, isInstantTourEnabled: Boolean,
            isCachedInstantTourAvailability: Boolean,
        ): RcfsData = throw UnsupportedOperationException()
        override suspend fun cancelInstantTour(request: CancelInstantTourRequest): CancelInstantTourResponse =
            throw UnsupportedOperationException()
        // Records every request and returns whatever submitResult holds at the time of the call.
        override suspend fun submitContactForm(request: SubmitFormRequest): SubmitRentalContactFormResult {
            requests += request
            return submitResult
        }
    }
    /**
     * Each entry holds one mapper call's arguments after the account info, in parameter order.
     */
    private val mapperCalls = mutableListOf<List<Any?>>()
    /**
     * Always answers NavigateToInbox, so the success events can be checked by equality.
     */
    private val mapper = object : SubmitResultNavigationMapper {
        override fun mapToNavigationEvent(
            accountInfo: SubmitAccountInfo, zpid: Int, pageType: String, isWaitlisted: Boolean,
            rentalsQueueId: Int?, closeRenterProfileOnSubmit: Boolean,
        ): RentalContactFormNavigationEvent {
            mapperCalls += listOf(zpid, pageType, isWaitlisted, rentalsQueueId, closeRenterProfileOnSubmit)
            return RentalContactFormNavigationEvent.NavigateToInbox
        }
    }

    /**
     * PhoneUpdated has no entry in this map, which is how the first test reaches the unmapped
     * case.
     */
    private val validator = RentalContactFormInputValidatorImpl(
        mapOf(
            RentalContactFormInputEvent.NameUpdated::class.java to RentalContactFormNameValidator(nameErrors),
            RentalContactFormInputEvent.EmailUpdated::class.java to
                RentalContactFormEmailValidator(EmailValidatorErrorBuilderImpl(strings)),
            RentalContactFormInputEvent.SubmitForm::class.java to SubmitFormValidator(
                repository, dispatchers, nameErrors, EmailValidatorErrorBuilderImpl(strings),
                PhoneValidatorErrorBuilderImpl(strings), MessageValidatorErrorBuilderImpl(strings), strings, mapper,
            ),
        ),
    )

    /**
     * Collects every value the event's flow emits, in order, and blocks until the flow completes.
     */
    private fun results(event: RentalContactFormInputEvent) = runBlocking { validator.validate(event).toList() }

    /**
     * The defaults give a valid email and a message that is a single space. All other fields are
     * fixed, and each test picks the variant.
     */
    private fun submit(email: String = "renter@example.com", message: String = " ", variant: RentalContactFormVariant) =
        RentalContactFormInputEvent.SubmitForm(
            zpid = 7, palsId = "p1", providerListingId = "L1", email = email, phone = "206-555-0100",
            name = "Pat Renter", message = message, rentalSubmitId = "r1", formType = RentalContactFormType.HDP,
            triggerInfo = ContactFormTriggerInfo("hdp", "button"), titleTxt = "Request a tour", variant = variant,
            lotId = null, isPaid = false, marketingTreatment = null,
        )

    @Test
    fun fieldEventsAreValidatedByTheirOwnValidatorAndUnmappedEventsGiveEmpty() {
        // An empty name yields the name builder's error beside the value.
        assertEquals(listOf(RentalContactFormValidationResult.NameResult("", "no name")),
            results(RentalContactFormInputEvent.NameUpdated("")))
        assertEquals(listOf(RentalContactFormValidationResult.EmailResult("x@y.com", null)),
            results(RentalContactFormInputEvent.EmailUpdated("x@y.com")))
        // A malformed address produces some error; only its presence is checked.
        val bad = results(RentalContactFormInputEvent.EmailUpdated("not-an-email")).single()
            as RentalContactFormValidationResult.EmailResult
        assertTrue(bad.error != null)
        // An event class missing from the map gives a single Empty result rather than an error.
        assertEquals(listOf(RentalContactFormValidationResult.Empty),
            results(RentalContactFormInputEvent.PhoneUpdated("2065550100")))
    }

    @Test
    fun submitWithAFieldErrorReportsAllFieldErrorsAndSendsNothing() {
        // Only the email is bad, so the result carries an email error and no name or phone error.
        // single() also shows that no in-progress result was emitted first.
        val result = results(submit(email = "bad", variant = RentalContactFormVariant.INLINE)).single()
            as RentalContactFormValidationResult.FormSubmitValidationError
        assertTrue(result.emailError != null)
        assertNull(result.nameError)
        assertNull(result.phoneError)
        // Validation stopped before the repository, so no request was recorded.
        assertTrue(requests.isEmpty())
    }

    @Test
    fun validSubmitSendsTheRequestThenEmitsNavigationAndAnalytics() {
        // Uses the FULL_SCREEN_TOUR variant with every field valid.
        val out = results(submit(variant = RentalContactFormVariant.FULL_SCREEN_TOUR))
        // The in-progress result comes out before the request's outcome.
        assertEquals(RentalContactFormValidationResult.SubmitFormInProgress, out[0])
        val request = requests.single()
        // The single-space message is sent as null, so a blank message counts as no message.
        assertNull(request.message)
        // This variant sends the request as a tour request, not as a question.
        assertTrue(request.isRequestToTour)
        assertFalse(request.isAskAQuestion)
        assertEquals("L1", request.providerListingId)
        // Mapper arguments: zpid 7 from the event, the form type as the text "HDP", not
        // waitlisted, queue id 3 from the Success result, and closeRenterProfileOnSubmit true.
        assertEquals(listOf<Any?>(7, "HDP", false, 3, true), mapperCalls.single())
        // The success result lists the navigation event first and the analytics event second.
        val events = (out[1] as RentalContactFormValidationResult.SubmitFormSuccess).events
        assertEquals(RentalContactFormNavigationEvent.NavigateToInbox, events[0])
        val analytics = events[1] as RentalContactFormAnalyticsEvent.FormSubmit
        // The analytics trigger source is the fixed text asserted here, not the "button" from the
        // event's trigger info. The title text is passed through unchanged.
        assertEquals("button_to_complete_tour_request_form", analytics.triggerSource)
        assertEquals("Request a tour", analytics.titleTxt)
    }

    @Test
    fun repositoryFailureIsPassedOnWithItsFieldType() {
        // A repository failure tagged as a phone error, set before this test submits.
        submitResult = SubmitRentalContactFormResult.Failure(SubmitFormErrorType.PHONE, "bad phone")
        val out = results(submit(variant = RentalContactFormVariant.INLINE))
        // The second result repeats the failure's field type and message unchanged.
        assertEquals(RentalContactFormValidationResult.SubmitFormFailure(SubmitFormErrorType.PHONE, "bad phone"), out[1])
        // A failed submit never reaches the navigation mapper.
        assertTrue(mapperCalls.isEmpty())
    }
}
