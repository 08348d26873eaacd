package com.galvedex.android.touring.timemanagement.ui.navigation

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

/**
 * Names the learn-more screen route.
 */
object LearnMoreRoute : ZgFormSimpleNavComposeRoute("learn_more")
