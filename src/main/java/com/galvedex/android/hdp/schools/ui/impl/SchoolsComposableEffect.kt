/*
 * Sends one impression event to the handler each time it is called, tagged with the schools
 * spoke's title and location.
 */
package com.galvedex.android.hdp.schools.ui.impl

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnModuleImpression

/**
 * Reports that the schools spoke came into view.
 */
fun getComposableEffect(eventHandler: (HdpUserEvent) -> Unit) {
    eventHandler(OnModuleImpression(triggerObject = "schools_spoke_title", triggerLocation = SCHOOLS_SPOKE))
}

/**
 * This location string is shared within the module.
 */
internal const val SCHOOLS_SPOKE = "schools_spoke"
