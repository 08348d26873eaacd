/*
 * Renders one date choice in the tour date and time picker as two centered bold lines, a title
 * over a subtitle, inside the shared picker item column. The item's index, selected and disabled
 * flags are copied into ZgTourDateTimePickerItemCardData, and the column reports a tap through
 * onDateSelected with that index.
 */
package com.callano.android.touring.components.datetimepicker.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateItemData
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateTimePickerItemCardData

private val DATE_ITEM_DEFAULT_SIZE = 104.dp

@Composable
internal fun ZgTourDateItemComposable(
    data: ZgTourDateItemData,
    onDateSelected: (index: Int) -> Unit,
) {

    // The column owns the card's selection, disabled styling and tap handling; this composable
    // supplies only the text content.
    ZgTourDateTimePickerItemColumnComposable(
        data = ZgTourDateTimePickerItemCardData(
            index = data.index,
            selected = data.selected,
            disabled = data.disabled
        ),
        onSelected = onDateSelected
    ) {
        // fillMaxWidth gives the text the full column width so TextAlign.Center centers it across
        // the card instead of within its own width.
        Text(
            text = data.title,
            modifier = Modifier.fillMaxWidth(),
            style = Constellation.textStyle.bodyBold,
            textAlign = TextAlign.Center,
        )

        Text(
            text = data.subtitle,
            modifier = Modifier.fillMaxWidth(),
            style = Constellation.textStyle.bodyBold,
            textAlign = TextAlign.Center,
        )
    }

}
