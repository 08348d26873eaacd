package com.galvedex.android.rachelapplication.lib.ui.common

/**
 * The calls the screening reports payment page's script makes on its "ZMOB_nativeAPI" object: the
 * page is ready, the payment was made (or failed), the payment form's session has loaded.
 */
interface PaymentsJavascriptInterface {
    fun onRentalApplicationPageReady()

    fun onScreeningReportsPaymentMade(success: Boolean)

    fun onPaymentInfoSessionLoaded()
}
