/*
 * Keeps the loading, authentication-error and report-error views as stored composable lambdas,
 * private to this file so the same names can be reused in sibling files.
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
