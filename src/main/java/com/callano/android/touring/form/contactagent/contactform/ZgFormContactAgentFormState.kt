/*
 * Root of the form's MVI states; subclasses may override the TCPA flag, which defaults to false.
 */
package com.callano.android.touring.form.contactagent.contactform

import com.callano.android.gtacore.mvi.GtaCoreMviState

sealed class ZgFormContactAgentFormState(
    open val isTcpaConsentEnabled: Boolean = false,
) : GtaCoreMviState
