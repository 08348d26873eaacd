/*
 * Stacks a style selector header above a horizontally scrolling row of tiles supplied by the
 * caller, and can fade the row to show a dimmed state.
 */
package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Tiles appear left to right in list order, and an empty list leaves only the header with an empty
 * row beneath it.
 */
@Composable
fun StyleSelectorRow(
    tilesList: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    isDimmed: Boolean = false,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start,
    ) {
        // The Column's tightest spacing separates this header from the row below it.
        StyleSelectorHeaderWithTooltip()
        Box(
            modifier = Modifier.wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // Dimming only sets alpha to half, so dimmed tiles still receive touches unless each
            // tile disables itself.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("STYLE_SELECTOR_LAZY_ROW_TEST_TAG")
                    .alpha(if (isDimmed) 0.5f else 1f),
                contentPadding = PaddingValues(horizontal = Constellation.size.spacing.tighter),
                horizontalArrangement = Arrangement.spacedBy(
                    space = Constellation.size.spacing.tightest,
                ),
            ) {
                // Each tile's key is its lambda's hashCode, so one lambda instance listed twice
                // breaks LazyRow's rule of distinct keys, and a newly created lambda starts with
                // fresh item state.
                items(
                    items = tilesList,
                    key = { composable ->
                        composable.hashCode()
                    },
                ) { composable ->
                    composable()
                }
            }
        }
    }
}
