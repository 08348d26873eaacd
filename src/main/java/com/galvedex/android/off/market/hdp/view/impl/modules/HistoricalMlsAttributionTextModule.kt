/*
 * Renders one line of attribution text as its own page module, across the full width in
 * extra-small body type.
 */
package com.galvedex.android.off.market.hdp.view.impl.modules

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * The text is fixed at construction and shown exactly as given, with no formatting or empty check.
 */
class HistoricalMlsAttributionTextModule(
    private val text: String,
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onStateChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // The caller's modifier is extended with full width and uneven vertical padding: a micro
        // gap above and a larger tighter-layout gap below.
        Text(
            text = text,
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(
                        top = Constellation.size.spacing.micro.default,
                        bottom = Constellation.size.spacing.layout.tighter,
                    ),
            style = Constellation.textStyle.bodyXS,
        )
    }
}
