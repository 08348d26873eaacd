/*
 * Stores the loading, authentication-error and payment-error views as file-private composable
 * lambdas, so sibling files in this package can reuse the same names without clashing.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.screening

import androidx.compose.runtime.Composable
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen

private val loadingLambda: @Composable () -> Unit = {
    GenericLoadingScreen()
}

private val authenticationErrorLambda: @Composable () -> Unit = {
    AuthenticationErrorScreen()
}

private val paymentErrorLambda: @Composable () -> Unit = {
    PaymentErrorScreen()
}
