/*
 * Shows a modal bottom sheet with an info icon, the overlay's title and its body text. The public
 * composable owns the styled sheet and its caller-supplied state, and the private composable fills
 * it with content. The same onDismissAction is handed to both the sheet's dismiss request and the
 * content's own dismiss control, so either way of closing runs one callback.
 */
package com.callano.android.touring.questionnaire.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.submitflow.repo.models.SubmitFlowOverlayData

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuestionnaireBottomSheet(
    sheetState: SheetState,
    overlayData: SubmitFlowOverlayData,
    onDismissAction: () -> Unit,
) {
    // The test tag lets UI tests find the sheet itself, apart from its body text.
    StyledModalBottomSheet(
        onDismissRequest = onDismissAction,
        modifier = Modifier.testTag("testTagQuestionnaireOverlayBottomSheet"),
        sheetState = sheetState,
    ) {
        QuestionnaireBottomSheetContent(
            overlayData,
            onDismissAction,
        )
    }
}

@Composable
private fun QuestionnaireBottomSheetContent(
    overlayData: SubmitFlowOverlayData,
    onDismissAction: () -> Unit,
) {
    // The unnamed false and PaddingValues() are bound by position. Kotlin accepts them only while
    // every named argument before them also sits in its own slot, so reordering these arguments
    // can break the call. navigationBarsPadding keeps the content above the system navigation bar.
    ModalBottomSheetContent(
        title = overlayData.title,
        false,
        modifier = Modifier.navigationBarsPadding(),
        onDismiss = onDismissAction,
        PaddingValues(),
        iconRes = R.drawable.ic_cn_info_filled,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.looser),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The body has default spacing on the start, end and top, and loose spacing below,
            // inside the Column's extra looser bottom padding.
            Text(
                text = overlayData.bodyContent,
                modifier = Modifier
                    .testTag("testTagQuestionnaireOverlayTextBody")
                    .padding(
                        start = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.default,
                        bottom = Constellation.size.spacing.loose
                    ),
                style = Constellation.textStyle.body,
            )
        }
    }
}
