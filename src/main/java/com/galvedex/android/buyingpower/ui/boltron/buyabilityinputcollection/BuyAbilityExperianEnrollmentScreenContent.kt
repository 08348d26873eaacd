/*
 * Renders a placeholder screen that shows one heading-styled text centered in a box filling the
 * available space.
 */
package com.galvedex.android.buyingpower.ui.boltron.buyabilityinputcollection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun BuyAbilityExperianEnrollmentScreenContent(paddingValues: PaddingValues) {
    // imePadding is applied before the caller's paddingValues, so both insets add up and the text
    // is centered in whatever space is left.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .padding(paddingValues),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            "Experian Enrollment Screen",
            style = Constellation.textStyle.headingSmall,
            color = Constellation.color.text.neutral,
        )
    }
}
