/*
 * Lays out the full income-restricted details as a full-width column with default spacing. It
 * shows a warning inline alert with a fixed string-resource message, then the state's disclaimer
 * text in body style, then the income table. The event handler is used only by that table.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState

@Composable
fun IncomeRestrictedInfo(
    state: IncomeRestrictedState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default)
    ) {
        InlineAlert(
            message = stringResource(R.string.ir_alert_message),
            inlineAlertType = InlineAlertType.Warning,
            modifier = Modifier.fillMaxWidth()
        )

        Text(
            text = state.disclaimer,
            style = Constellation.textStyle.body
        )

        // When the row list is empty the table is skipped, so eventHandler is never used and only
        // the alert and disclaimer appear; the column spacing applies only between the children
        // that are drawn.
        if (state.tableRows.isNotEmpty()) {
            IncomeRestrictedTable(
                rows = state.tableRows,
                eventHandler = eventHandler
            )
        }
    }
}
