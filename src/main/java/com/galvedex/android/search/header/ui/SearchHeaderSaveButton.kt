/*
 * Draws the search header's save chip and reports a press as SaveSearchButton through the shared
 * button callback. The label, icon tint and press ripple all use the same onHero neutral text
 * colour, and the border uses the invisible background token.
 */
package com.galvedex.android.search.header.ui

import androidx.compose.foundation.layout.height
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledElevatedAssistChip
import com.galvedex.android.constellation.lib.compose.m3.chip.getAssistChipColors
import com.galvedex.android.search.header.impl.R
import com.galvedex.android.search.header.state.SaveSearchButton
import com.galvedex.android.search.header.state.SearchHeaderButtonType

/**
 * The function takes no enabled flag. The chip is always clickable, and the border is always built
 * with enabled = true.
 */
@Composable
fun SearchHeaderSaveButton(onButtonPressed: (SearchHeaderButtonType) -> Unit) {
    // This one colour feeds the label, the leading icon and the ripple, so changing it here
    // changes all three together.
    val contentColor = Constellation.color.text.onHero.neutral
    // Providing LocalRippleConfiguration to the chip makes its press ripple use contentColor
    // instead of the theme default.
    CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(contentColor)) {
        // The chip's height is fixed to the small action dimension, and the test tag lets UI tests
        // find it. The icon's content description is a literal "Save" rather than the string
        // resource used for the label.
        StyledElevatedAssistChip(
            onClick = { onButtonPressed(SaveSearchButton) },
            modifier = Modifier
                .height(Constellation.size.dimension.action.sm)
                .testTag("search_header_save_button_test_tag"),
            label = stringResource(R.string.search_header_save_button_title),
            colors = getAssistChipColors(
                containerColor = Constellation.color.bg.action.hero,
                labelColor = contentColor,
                leadingIconColor = contentColor
            ),
            border = AssistChipDefaults.assistChipBorder(
                enabled = true,
                borderColor = Constellation.color.bg.invisible
            ),
            leadingIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_home_heart_24),
                    contentDescription = "Save"
                )
            }
        )
    }
}
