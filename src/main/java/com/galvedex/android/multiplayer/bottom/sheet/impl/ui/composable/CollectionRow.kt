/*
 * Shows one full-width row with a collection name on the left and a heart toggle on the right. The
 * heart is filled and highlighted when selected and outlined and neutral otherwise. It is swapped
 * with a scale animation whenever selected changes. The row holds no state of its own: a tap only
 * calls onToggle, and the icon changes only after the caller passes a new selected value back in.
 */
package com.galvedex.android.multiplayer.bottom.sheet.impl.ui.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.ConfigurableBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState

/**
 * Stateless, so the caller must flip selected in response to onToggle or the heart never changes.
 */
@Composable
fun CollectionRow(
    name: String,
    selected: Boolean,
    onToggle: () -> Unit,
) {
    // SpaceBetween pushes the name to the start edge and the heart to the end edge.
    // CenterVertically lines the text up with the larger icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = name,
            style = Constellation.textStyle.bodyBold,
        )
        // When selected flips, the new heart scales up from 0.8 on a bouncy spring with damping
        // 0.5 and stiffness 1500. At the same time the old heart shrinks to 0.8 over 100 ms.
        AnimatedContent(
            targetState = selected,
            transitionSpec = {
                scaleIn(
                    animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
                    initialScale = 0.8f,
                ) togetherWith
                    scaleOut(
                        animationSpec = tween(durationMillis = 100),
                        targetScale = 0.8f,
                    )
            },
        ) { targetSelected ->
            ConfigurableBareIconButton(
                state = IconButtonState(
                    iconResId = if (targetSelected) R.drawable.ic_cn_heart_filled else R.drawable.ic_cn_heart_outline,
                ),
                onClick = onToggle,
                iconSize = Constellation.size.dimension.icon.lg,
                contentColor = if (targetSelected) {
                    // The colour reads targetSelected, not selected, so the outgoing heart keeps
                    // its old colour while it shrinks.
                    Constellation.color.icon.express.empower.hero
                } else {
                    Constellation.color.icon.neutral
                },
            )
        }
    }
}
