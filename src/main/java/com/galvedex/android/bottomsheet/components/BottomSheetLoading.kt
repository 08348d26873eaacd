package com.galvedex.android.bottomsheet.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.illuminate.common.ui.text.resolve

/**
 * Loading state component for bottom sheets.
 * 
 * Displays a loading indicator and optional message to inform the user
 * that content is being prepared.
 * 
 * @param state Loading state configuration
 * @param modifier Modifier for the loading container
 */
@Composable
fun BottomSheetLoading(
    state: BottomSheetLoadingState,
    modifier: Modifier = Modifier,
) {
    // Takes the full width so horizontal centering uses the whole container. The spacedBy gap only
    // appears when both the indicator and the message are shown.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Constellation.size.spacing.layout.loose),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // If this flag is false and the message is null, only the padded, empty column is drawn.
        if (state.showProgressIndicator) {
            IndeterminateCircularProgressIndicator()
        }
        
        // A null message is skipped entirely rather than drawn as empty text.
        state.message?.let { message ->
            Text(
                text = message.resolve(),
                style = Constellation.textStyle.bodySmall,
                color = Constellation.color.text.subtle,
                textAlign = TextAlign.Center,
            )
        }
    }
}
