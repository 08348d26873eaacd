/*
 * Renders the footer slot of a detail list from a three-value show-more state. It shows a text
 * button that forwards taps to the caller, a centered spinner while loading, or nothing when
 * hidden, all inside a full-width box aligned to the top start.
 */
package com.galvedex.android.notificationcenter.impl.detail.compose.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData.DetailShowMoreState

@Composable
internal fun NCDetailShowMore(
    modifier: Modifier = Modifier,
    state: DetailShowMoreState,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        when (state) {
            DetailShowMoreState.ShowMore -> NCDetailShowMoreContent(
                onClick = onClick,
            )

            // Modifier.align comes from the Box scope, so only the spinner is centered and the
            // button keeps the box's top-start alignment.
            DetailShowMoreState.Loading -> NCDetailListLoading(Modifier.align(Alignment.Center))

            // Hidden still emits the empty full-width Box, so the caller's modifier still applies
            // to it.
            DetailShowMoreState.Hidden -> Unit
        }
    }
}

@Composable
private fun NCDetailShowMoreContent(
    onClick: () -> Unit,
) {
    StyledBareButton(
        state = ButtonState(stringResource(id = R.string.ncr_detail_screen_item_show_more)),
    ) {
        onClick()
    }
}

/**
 * The modifier has no default, so each caller decides where the spinner sits.
 */
@Composable
internal fun NCDetailListLoading(modifier: Modifier) {
    IndeterminateCircularProgressIndicator(
        modifier = modifier,
    )
}
