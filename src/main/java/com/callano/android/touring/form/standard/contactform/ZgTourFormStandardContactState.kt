/*
 * Defines the states the standard tour contact form can be in: loading, prepared with a formatted
 * tour time and address, submitting, or an error that lists the keys of invalid fields.
 */
package com.callano.android.touring.form.standard.contactform

import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * Represents the different states of the standard tour contact form
 */
sealed class ZgTourFormStandardContactState : GtaCoreMviState {

    /**
     * Represents state when properly loaded data is ready to render
     */
    data class PreparedState(
        val formattedTourTime: String,
        val formattedTourAddress: String,
    ) :
        ZgTourFormStandardContactState()

    /**
     * Holds no data and, as a data object, is a single shared instance.
     */
    data object LoadingState : ZgTourFormStandardContactState()

    /**
     * Also a data-free singleton, so it differs from LoadingState only by type.
     */
    data object SubmittingLeadState : ZgTourFormStandardContactState()

    /**
     * Represents the state with error in form validation.
     */
    data class ErrorState(val invalidKeys: List<String>) : ZgTourFormStandardContactState()
}
