package com.galvedex.android.constellation.lib.compose.m3.appbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.constellation.lib.compose.m3.tooltip.StyledTooltip

/**
 * Provides variety of styled buttons which can be used as action items in
 * [ConstellationTopAppBar] and [ConstellationLargeTopAppBar]. It has three variants.
 *
 * 1. Button with only label: If only [label] is passed, button will have [label] but no icon.
 *
 * 2. Button with only icon: If only [iconRes] is passed, button will have [iconRes] but no label.
 *
 * 3. Button with label and tooltip: If had [label] and [iconRes], then you will get button with only icon but tooltip containing [label]
 * will be shown.
 *
 * If neither [label] nor [iconRes] is passed, TopAppBarButton will show nothing.
 *
 * Loading state is shown by replacing icon with [IndeterminateCircularProgressIndicator].
 *
 * Related composable: [tooltip][StyledTooltip], [button][ConfigurableBareButton], [icon button][IconButton], [Icon], [IndeterminateCircularProgressIndicator]
 *
 * @param iconRes drawable resource id for icon
 * @param label Pass any string which will be used as label. It is mandatory for text button.
 *              If it is passed along with [iconRes], label will be used in tooltip.
 * @param isLoading pass true if action is in progress and you want to show loading indicator in place of icon
 * @param isEnabled pass false to disable the button
 * @param color color of the button
 *
 */
@ExperimentalMaterial3Api
@Composable
fun TopAppBarButton(
    @DrawableRes iconRes: Int?,
    label: String?,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    color: Color = Constellation.colorT3.buttonBareBrandAlt.label.default,
    onClick: () -> Unit
) {
    // Only the label-only case reaches this branch. When both values are given, the icon wins and
    // the label moves to the tooltip. When neither is given, nothing is drawn.
    if (iconRes == null && label != null) {
        ConfigurableBareButton(
            state = ButtonState(label, inProgress = isLoading, enabled = isEnabled),
            contentColor = color,
            modifier = Modifier.padding(
                horizontal = Constellation.sizeT3.topAppBar.gapActionButtonHorz
            ),
            onClick = onClick
        )
    } else if (iconRes != null) {
        // `also` returns the non-null label, so the `run` fallback below runs only when label is
        // null.
        label?.also {
            StyledTooltip(text = label) {
                AppBarActionIconButton(
                    iconRes = iconRes,
                    label = label,
                    isLoading = isLoading,
                    isEnabled = isEnabled,
                    onClick = onClick
                )
            }
        } ?: run {
            // Here label is null, so the icon has no content description.
            AppBarActionIconButton(
                iconRes = iconRes,
                label = label,
                isLoading = isLoading,
                isEnabled = isEnabled,
                onClick = onClick
            )
        }
    }
}

@Composable
private fun AppBarActionIconButton(
    @DrawableRes iconRes: Int,
    label: String?,
    isLoading: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // Read before IconButton, because IconButton supplies its own content color to its content
    // (the disabled tint while loading). This keeps the spinner in the surrounding color.
    val currentContentColor = LocalContentColor.current

    // Disabled while loading so repeated taps cannot fire onClick again before the action
    // finishes.
    IconButton(
        enabled = isEnabled && !isLoading,
        onClick = onClick
    ) {
        if (isLoading) {
            // Sized like the icon so swapping icon and spinner does not change the button's size.
            IndeterminateCircularProgressIndicator(
                modifier = Modifier.size(
                    size = Constellation.size.dimension.icon.md
                ),
                color = currentContentColor,
                strokeWidth = Constellation.size.border.thick
            )
        } else {
            // A null label leaves the icon without a content description.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = label,
                modifier = Modifier.size(
                    size = Constellation.size.dimension.icon.md
                )
            )
        }
    }
}
