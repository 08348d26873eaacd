package com.galvedex.android.off.market.hdp.android.pub.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * Event for the secondary CTA of the dual-CTA footer: opens the questionnaire of the upsell type
 * for the home with this zpid.
 */
data class OnDualCtaQuestionnaireClick(
    val zpid: Int,
    val upsellType: UpsellType,
) : HdpUserEvent
