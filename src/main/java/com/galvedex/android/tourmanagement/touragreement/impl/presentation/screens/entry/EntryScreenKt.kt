/*
 * Renders a full-screen themed surface with a single centred headline that says whether the tour
 * agreement feature is on or off. EntryScreen picks the text from the view state, and FFText draws
 * it in the primary colour with a spacer after it.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.compose.common.ConstellationThemedSurfaceM3Only

@Composable
fun EntryScreen(state: EntryViewState) {
    ConstellationThemedSurfaceM3Only {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only FeatureOff and FeatureOn produce text. Any other state leaves the centred
                // column empty.
                when(state){
                    EntryViewState.FeatureOff -> FFText("Tour Agreement Feature is Off")
                    else ->{}
                }
            }
        }
    }
}

@Composable
fun FFText(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.headlineMedium
    )
    // A 24 dp spacer follows every headline. The column centres the text and spacer together, so
    // the headline sits 12 dp above the vertical centre.
    Spacer(modifier = Modifier.height(24.dp))
}
