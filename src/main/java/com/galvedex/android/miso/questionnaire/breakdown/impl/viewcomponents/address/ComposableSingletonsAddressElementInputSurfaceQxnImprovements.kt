/*
 * Holds one Compose lambda, created once with the object and reused, that draws the qxn
 * improvements block. It lays out a column on the soft-selected action background with default
 * spacing padding on all four sides, holding a bold title from a string resource followed by
 * QxnImprovementsContent.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.address

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

/**
 * Singleton holding a shared composable lambda.
 */
object ComposableSingletonsAddressElementInputSurfaceQxnImprovements {
    /**
     * Shows the qxn improvements title above the improvements content on a highlighted background.
     */
    @Suppress("ktlint:standard:annotation")
    internal val lambda: @Composable () -> Unit = {
        val spacing = Constellation.size.spacing
        Column(
            modifier = Modifier
                .background(Constellation.color.bg.action.softSelected)
                .padding(
                    top = spacing.default,
                    start = spacing.default,
                    end = spacing.default,
                    bottom = spacing.default,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is placed first because the column stacks its children from the top,
            // starting at the start edge, so it always sits above the content.
            Text(
                text = stringResource(R.string.miso_questionnaire_qxn_improvements_title),
                style = Constellation.textStyle.bodyBold
            )
            // The vertical padding adds default spacing between the title and the content, and
            // again below the content on top of the column's own bottom padding.
            QxnImprovementsContent(
                modifier = Modifier.padding(vertical = Constellation.size.spacing.default)
            )
        }
    }
}
