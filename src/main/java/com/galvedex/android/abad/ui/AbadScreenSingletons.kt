/*
 * Holds two shared composable lambdas that render the ABAD header text: a centered, full-width
 * label in body style, and a full-width info inline alert. Both read their text from string
 * resources with stringResource, so they can only be invoked inside a composition. Both pass that
 * text through TextUtils.getBoldAnnotatedString before display. Because they are vals on an
 * object, every caller receives the same lambda instances, which can be passed straight into
 * composable slot parameters.
 */
package com.galvedex.android.abad.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.abad.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.ui.components.labels.TextUtils

/**
 * Composable lambdas for the ABAD screen header.
 */
object AbadScreenSingletons {
    // region Header
    val LambdaHeaderBold: @Composable () -> Unit = {
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Constellation.size.spacing.looser,
                        end = Constellation.size.spacing.looser,
                        top = Constellation.size.spacing.tight
                    ),
            text = TextUtils.getBoldAnnotatedString(stringResource(id = R.string.abad_header_label)),
            style = Constellation.textStyle.body,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Unlike the header label, this alert gets no start or end padding, only vertical loose
     * spacing, so it spans the full width the caller gives it.
     */
    val LambdaInlineAlertBold: @Composable () -> Unit = {
        InlineAlert(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = Constellation.size.spacing.loose),
            annotatedMessage = TextUtils.getBoldAnnotatedString(stringResource(id = R.string.abad_header_card_body)),
            inlineAlertType = InlineAlertType.Info
        )
    }
    // endregion
}
