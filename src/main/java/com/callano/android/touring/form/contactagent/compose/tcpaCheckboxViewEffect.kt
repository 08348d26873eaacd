/*
 * Suspend wrapper that invokes the TCPA checkbox view callback once.
 */
package com.callano.android.touring.form.contactagent.compose

internal suspend fun tcpaCheckboxViewEffect(
    onTcpaCheckboxView: () -> Unit
) {
    onTcpaCheckboxView.invoke()
}
