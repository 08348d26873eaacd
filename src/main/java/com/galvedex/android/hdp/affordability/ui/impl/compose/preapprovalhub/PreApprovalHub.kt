/*
 * Draws the pre-approval hub as an elevated card in the shared hub-and-spoke shape, stacking text
 * rows from PreApprovalHubState in a fixed order. Every row except the details is skipped when its
 * text is null, and the details list gives one line per entry, so an empty list draws none. The
 * match line takes its colour from a private extension that maps each PreApprovalMatchStatus to a
 * feedback colour, so a new status value makes that when fail to compile until it is given a
 * colour.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.preapprovalhub

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.domain.PreApprovalMatchStatus
import com.galvedex.android.hdp.affordability.ui.PreApprovalHubState
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape

/**
 * The pre-approval hub card: title, the match line coloured by its status, the detail lines, the
 * more-details link (only when [onMoreDetailsClick] is given) and the licensing note.
 */
@Composable
fun PreApprovalHub(
    state: PreApprovalHubState,
    modifier: Modifier = Modifier,
    onMoreDetailsClick: (() -> Unit)? = null,
) {
    // The surface supplies the card background, shape and shadow; the caller's modifier sizes and
    // places the card, not the inner column.
    Surface(
        modifier = modifier,
        shape = hubAndSpokeShape(),
        color = Constellation.color.bg.elevated.action.mediumShadow,
        shadowElevation = Constellation.size.elevation.smHeavy,
    ) {
        // The spacedBy gap goes only between rows that are actually drawn, so skipped rows leave
        // no empty gap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            horizontalAlignment = Alignment.Start,
        ) {
            state.title?.let {
                Text(text = it, color = Constellation.color.text.neutral, style = Constellation.textStyle.headingXS)
            }
            state.matchText?.let {
                // matchStatus is read only here, so a status with no matchText shows nothing at
                // all.
                Text(text = it, color = state.matchStatus.color(), style = Constellation.textStyle.bodyBold)
            }
            state.details.forEach {
                Text(text = it, color = Constellation.color.text.neutral, style = Constellation.textStyle.body)
            }
            val moreDetailsText = state.moreDetailsText
            // Both are needed: without a click handler the text from the state is not shown, so
            // the link never appears as dead text.
            if (moreDetailsText != null && onMoreDetailsClick != null) {
                Text(
                    text = moreDetailsText,
                    modifier = Modifier.clickable(onClick = onMoreDetailsClick),
                    color = Constellation.color.text.link,
                    style = Constellation.textStyle.bodyBold,
                    textDecoration = TextDecoration.Underline,
                )
            }
            state.licensing?.let {
                Text(text = it, color = Constellation.color.text.subtle, style = Constellation.textStyle.bodyXS)
            }
        }
    }
}

@Composable
private fun PreApprovalMatchStatus.color(): Color = when (this) {
    PreApprovalMatchStatus.MATCHED -> Constellation.color.text.feedback.success.strong
    PreApprovalMatchStatus.NOT_MATCHED -> Constellation.color.text.feedback.critical.strong
    PreApprovalMatchStatus.NEEDS_REVIEW -> Constellation.color.text.feedback.warning.strong
}
