/*
 * Keeps two composable lambdas on a singleton. One builds a QuestionnaireViewState carrying a
 * fixed address-confirmation error and shows it through ErrorDialogElement, and the other renders
 * nothing in a slot.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.runtime.Composable

import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.models.ErrorDialogContent
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState

object `ComposableSingletons$ErrorDialogElementKt` {
    /**
     * Only errorDialogContent is set, and every other state field keeps its default. The texts are
     * English literals rather than resources. onDismiss does nothing, so dismissing changes no
     * state.
     */
    private val lambda1744228634: @Composable (() -> Unit) =
        {
            val state =
                QuestionnaireViewState(
                    errorDialogContent =
                        ErrorDialogContent(
                            title = "Address confirmation failed",
                            message =
                                "An error in our systems prevented us from confirming your address. Please try again.",
                            primaryButtonText = "Okay",
                        ),
                )
            ErrorDialogElement(state = state, onDismiss = {})
        }

    // Empty slot content.
    internal val `lambda$949283`: @Composable (() -> Unit) =
        {
        }
}
