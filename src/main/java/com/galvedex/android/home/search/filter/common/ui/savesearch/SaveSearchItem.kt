/*
 * Draws a single row with a prompt about getting updates on the search on the left and a
 * link-colored save button on the right. The caller supplies the click handler and can disable the
 * button, while the layout and styling are fixed here.
 */
package com.galvedex.android.home.search.filter.common.ui.savesearch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.home.search.filter.common.impl.R as FilterCommonR
import com.galvedex.android.re.ui.R

@Composable
fun SaveSearchItem(
    modifier: Modifier = Modifier,
    isDisabled: Boolean = false,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.get_updates_on_your_search),
                style = Constellation.textStyle.body,
            )
        }
        ConfigurableBareButton(
            state = ButtonState(
                text = stringResource(id = FilterCommonR.string.save_search_text),
                enabled = !isDisabled,
            ),
            modifier = Modifier.testTag("SAVE_SEARCH_BUTTON_TEST_TAB"),
            onClick = onClick,
            contentColor = Constellation.color.text.link,
            style = Constellation.textStyle.bodySmallBold,
            maxLines = 2,
        )
    }
}
