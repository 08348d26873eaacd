/*
 * Wraps a submit flow user event as a navigation intent, with an optional current route and a
 * module index that defaults to zero.
 */
package com.galvedex.android.touring.submitflow.ui.navigation

import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowUserEvent
import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

data class HandleUserEventIntent(
    val event: SubmitFlowUserEvent,
    private val currentRoute: ZgFormSimpleNavComposeRoute? = null,
    val currentModuleIndex: Int = 0,
) : SubmitFlowNavIntent()
