package com.galvedex.android.touring.submitflow.ui.navigation

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

/**
 * Names the submit flow's loading screen route.
 */
object LoadingRoute : ZgFormSimpleNavComposeRoute("submit_flow_loading")
