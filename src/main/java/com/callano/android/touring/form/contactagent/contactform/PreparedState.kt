/*
 * Ready form state holding submit-button enablement, a set of invalid keys and the TCPA consent
 * flag, all off or empty by default.
 */
package com.callano.android.touring.form.contactagent.contactform

data class PreparedState(
    val isSubmitButtonEnabled: Boolean = false,
    val invalidKeys: Set<String> = setOf(),
    override val isTcpaConsentEnabled: Boolean = false
) : ZgFormContactAgentFormState()
