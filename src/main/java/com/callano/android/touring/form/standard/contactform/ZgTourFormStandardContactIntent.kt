package com.callano.android.touring.form.standard.contactform

import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.touring.validation.ZgTourValidatableIntent
import com.callano.android.touring.validation.ZgTourValidationData

/**
 * Provides for the functionality of the standard tour contact form.
 */
sealed class ZgTourFormStandardContactIntent : GtaCoreMviIntent {

    /**
     * Indicates that the user has pressed the back button.
     */
    data object BackIntent : ZgTourFormStandardContactIntent()

    /**
     * Indicates that the user has opened the screen
     */
    data object PageViewIntent : ZgTourFormStandardContactIntent()

    /**
     * Indicates that the user has requested a tour with the entered contact data
     */
    data class RequestTourIntent(
        override val validationData: List<ZgTourValidationData<*>>,
        val contactFormData: ZgFormContactFormSubmissionData,
        val propertyData: ZgFormPropertyData,
        val tourTime: String,
        val isWantingVirtualTour: Boolean
    ) : ZgTourFormStandardContactIntent(), ZgTourValidatableIntent

    /**
     * Indicates that page should prepare given input data
     */
    data class RenderPageIntent(val inputTourTime: String, val propertyData: ZgFormPropertyData) : ZgTourFormStandardContactIntent()

    /**
     * Indicates that the financing checkbox was shown
     */
    data class CheckboxViewIntent(val financingCheckboxData: FinancingCheckboxData) : ZgTourFormStandardContactIntent()

    /**
     * Indicates that a disclaimer was shown
     */
    data class DisclaimerViewIntent(val isCaliforniaDisclaimer: Boolean) : ZgTourFormStandardContactIntent()

    /**
     * Indicates that the user wants to change the tour date and time
     */
    data object TrackChangeDateTimeIntent : ZgTourFormStandardContactIntent()
}
