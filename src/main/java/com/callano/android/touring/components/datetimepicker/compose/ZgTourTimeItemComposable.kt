/*
 * Renders one time slot as centered bold text inside the shared date/time picker item column. It
 * builds that column's card data from the slot's index, selected and disabled flags and passes the
 * selection callback through unchanged.
 */
package com.callano.android.touring.components.datetimepicker.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateTimePickerItemCardData
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourTimeItemData

@Composable
fun ZgTourTimeItemComposable(
    data: ZgTourTimeItemData,
    modifier: Modifier = Modifier,
    onTimeSelected: (Int) -> Unit,
) {
    ZgTourDateTimePickerItemColumnComposable(
        data = ZgTourDateTimePickerItemCardData(
            index = data.index,
            selected = data.selected,
            disabled = data.disabled
        ),
        onSelected = onTimeSelected,
    ) {
        // The caller's modifier is applied to this Text, with horizontal centering added, rather
        // than to the wrapping column.
        Text(
            text = data.title,
            modifier = modifier.align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.bodyBold,
        )
    }
}
