package com.galvedex.android.touring.submitflow.ui.navigation

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

/**
 * Names the submit flow's error screen route.
 */
object ErrorRoute : ZgFormSimpleNavComposeRoute("submit_flow_error")
