/*
 * Fills a fresh cache or leaves it empty, builds the view model over it, loads with optional entry
 * data and reads the view state right away. The state must therefore be set by the time the load
 * call returns. Success needs a cached form whose zpid matches the entry, or no entry at all.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.contactform

import com.galvedex.android.paidbuilder.data.analytics.ContactFormPlacement
import com.galvedex.android.paidbuilderhdp.ui.cache.BuilderContactFormStateCache
import com.galvedex.android.paidbuilderhdp.ui.navigation.EntryContactFormData
import com.galvedex.android.paidbuilderhdp.ui.state.BuilderContactFormViewState
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderContactFormState
import com.galvedex.android.submitflow.repo.models.InitialSubmitFlowStateData
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestSource
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestType
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourType
import com.galvedex.android.submitflow.repo.models.Zpid
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.ZgGraphHeaderData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The builder contact form screen shows the form the paid builder page cached: only for the home
 * it was opened for, and an error when there is none.
 */
class BuilderContactFormActivityViewModelTest {

    /**
     * Only the zpid varies; every other submit-flow field is fixed or null, so any difference
     * between the cases comes from the zpid.
     */
    private fun formState(zpid: Int) = PaidBuilderContactFormState(
        paidBuilderContactFormData = null,
        submitFlowInputData = SubmitFlowInputData(
            zpid = Zpid(zpid),
            leadId = "lead",
            headerData = ZgGraphHeaderData(null, null, null),
            initialSubmitFlowStateData = InitialSubmitFlowStateData(
                ContactFormVariant.UNKNOWN,
                SubmitFlowTourType.NONE,
                SubmitFlowRequestSource.HDP_CTA,
                SubmitFlowRequestType.CONTACT_AGENT,
            ),
            propertyLeadSubmitFormInput = null,
            tourUpgradeInput = null,
            tourRequestFormInput = null,
            questionnaireFormInput = null,
            submitLeadRequestPayload = null,
            leadSubmissionData = null,
            isLeadSubmissionSupported = true,
        ),
    )

    private fun load(cached: PaidBuilderContactFormState?, entry: EntryContactFormData?): BuilderContactFormViewState {
        // put runs only for a non-null state, so passing null leaves the cache empty.
        val cache = BuilderContactFormStateCache().apply { cached?.let(::put) }
        val viewModel = BuilderContactFormActivityViewModel(cache)
        viewModel.loadContactFormDataWithEntryData(entry)
        return viewModel.viewState.value
    }

    @Test
    fun theCachedFormIsShownForItsHomeOrWithoutEntryData() {
        val state = formState(42)
        // The entry's 42 matches the cached form's zpid, so the very same cached state comes back
        // as Success.
        assertEquals(BuilderContactFormViewState.Success(state), load(state, EntryContactFormData(42, ContactFormPlacement.LIGHTBOX)))
        // With no entry data there is nothing to compare against, and the cached form is shown.
        assertEquals(BuilderContactFormViewState.Success(state), load(state, null))
    }

    @Test
    fun anotherHomesFormOrNoFormIsAnError() {
        // An entry for 7 against a form for 42 is an error, even though a form is cached.
        assertTrue(load(formState(42), EntryContactFormData(7, ContactFormPlacement.LIGHTBOX)) is BuilderContactFormViewState.Error)
        // An empty cache is an error even without entry data.
        assertTrue(load(null, null) is BuilderContactFormViewState.Error)
    }
}
