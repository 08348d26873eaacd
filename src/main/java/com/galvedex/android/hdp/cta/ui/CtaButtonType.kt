package com.galvedex.android.hdp.cta.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A button of the listing page's call-to-action bar, drawn in a row or in a column.
 */
interface CtaButtonType {
    @Composable
    fun RowScope.GetComposable(modifier: Modifier, eventHandler: (HdpUserEvent) -> Unit)

    @Composable
    fun ColumnScope.GetComposable(modifier: Modifier, eventHandler: (HdpUserEvent) -> Unit)
}
