/*
 * Suspend wrapper that passes one flag to the disclaimer view callback: true when either
 * California flag is set.
 */
package com.callano.android.touring.form.contactagent.compose

internal suspend fun disclaimerViewEffect(
    onDisclaimerView: (Boolean) -> Unit,
    isCaliforniaDisclaimer: Boolean,
    isTcpaCaliforniaDisclaimer: Boolean
) {
    onDisclaimerView.invoke(isCaliforniaDisclaimer || isTcpaCaliforniaDisclaimer)
}
