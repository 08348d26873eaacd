package com.galvedex.android.touring.timemanagement.ui.navigation

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

/**
 * Names the time management screen route.
 */
object TimeManagementRoute : ZgFormSimpleNavComposeRoute("time_management")
