package com.galvedex.android.leadintake

import androidx.compose.runtime.Composable

/**
 * The lead intake flow as a composable screen: [onShow] and [onHide] bracket its time on screen,
 * and the flow's exits go to [onNavigate].
 */
interface ZhlLeadIntakeScreenNavigation {
    @Composable
    fun LeadIntakeScreen(
        ingress: ZhlLeadIntakeIngress,
        onShow: (() -> Unit)?,
        onHide: (() -> Unit)?,
        onNavigate: (ZhlLeadIntakeNavigation) -> Unit,
    )
}
