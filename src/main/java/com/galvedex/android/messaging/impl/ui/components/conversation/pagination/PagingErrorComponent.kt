/*
 * Draws an inline error row for a failed page load: a warning icon beside a message and an
 * underlined retry link. The icon sits outside a FlowRow, so the message and link can wrap while
 * the icon stays at the start. Tapping the link only calls onTryAgain; the component holds no
 * state, so the caller decides what happens after a retry.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.pagination

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.messaging.impl.R

@Composable
fun PagingErrorComponent(
    modifier: Modifier = Modifier,
    onTryAgain: () -> Unit,
) {
    // The row fills the width and centres its content; top alignment keeps the icon level with the
    // first text line when the text wraps.
    Row(
        modifier =
            modifier
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // With a null contentDescription, accessibility services skip the icon and read only the
        // text.
        Icon(
            painter = painterResource(ZgIlluminateIcon.WARNING_FILLED.imageResource.id),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(end = ConstellationTheme.dimen.spacingXXSmall)
                    .size(ConstellationTheme.dimen.iconSizeSmall),
            tint =
                ConstellationTheme.colors.textSecondary,
        )
        // When both texts don't fit on one line, the link moves to the next line instead of being
        // squeezed.
        FlowRow {
            Text(
                text = stringResource(R.string.messaging_pagination_error_alert_message),
                modifier =
                    Modifier
                        .padding(end = ConstellationTheme.dimen.spacingXSmall),
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.bodyXS,
            )
            // Only this text is clickable, so taps elsewhere in the row do nothing.
            Text(
                text = stringResource(R.string.messaging_pagination_error_alert_action),
                modifier = Modifier.clickable(onClick = onTryAgain),
                color = ConstellationTheme.colors.textLink,
                textDecoration = TextDecoration.Underline,
                style = Constellation.textStyle.bodyXS,
            )
        }
    }
}
