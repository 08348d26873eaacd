/*
 * An intent for a view of the contact form page, carrying the flow's input data and module data.
 * Because it is also a OneTimeEvent, it is marked for one-time handling.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.event.tracker.OneTimeEvent
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData

@StabilityInferred(parameters = 0)
data class PageViewIntent(val inputData: SubmitFlowInputData, val moduleData: ContactFormModuleData) :
    ContactFormScreenIntent, OneTimeEvent
