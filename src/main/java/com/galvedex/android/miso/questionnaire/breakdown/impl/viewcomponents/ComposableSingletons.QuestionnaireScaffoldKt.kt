/*
 * Holds two empty composable lambdas on a singleton, reused as no-op slots in the scaffold.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The first lambda takes a Modifier and the second takes none, so each fits a slot of that shape.
 */
object `ComposableSingletons$QuestionnaireScaffoldKt` {
    // Empty slot content that ignores the given modifier.
    internal val `lambda$1093225977`: @Composable ((Modifier) -> Unit) =
        {
        }

    // Empty slot content.
    internal val `lambda$_1002471937`: @Composable (() -> Unit) =
        {
        }
}
