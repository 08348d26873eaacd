/*
 * Fills its parent and centers a spinner. PropertyListScreen shows it in place of the list while
 * loading, and the test tag lets UI tests detect that state.
 */
package com.galvedex.android.feature.claim.home.view.impl.components.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The your-homes screen while the claimed homes load: a centered progress indicator.
 */
@Composable
fun ClaimHomeLoadingScreen() {
    Box(modifier = Modifier.fillMaxSize().testTag("TEST_TAG_YOUR_HOMES_LOADING"), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
