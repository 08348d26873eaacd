/*
 * Fills the available space with a neutral background and centers an indeterminate spinner in it,
 * for use while content is still loading.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator

@Composable
fun GenericLoadingScreen(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, then fillMaxSize, so the spinner stays centered within
    // whatever bounds the caller allows.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = Constellation.color.bg.neutral),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IndeterminateCircularProgressIndicator()
    }
}
