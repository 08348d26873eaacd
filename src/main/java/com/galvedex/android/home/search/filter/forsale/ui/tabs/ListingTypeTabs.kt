/*
 * Renders a row of three listing-type tabs (for sale, for rent, sold) and reports changes to the
 * caller. The selection lives in local Compose state seeded from initialValue. A tap updates that
 * state, then calls onValueChanged, and hides the keyboard. isLight picks either a hero-colored
 * palette or the library default, and also changes which tabs get bold text.
 */
package com.galvedex.android.home.search.filter.forsale.ui.tabs

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelTab
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelTabRow
import com.galvedex.android.constellation.lib.compose.m3.tabs.primaryLevelTabColors
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified
import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue
import com.galvedex.android.home.search.filter.forsale.pub.R
import com.galvedex.android.home.search.filter.util.hideKeyboard

@Composable
fun ListingTypeTabs(
    modifier: Modifier = Modifier,
    initialValue: ListingTypeTabValue = ListingTypeTabValue.FOR_SALE,
    isLight: Boolean = true,
    onValueChanged: (ListingTypeTabValue) -> Unit = {},
) {
    val tabValues = listOf(
        ListingTypeTabValue.FOR_SALE to R.string.homes_filter_for_sale_listing_type_text,
        ListingTypeTabValue.FOR_RENT to R.string.homes_filter_for_rent_listing_type_text,
        ListingTypeTabValue.SOLD to R.string.homes_filter_sold_listing_type_text,
    )
    // Holds the selected position, starting at initialValue's ordinal used as an index into
    // tabValues. Keying remember on initialValue throws away the local selection and reseeds it
    // whenever the caller passes a different initial value.
    var selectedTabIndex by remember(initialValue) { mutableIntStateOf(initialValue.ordinal) }

    // The view and focus manager are read here because the click lambda runs outside composition,
    // where composition locals cannot be read.
    val view = LocalView.current
    val focusManager: FocusManager = LocalFocusManager.current
    // The same color set goes to the row and to every tab, so the background and text colors
    // match.
    val tabColor = if (isLight) {
        primaryLevelTabColors(
            bg = Constellation.color.bg.action.hero,
            selectedText = Constellation.color.text.onHero.neutral,
            unselectedText = Constellation.color.text.onHero.action.neutral,
            unselectedIcon = Constellation.color.border.onHero.neutral,
        )
    } else {
        primaryLevelTabColors()
    }

    PrimaryLevelTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier.testTag("ListingTypeTabs - TabRow"),
        colors = tabColor,
    ) {
        tabValues.forEachIndexed { index, (value, title) ->
            val selected = index == selectedTabIndex
            // With isLight, only the selected tab is SemiBold and the rest are Normal. With
            // isLight false, every tab is SemiBold, so weight does not mark the selection.
            PrimaryLevelTab(
                selected = selected,
                modifier = Modifier.height(Constellation.size.dimension.action.md),
                text = stringResource(title),
                textStyle = Constellation.textStyle.bodySmall.colorUnspecified().copy(
                    fontWeight = if (selected || !isLight) FontWeight.SemiBold else FontWeight.Normal,
                ),
                colors = tabColor,
                onClick = {
                    if (index != selectedTabIndex) {
                        // Tapping the tab that is already selected skips both the state write and
                        // the callback, so onValueChanged fires once per real change.
                        selectedTabIndex = index
                        onValueChanged(value)
                    }
                    hideKeyboard(view, focusManager)
                },
            )
        }
    }
}
