/*
 * Form state while loading; the TCPA consent flag defaults to off.
 */
package com.callano.android.touring.form.contactagent.contactform

data class LoadingState(override val isTcpaConsentEnabled: Boolean = false) : ZgFormContactAgentFormState()
