/*
 * Shows a titled modal bottom sheet only while visible is true. A scrim tap or swipe reports
 * straight to onDismiss through onDismissRequest. The sheet's own close action animates the sheet
 * away first and calls onDismiss only after it has fully hidden.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

import kotlinx.coroutines.launch

@Composable
internal fun QuestionnaireContactInfoBottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit
) {
    // The sheet state and scope are remembered outside the visibility check, so they survive
    // recompositions where visible flips.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    if (visible) {
        StyledModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState
        ) {
            ModalBottomSheetContent(
                stringResource(
                    id = R.string.miso_questionnaire_contact_info_variant_b_bottomsheet_title
                ),
                false,
                Modifier.navigationBarsPadding(),
                {
                    // Hide the sheet first, then notify the caller once it is gone
                    scope.launch {
                        sheetState.hide()
                    }.invokeOnCompletion {
                        // invokeOnCompletion also runs if hide() is cancelled, for example by a
                        // drag mid-animation, so onDismiss fires only when the sheet really ended
                        // up hidden.
                        if (!sheetState.isVisible) {
                            onDismiss()
                        }
                    }
                }
            ) {
            }
        }
    }
}
