/*
 * User event carrying the tour form variant whose widget call-to-action was clicked.
 */
package com.galvedex.android.newcon.tourform.ui.events

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.newcon.tourform.domain.TourFormVariant

data class OnTourFormHdpWidgetCtaClick(val tourFormVariant: TourFormVariant) : HdpUserEvent
