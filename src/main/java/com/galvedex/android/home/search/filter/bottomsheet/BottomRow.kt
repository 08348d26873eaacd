/*
 * Draws the bottom action row of a filter sheet: an outlined reset button, then an apply button
 * built by the given CommonFilterProvider. The row holds no state and only forwards clicks to the
 * caller's lambdas.
 */
package com.galvedex.android.home.search.filter.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.R

/**
 * This function never reads number and optionalNumber; they are passed unchanged to
 * BuildHomesFilterApplyButton.
 */
@Composable
fun BottomRow(
    resetButtonClick: () -> Unit,
    applyButtonClick: () -> Unit,
    number: Int,
    optionalNumber: Int?,
    commonFilterProvider: CommonFilterProvider
) {
    // Padding is set at start, top and bottom only, with default spacing above and tighter spacing
    // below; the end side gets none.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.default,
                bottom = Constellation.size.spacing.tighter
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        StyledOutlinedButton(
            state = ButtonState(
                stringResource(R.string.filter_reset_button)
            ),
            modifier = Modifier.height(Constellation.size.dimension.action.sm),
            onClick = {
                resetButtonClick.invoke()
            },
        )

        // Both buttons use the same action.sm height modifier, so their tops and bottoms line up
        // in the Top-aligned row.
        commonFilterProvider.BuildHomesFilterApplyButton(
            Modifier.height(Constellation.size.dimension.action.sm), number, optionalNumber,
        ) {
            applyButtonClick.invoke()
        }
    }
}
