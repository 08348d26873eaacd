package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * This composite composable is responsible for rendering the content of a loading element:
 * a progress indicator followed by the loading copy.
 *
 * @param loadingText String representing the loading copy to be displayed.
 */
@Composable
fun LoadingElement(
    loadingText: String,
) {
    // fillMaxWidth lets CenterHorizontally center the items across the whole available width
    // instead of just the widest child.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ConstellationTheme.dimen.spacingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This padding adds to the column's top padding, so the indicator sits spacingLarge plus
        // spacingMedium below the top.
        CircularProgressIndicator(
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium)
        )
        Text(
            text = loadingText,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            style = Constellation.textStyle.bodySmall
        )
    }
}
