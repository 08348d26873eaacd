package com.galvedex.android.hdp.cta.ui

import androidx.compose.runtime.Immutable
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A UI representation of the cta button.
 */
@Immutable
data class CtaButtonState(
    val title: String,
    val subtitle: String? = null,
    val event: HdpUserEvent,
    val weight: Float = 1f,
    val style: ButtonStyle = ButtonStyle.PRIMARY,
    val iconImageResource: CtaIconImageResource? = null,
)
