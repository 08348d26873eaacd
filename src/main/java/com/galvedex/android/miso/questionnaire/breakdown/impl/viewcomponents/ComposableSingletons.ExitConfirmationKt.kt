/*
 * Stores composable lambdas for the exit-confirmation dialog on a singleton: a styled title, a
 * Text with an empty string, and a call to ExitConfirmation that passes two no-op callbacks.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

object `ComposableSingletons$ExitConfirmationKt` {
    /**
     * Both callbacks are empty, so neither dialog action has any effect from here.
     */
    private val lambda196211570: @Composable (() -> Unit) =
        {
            ExitConfirmation({}, {})
        }

    /**
     * The heading semantics let accessibility services treat the title as a heading. Its color and
     * style come from the Constellation theme, so they change with it.
     */
    internal val `lambda$1258006090`: @Composable (() -> Unit) =
        {
            Text(
                text = stringResource(R.string.miso_questionnaire_exit_dialog_title),
                modifier = Modifier.semantics { heading() },
                color = ConstellationTheme.colors.textPrimary,
                style = Constellation.textStyle.headingXS,
            )
        }

    /**
     * The string is empty, so this slot holds a Text element that shows no characters.
     */
    internal val `lambda$1959940683`: @Composable (() -> Unit) =
        {
            Text(text = "")
        }
}
