/*
 * Wraps a CtaButtonState as a CtaButtonType for a row. The row form passes the state, modifier and
 * event handler to DefaultVowCtaButton, with the RowScope receiver as its scope. The column form
 * renders nothing.
 */
package com.galvedex.android.vow.impl.cta

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.cta.ui.CtaButtonState
import com.galvedex.android.hdp.cta.ui.CtaButtonType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Equality, hashing and copy come from the single state property, so two buttons with equal states
 * are equal.
 */
data class VowCtaButton(
    private val state: CtaButtonState
) : CtaButtonType {

    @Composable
    override fun RowScope.GetComposable(modifier: Modifier, eventHandler: (HdpUserEvent) -> Unit) {
        DefaultVowCtaButton(
            scope = this,
            state = state,
            modifier = modifier,
            eventHandler = eventHandler
        )
    }

    @Composable
    override fun ColumnScope.GetComposable(modifier: Modifier, eventHandler: (HdpUserEvent) -> Unit) {
        // Nothing is drawn in a column.
    }

}
