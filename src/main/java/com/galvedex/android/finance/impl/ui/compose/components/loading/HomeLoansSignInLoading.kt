/*
 * Draws a shimmer skeleton of three text lines: a short line, a row split into a long bar and a
 * short bar, and a medium line, with small gaps between them. All bars share one height. The
 * column's horizontal padding insets every child, so the upsell skeleton can embed this and stay
 * aligned with its own inset bars.
 */
package com.galvedex.android.finance.impl.ui.compose.components.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.ui.compose.animation.ZgIlluminateLoadingPlaceholder
import com.galvedex.android.illuminate.common.ui.compose.animation.shimmer

/**
 * Shared by all four bars so every skeleton line has the same text height.
 */
private val SIGN_IN_TEXT_PLACEHOLDER_HEIGHT = 12.dp

/**
 * Shimmering placeholder lines for the home loans sign-in section.
 */
@Composable
public fun ZgIlluminateFinanceSignInLoading() {
    Column(
        modifier = Modifier.padding(horizontal = ConstellationTheme.dimen.spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ZgIlluminateLoadingPlaceholder(
            modifier = Modifier.shimmer(),
            height = SIGN_IN_TEXT_PLACEHOLDER_HEIGHT,
            widthFraction = 0.3f,
        )

        // Inside a Column, only the height of this square spacer affects layout, so it acts as a
        // vertical gap of spacingXSmall.
        Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight is only available because this sits in a RowScope. The 0.8 and 0.2 weights
            // split whatever width is left after the spacer, so 200dp left over gives bars of
            // 160dp and 40dp.
            ZgIlluminateLoadingPlaceholder(
                modifier = Modifier
                    .weight(0.8f)
                    .shimmer(),
                height = SIGN_IN_TEXT_PLACEHOLDER_HEIGHT,
            )

            Spacer(modifier = Modifier.width(ConstellationTheme.dimen.spacingXSmall))

            ZgIlluminateLoadingPlaceholder(
                modifier = Modifier
                    .weight(0.2f)
                    .shimmer(),
                height = SIGN_IN_TEXT_PLACEHOLDER_HEIGHT,
            )
        }

        Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall))

        ZgIlluminateLoadingPlaceholder(
            modifier = Modifier.shimmer(),
            height = SIGN_IN_TEXT_PLACEHOLDER_HEIGHT,
            widthFraction = 0.5f,
        )
    }
}
