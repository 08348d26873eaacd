package com.galvedex.android.touring.submitflow.ui.navigation

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

/**
 * Navigates to toRoute; with clearBackStack the whole back stack is popped first.
 */
data class NavigateToRouteAction(
    val toRoute: ZgFormSimpleNavComposeRoute,
    val clearBackStack: Boolean,
) : SubmitFlowNavAction()
