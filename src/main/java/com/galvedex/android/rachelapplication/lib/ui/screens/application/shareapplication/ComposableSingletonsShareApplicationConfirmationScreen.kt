/*
 * Builds the body of the share-application confirmation screen as a composable lambda that takes
 * PaddingValues from its caller. A full-size Box applies that padding and centres a full-width
 * Column. The Column holds a single centred heading whose colour and text style come from
 * Constellation theme tokens.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The padding modifier comes after fillMaxSize, so the Box still fills the available space while
 * its content is inset by the caller's values.
 */
internal val confirmationScreenContent: @Composable (PaddingValues) -> Unit = @Composable { paddingValues ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentAlignment = Alignment.Center,
    ) {
        // With one child, Arrangement.Top has no visible effect. The heading is centred vertically
        // by the Box's contentAlignment.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The heading text is a hard-coded literal, not a string resource, so it is not
            // localised.
            Text(
                text = "Share Application Confirmation Screen",
                color = Constellation.color.text.neutral,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.headingLarge,
            )
        }
    }
}
