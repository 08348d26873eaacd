/*
 * Draws the search bar's filters icon button inside a gleam wrapper that can overlay a count
 * badge. The caller supplies a FiltersButtonState and a click callback. The state's filterCount
 * decides whether the badge appears, and its accessibility string is the badge's content
 * description. The inner icon button forwards each click to the callback.
 */
package com.galvedex.android.searchbar.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.GleamIconButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.gleam.SmallGleam
import com.galvedex.android.searchbar.impl.R.string
import com.galvedex.android.searchbar.ui.state.FiltersButtonState

/**
 * Both parameters have defaults, so a bare call uses a default-constructed state and a click
 * handler that does nothing.
 */
@Composable public fun FiltersButton(
    state: FiltersButtonState = FiltersButtonState(),
    onFiltersButtonClicked: () -> Unit = {},
) {
    // The test tag lets UI tests find the button. The end padding and the extra-large icon size
    // apply to the outer gleam wrapper.
    GleamIconButton(
        modifier = Modifier
            .testTag("filters_button_tag")
            .padding(
                end = Constellation.size.spacing.tightest,
            )
            .size(size = Constellation.size.dimension.icon.xl),
        gleamContent = {
            // The filter count badge is only shown when at least one filter is applied
            if (state.filterCount > 0) {
                SmallGleam(
                    count = state.filterCount,
                    backgroundColor = Constellation.color.bg.accent.brandHero,
                    contentDescription = state.filterCountAccessibilityString,
                )
            }
        },
    ) {
        // The icon's content description comes from a fixed string resource, so it does not change
        // with the filter count. Only the badge's description carries the count.
        StyledBareIconButton(
            type = BareButtonColorType.BrandAlt,
            state = IconButtonState(
                iconResId = drawable.ic_cn_filter_outline,
                iconContentDescription = stringResource(id = string.filters_content_description),
            ),
            onClick = { onFiltersButtonClicked() },
        )
    }
}
