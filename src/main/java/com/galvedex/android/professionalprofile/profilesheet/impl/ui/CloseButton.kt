/*
 * Draws a circular close icon and a full-width header that lays it over caller-supplied content.
 * CloseButtonHeader first emits the caller's content inside a Box. It then places a CloseButton in
 * the top-end corner, inset by the tight spacing on the top and end edges. The header's
 * onDismissInternal is passed to the button as its click handler.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.professionalprofile.profilesheet.impl.R

@Composable
internal fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // clip is applied before clickable and background, so both the press indication and the
    // neutral fill are cut to a circle.
    Icon(
        painter = painterResource(ConstellationR.drawable.ic_cn_close_circle_filled),
        contentDescription = stringResource(R.string.professional_profile_sheet_close_button_content_description),
        modifier = modifier
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .size(Constellation.size.dimension.icon.lg)
            .background(Constellation.color.bg.neutral),
        tint = Constellation.color.icon.neutral
    )
}

@Composable
internal fun CloseButtonHeader(
    onDismissInternal: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // TopStart sets where content children without their own alignment go; the close button
    // overrides it with align(TopEnd).
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Content is emitted before the button, so where the two overlap the button is drawn on
        // top.
        content()

        CloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = Constellation.size.spacing.tight,
                    end = Constellation.size.spacing.tight
                ),
            onClick = onDismissInternal
        )
    }
}
