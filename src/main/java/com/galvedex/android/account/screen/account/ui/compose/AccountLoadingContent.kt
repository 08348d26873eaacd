/*
 * Renders a placeholder account list while data loads: a full-size scrollable column, then top
 * spacing from the Constellation theme, then a fixed set of loading rows.
 */
package com.galvedex.android.account.screen.account.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.account.screen.account.ui.compose.item.LoadingItem
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun AccountLoadingContent() {
    // Scrolling lets every placeholder stay reachable on screens too short to fit them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(
            modifier = Modifier
                .padding(
                    top = Constellation
                        .size
                        .spacing.loose
                )
        )
        // Eight is fixed here and does not track how many real items will appear.
        repeat(8) {
            LoadingItem()
        }
    }
}
