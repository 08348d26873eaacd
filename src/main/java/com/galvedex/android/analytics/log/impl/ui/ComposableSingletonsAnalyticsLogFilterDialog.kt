/*
 * Holds the fixed composable pieces of the analytics log filter dialog as stored lambdas. These
 * are the filter input hint and the label rows for the confirm and clear buttons. Each piece reads
 * its text from a string resource and its style from Constellation tokens.
 */
package com.galvedex.android.analytics.log.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.galvedex.android.analytics.log.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Each value is built once, on first access to the object, so every recomposition that passes one
 * of these gets the same lambda instance.
 */
object `ComposableSingletons$AnalyticsLogFilterDialogKt` {
    // Hint text shown in the filter input
    internal val `lambda$436729546`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.analytics_log_screen_filter_hint),
            style = Constellation.textStyle.bodyXS,
        )
    }

    // Content of the confirm filter button
    internal val `lambda$-479974908`: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The confirm label uses the neutral background token as its text color, in bold body
            // style.
            Text(
                text = stringResource(R.string.analytics_log_screen_confirm_filter_button_text),
                color = Constellation.color.bg.neutral,
                style = Constellation.textStyle.bodyBold,
            )
        }
    }

    // Content of the clear button
    internal val `lambda$-1735206138`: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The clear label uses the hero action color in regular body style, so it looks
            // different from the confirm label.
            Text(
                text = stringResource(R.string.analytics_log_screen_clear_button_text),
                color = Constellation.color.bg.action.hero,
                style = Constellation.textStyle.body,
            )
        }
    }

    /**
     * Renders the whole dialog with no arguments; being private, only this object can reach it.
     */
    private val `lambda$1701667441`: @Composable () -> Unit = {
        AnalyticsLogFilterDialog()
    }
}
