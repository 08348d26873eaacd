/*
 * Stores the loading, authentication-error and report-error views as file-private composable
 * lambdas, so the matching names in sibling files of this package don't clash.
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

private val errorViewLambda: @Composable () -> Unit = {
    ScreeningReportsErrorView()
}
