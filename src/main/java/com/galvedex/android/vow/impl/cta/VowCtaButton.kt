/*
 * Wraps a CtaButtonState as a CtaButtonType for a row. The row form passes the state, modifier,
 * event handler and the gate's analytics trigger source to DefaultVowCtaButton in the row's scope.
 * The column form renders nothing.
 */
package com.galvedex.android.vow.impl.cta

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.cta.ui.CtaButtonState
import com.galvedex.android.vow.analytics.VowHdpAnalyticsEventTriggerSource
import com.galvedex.android.hdp.cta.ui.CtaButtonType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Equality, hashing and copy come from the state and trigger source, so two buttons with equal
 * states for the same gate are equal.
 */
data class VowCtaButton(
    private val state: CtaButtonState,
    private val analyticsTriggerSource: VowHdpAnalyticsEventTriggerSource,
) : CtaButtonType {

    @Composable
    override fun RowScope.GetComposable(modifier: Modifier, eventHandler: (HdpUserEvent) -> Unit) {
        DefaultVowCtaButton(
            state = state,
            modifier = modifier,
            eventHandler = eventHandler,
            analyticsTriggerSource = analyticsTriggerSource,
        )
    }

    @Composable
    override fun ColumnScope.GetComposable(modifier: Modifier, eventHandler: (HdpUserEvent) -> Unit) {
        // Nothing is drawn in a column.
    }

}
