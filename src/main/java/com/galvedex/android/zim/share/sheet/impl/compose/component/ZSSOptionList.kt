/*
 * Shows a titled, horizontally scrolling row of options, each drawn by ZSSOption. Tapping one
 * passes that option's view data back through onOptionClick, which does nothing by default.
 */
package com.galvedex.android.zim.share.sheet.impl.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zim.share.sheet.impl.R
import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSOptionViewData

@Composable
fun ZSSOptionList(
    modifier: Modifier = Modifier,
    options: List<ZSSOptionViewData>,
    onOptionClick: (option: ZSSOptionViewData) -> Unit = {},
) {
    // An empty list returns before the Column, so neither the title nor the row takes space and
    // the caller's modifier goes unused.
    if (options.isEmpty()) {
        return
    }

    Column(modifier = modifier) {
        Text(
            text = stringResource(id = R.string.zss_option_list_title),
            style = Constellation.textStyle.bodyBold,
        )
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Constellation.size.spacing.tighter),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        ) {
            // Items are keyed by type, so each type may appear only once in options, since
            // lazy-list keys must not repeat.
            items(
                items = options,
                key = { it.type },
            ) { option ->
                ZSSOption(
                    option = option,
                    onClick = { onOptionClick(option) },
                )
            }
        }
    }
}
