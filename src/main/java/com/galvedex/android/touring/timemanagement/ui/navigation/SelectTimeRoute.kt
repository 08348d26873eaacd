package com.galvedex.android.touring.timemanagement.ui.navigation

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

/**
 * Names the time selection screen route.
 */
object SelectTimeRoute : ZgFormSimpleNavComposeRoute("select_time")
