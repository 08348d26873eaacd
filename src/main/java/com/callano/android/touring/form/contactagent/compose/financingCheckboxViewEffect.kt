/*
 * Suspend wrapper that invokes the financing checkbox view callback once.
 */
package com.callano.android.touring.form.contactagent.compose

internal suspend fun financingCheckboxViewEffect(
    onFinancingCheckboxView: () -> Unit
) {
    onFinancingCheckboxView.invoke()
}
