/*
 * Shows a full-height modal bottom sheet with a progress bar and a cancel button while files are
 * processed. FileUploadProgressBottomSheet shows the sheet only while the dialog state is Show,
 * and passes that state's percentageComplete to FileUploadProgressContent. The caller learns of a
 * cancel through onCancel in two ways: dismissing the sheet animates it hidden first, while the
 * button calls onCancel at once.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition.upload

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.DeterminateProgressIndicator
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.upload.ZDocsUploadDialogState
import kotlinx.coroutines.launch

@Composable
fun FileUploadProgressBottomSheet(
    state: ZDocsUploadDialogState,
    onCancel: () -> Unit,
) {
    // With skipPartiallyExpanded set, the sheet has no half-height stop, so it opens fully and
    // hide() takes it straight to hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val scope = rememberCoroutineScope()

    // In any other state nothing is drawn, and the sheet leaves the screen with no hide animation.
    if (state is ZDocsUploadDialogState.Show) {
        StyledModalBottomSheet(
            // Hide the sheet first, then report the cancellation once the animation finishes
            onDismissRequest = { scope.launch { sheetState.hide() }.invokeOnCompletion { onCancel() } },
            sheetState = sheetState,
            shape = RectangleShape,
        ) {
            FileUploadProgressContent(state.percentageComplete, onCancel)
        }
    }
}

@Composable
fun FileUploadProgressContent(
    progress: Float,
    onCancel: () -> Unit,
) {
    Column(modifier = Modifier
        .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.pcr_processing_your_files), style = Constellation.textStyle.bodyBold)
        // The value is passed on without scaling, so percentageComplete must already be in the
        // range the indicator expects.
        DeterminateProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .height(Constellation.size.dimension.obj.xxs)
                .padding(top = Constellation.size.spacing.tightest)
                .padding(horizontal = Constellation.size.spacing.default),
        )
        // This path skips the hide animation, so the sheet closes only when the caller moves the
        // state away from Show.
        StyledOutlinedButton(
            state = ButtonState(stringResource(R.string.pcr_cancel)),
            modifier = Modifier.padding(top = Constellation.size.spacing.looser),
            onClick = { onCancel() }
        )
    }
}
