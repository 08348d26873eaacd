/*
 * Keeps the header's composable lambdas on a singleton: an empty slot, the exit label for a row
 * scope, and two HeaderElement renders that differ only in progress. Both renders build a
 * QuestionnaireViewState from one QuestionnairePage with the home-quality title, so together they
 * show the header with a known progress and with none.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnairePage
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

object `ComposableSingletons$HeaderElementKt` {
    // Empty slot content.
    internal val `lambda$_1733350239`: @Composable (() -> Unit) =
        {
        }

    /**
     * This is the exit label drawn inside a RowScope. It uses the theme's control color and bold
     * body style, so it reads as an action rather than as body text.
     */
    internal val `lambda$_1406559341`: @Composable (RowScope.() -> Unit) =
        {
            Text(
                text = stringResource(R.string.miso_questionnaire_header_exit),
                color = ConstellationTheme.colors.control,
                style = Constellation.textStyle.bodyBold,
            )
        }

    /**
     * The QuestionnairePage is passed positionally as the state's first argument, with a progress
     * of 0.5f.
     */
    private val lambda1788046258: @Composable (() -> Unit) =
        {
            HeaderElement(
                viewState =
                    QuestionnaireViewState(
                        QuestionnairePage(
                            headerResId = R.string.miso_native_header_title_home_quality,
                            headerProgress = 0.5f,
                        ),
                    ),
            )
        }

    /**
     * This is the same page with a null progress, so it covers the header's path when no progress
     * value is given.
     */
    private val lambda1263197956: @Composable (() -> Unit) =
        {
            HeaderElement(
                viewState =
                    QuestionnaireViewState(
                        QuestionnairePage(
                            headerResId = R.string.miso_native_header_title_home_quality,
                            headerProgress = null,
                        ),
                    ),
            )
        }
}
