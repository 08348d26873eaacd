/*
 * Renders a like/dislike pair of icon buttons for chat feedback and binds this implementation as
 * the app-scoped provider. The public composable turns the single nullable selection into selected
 * and loading flags for each button. It passes those flags to a private composable, which draws
 * either a spinner or an icon button. The caller owns the selection and loading state; this code
 * only reports clicks through the four callbacks. When selection is null, neither button is
 * selected or loading, even if isLoading is true.
 */
package com.galvedex.android.feedback.buttons.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.feedback.buttons.compose.FeedbackButtonsRichObjectProvider
import com.galvedex.android.feedback.buttons.impl.R
import com.galvedex.android.feedback.buttons.model.FeedbackSelection
import javax.inject.Inject

/**
 * Implementation of [FeedbackButtonsRichObjectProvider] for Compose UI.
 */
@ContributesBinding(AppScope::class)
class FeedbackButtonsRichObjectProviderImpl @Inject constructor() : FeedbackButtonsRichObjectProvider {

    @Composable
    override fun FeedbackButtonsRichObject(
        modifier: Modifier,
        selection: FeedbackSelection?,
        onLike: () -> Unit,
        onDislike: () -> Unit,
        onLikeSelected: () -> Unit,
        onDislikeSelected: () -> Unit,
        isLoading: Boolean,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Example: selection LIKE with isLoading true gives this button a spinner, while the
            // dislike button stays an outline thumbs-down that calls onDislike.
            FeedbackButton(
                isLike = true,
                isSelected = selection == FeedbackSelection.LIKE,
                isLoading = isLoading && selection == FeedbackSelection.LIKE,
                onClick = onLike,
                onSelectedClick = onLikeSelected
            )
            // The two buttons compare against different enum values, so at most one of them is
            // ever selected or loading.
            FeedbackButton(
                isLike = false,
                isSelected = selection == FeedbackSelection.DISLIKE,
                isLoading = isLoading && selection == FeedbackSelection.DISLIKE,
                onClick = onDislike,
                onSelectedClick = onDislikeSelected
            )
        }
    }

    @Composable
    private fun FeedbackButton(
        isLike: Boolean,
        isSelected: Boolean,
        isLoading: Boolean,
        onClick: () -> Unit,
        onSelectedClick: () -> Unit
    ) {
        // The fixed xl box holds the row's layout steady when the small spinner and the icon swap
        // places.
        Box(
            modifier = Modifier.size(Constellation.size.dimension.icon.xl),
            contentAlignment = Alignment.Center
        ) {
            // While loading, the button is not drawn at all, so neither click callback can fire.
            if (isLoading) {
                IndeterminateCircularProgressIndicator(
                    modifier = Modifier.size(Constellation.size.dimension.icon.xs)
                )
            } else {
                // The icon comes from two flags: filled when selected, outline otherwise. The else
                // branch covers an unselected dislike.
                val iconRes = when {
                    isLike && isSelected -> ConstellationR.drawable.ic_cn_thumbs_up_filled
                    isLike && !isSelected -> ConstellationR.drawable.ic_cn_thumbs_up_outline
                    !isLike && isSelected -> ConstellationR.drawable.ic_cn_thumbs_down_filled
                    else -> ConstellationR.drawable.ic_cn_thumbs_down_outline
                }

                // The label depends only on isLike, so the spoken description does not change with
                // selection.
                val label = if (isLike) {
                    stringResource(R.string.copilot_chat_feedback_like)
                } else {
                    stringResource(R.string.copilot_chat_feedback_dislike)
                }

                // The button is always built enabled; the loading branch alone keeps clicks from
                // happening.
                val buttonState = com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState(
                    iconResId = iconRes,
                    iconContentDescription = label,
                    enabled = true
                )

                // A selected button triggers its "selected" callback instead of the regular one
                val safeOnClick = if (isSelected) onSelectedClick else onClick

                // Neutral colors are used in both states; only the filled or outline icon shows
                // which choice is selected.
                StyledBareIconButton(
                    state = buttonState,
                    onClick = safeOnClick,
                    type = BareButtonColorType.Neutral,
                    iconSize = Constellation.size.dimension.icon.sm
                )
            }
        }
    }
}
