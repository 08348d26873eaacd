/*
 * Drives FormStateHandler.handle with a view state and a ContactFormEvent, then inspects the
 * returned Result. UpdateView carries the next view state plus the events to dispatch after it.
 * NoOp is returned for a submit that cannot proceed, and Unhandled for an event outside this
 * handler's set. The form fixture starts with a field error and an open dialog, so the submit test
 * can see both cleared.
 */
package com.galvedex.android.showcase.module.contactform.impl

import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent
import com.galvedex.android.showcase.module.contactform.impl.event.handler.ContactFormEventHandler.Result
import com.galvedex.android.showcase.module.contactform.impl.event.handler.impl.FormStateHandler
import com.galvedex.android.showcase.module.contactform.impl.state.ContactFormViewState
import com.galvedex.android.showcase.module.contactform.impl.state.DialogMessageState
import com.galvedex.android.showcase.module.contactform.impl.state.FieldLevelError
import com.galvedex.android.showcase.module.contactform.impl.state.FormEntryState
import com.galvedex.android.showcase.module.contactform.impl.state.InitialInputState
import com.galvedex.android.showcase.module.contactform.impl.state.SubmissionContent
import com.galvedex.android.showcase.module.contactform.impl.submission.FormLeadSubmissionData
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadInfoData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The showcase contact form's own state changes: reload, the start of a submit, the dialog.
 */
class ContactFormStateHandlerTest {

    /**
     * FormStateHandler takes no dependencies, so one instance serves every test.
     */
    private val handler = FormStateHandler()
    private val content = SubmissionContent("Ann", "2065550100", "ann@example.com", "Hello")
    /**
     * isSubmitting is left at its default, and fieldLevelError and dialogMessageState are set, so
     * each change the submit makes is visible.
     */
    private val form = FormEntryState(
        formSubmissionData = leadData(),
        initialInputState = InitialInputState(null, null, null, "Hello"),
        agentHeaderState = null,
        validSubmissionContent = content,
        fieldLevelError = FieldLevelError.EMAIL,
        dialogMessageState = DialogMessageState(titleRes = null, message = "Try again"),
    )

    @Test
    fun reloadShowsLoadingThenLoads() = runBlocking {
        // Reload from Error moves to Loading and asks for exactly one follow-up event, LoadData.
        val result = handler.handle(ContactFormViewState.Error, ContactFormEvent.Reload) as Result.UpdateView
        assertEquals(ContactFormViewState.Loading, result.viewState)
        assertEquals(listOf(ContactFormEvent.LoadData), result.subsequentEvents)
    }

    @Test
    fun submitMarksTheFormSubmittingAndSendsItsLead() = runBlocking {
        // The form is copied with isSubmitting set and both the field error and the dialog
        // cleared. The form's own submission data, paired with the entered content, goes out as
        // the single SubmitFormInternal event.
        val result = handler.handle(form, ContactFormEvent.SubmitForm(content)) as Result.UpdateView
        val state = result.viewState as FormEntryState
        assertTrue(state.isSubmitting)
        assertNull(state.fieldLevelError)
        assertNull(state.dialogMessageState)
        assertEquals(listOf(ContactFormEvent.SubmitFormInternal(form.formSubmissionData, content)), result.subsequentEvents)
        // A second tap while the lead is on its way, or a submit outside the form, changes nothing.
        assertEquals(Result.NoOp, handler.handle(state, ContactFormEvent.SubmitForm(content)))
        // The result is NoOp, not Unhandled, so the handler still claims SubmitForm when the state
        // is not a form.
        assertEquals(Result.NoOp, handler.handle(ContactFormViewState.Loading, ContactFormEvent.SubmitForm(content)))
    }

    @Test
    fun dismissClosesOnlyTheDialogAndOtherEventsAreLeft() = runBlocking {
        // The expected state is the original form with only dialogMessageState nulled, so the
        // error, content and submission data must come through unchanged.
        val result = handler.handle(form, ContactFormEvent.DismissAlertDialog) as Result.UpdateView
        assertEquals(form.copy(dialogMessageState = null), result.viewState)
        // ExitForm is not one of this handler's events.
        assertEquals(Result.Unhandled, handler.handle(form, ContactFormEvent.ExitForm))
    }

    /**
     * Most optional properties are null. The submit test only compares this object by equality, as
     * part of SubmitFormInternal.
     */
    private fun leadData() = FormLeadSubmissionData(
        loginMemento = null, zuid = null, ssid = null, sid = null, zpid = 1,
        propertyData = ZgFormPropertyData(
            eligibilityData = null, state = null, city = null, homeStatus = null, homeType = null,
            hdpTypeDimension = null, providerListingId = null, sqft = null, hdpUrlPath = null,
            fullFormattedAddress = "1 Main St", streetAddress = null, zipcode = null, price = null,
            mlsId = null, ouid = null, palsId = null, timeZone = null, zestimate = null,
            propertyTypeDimension = null, bathrooms = null, bedrooms = null, highResImageUrl = null,
            isZillowOwned = false, isPremierBuilder = false, enhancedBrokerImageUrl = null,
            listingAccountUserId = null, listingSubTypeData = null, ssid = null, brokerId = null, zpid = 1, cfrd = null,
        ),
        leadInfoData = ZgFormLeadInfoData("lead", "hmac", "request"),
        domainUrl = "https://www.homes.example",
        bethId = null,
        impressionData = ZgTourContactFormImpressionData(
            ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE, ContactFormLocation.HDP_MAIN_CTA, "seller_agent",
        ),
        agentInfo = null,
        defaultMessage = "Hello",
    )
}
