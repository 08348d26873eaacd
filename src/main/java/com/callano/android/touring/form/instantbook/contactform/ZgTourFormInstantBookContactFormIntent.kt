/*
 * Defines the closed set of events an MVI processor can receive from the instant-book contact
 * form. Because the class is sealed, a `when` over it can be exhaustive without an else branch.
 * Data objects carry no payload, while data classes carry the values needed to handle each event.
 */
package com.callano.android.touring.form.instantbook.contactform

import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.touring.validation.ZgTourValidatableIntent
import com.callano.android.touring.validation.ZgTourValidationData

sealed class ZgTourFormInstantBookContactFormIntent : GtaCoreMviIntent {
    data object PageViewIntent : ZgTourFormInstantBookContactFormIntent()
    data object BackIntent : ZgTourFormInstantBookContactFormIntent()
    /**
     * Only this intent implements the validatable interface, exposing its list of validation data
     * through the overridden property.
     */
    data class EnableSubmissionIntent(override val validationData: List<ZgTourValidationData<*>>) : ZgTourFormInstantBookContactFormIntent(), ZgTourValidatableIntent
    /**
     * Tour times arrive as plain strings, and the type does not reject an empty list.
     */
    data class SubmitTourRequestIntent(val contactFormSubmissionData: ZgFormContactFormSubmissionData, val propertyData: ZgFormPropertyData, val tourTimes: List<String>) : ZgTourFormInstantBookContactFormIntent()
    data class CheckboxViewIntent(val financingCheckboxData: CheckboxData.FinancingCheckboxData) : ZgTourFormInstantBookContactFormIntent()
    data class DisclaimerViewIntent(val isCaliforniaDisclaimer: Boolean) : ZgTourFormInstantBookContactFormIntent()
    data object TrackChangeDateTimeIntent : ZgTourFormInstantBookContactFormIntent()
}
