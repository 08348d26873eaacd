/*
 * The homes list drawer's map button as an icon button inside a tooltip: each click shows the
 * tooltip, then runs the click action.
 */
package com.galvedex.android.search.results.page.list.drawer.mapbutton

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import kotlinx.coroutines.launch

/**
 * Map button with a tooltip.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MapButton(
    tooltipState: TooltipState,
    modifier: Modifier = Modifier,
    onTooltipShow: () -> Unit,
    onClick: (() -> Unit)? = null,
) {
    val tooltipText = stringResource(R.string.message_tooltip_text)
    // Embeds the tooltip text in the formatted description string, so both stay in sync.
    val contentDescription = stringResource(R.string.message_tooltip_cd, tooltipText)

    // Each click runs onTooltipShow first, then onClick if one is given.
    Constellation.tooltip.ZTooltip(
        modifier = Modifier.wrapContentSize(),
        overriddenStyleMap = ViewElementStyleMap.Builder()
            .add(TooltipStyleKey.elementSizing, TooltipStyles.elementSizing.default)
            .build(),
        tooltipText = tooltipText,
        tooltipState = tooltipState,
        contentDescription = contentDescription,
        actionText = null,
        anchorElement = {
            ZIconButton(
                modifier = modifier.semantics {
                    // The icon's own description is null, so this is the only description the
                    // button exposes, and screen readers hear the tooltip text even while the
                    // tooltip is hidden.
                    this.contentDescription = contentDescription
                    // Exposes the "map_button" test tag as a resource id so UI automation outside
                    // Compose can find the button.
                    this.testTagsAsResourceId = true
                }
                    .testTag("map_button"),
                id = R.drawable.ic_cn_map_outline,
                contentDescription = null,
                onClick = {
                    onTooltipShow()
                    onClick?.invoke()
                },
                buttonSize = ZIconButtonSize.Regular,
                styleMap = IconButtonStyles.ghost.map,
            )
        },
        content = {
            Icon(
                painterResource(id = R.drawable.ic_cn_map_outline),
                null,
                Modifier
                    .padding(start = Constellation.size.spacing.tightest)
                    .size(Constellation.size.dimension.icon.sm),
            )
        }
    )
}

/**
 * onTooltipShow does nothing here, so this preview only shows the button with its tooltip closed.
 */
@DevicePreviews
@Composable
private fun DefaultPreview() {
    ConstellationTheme {
        Box(modifier = Modifier.fillMaxSize(), Alignment.Center) {
            MapButton(
                tooltipState = rememberTooltipState(),
                modifier = Modifier.fillMaxWidth(),
                onTooltipShow = {},
                onClick = {}
            )
        }
    }
}

@DevicePreviews
@Composable
private fun AutomatedToolTipPreview() {
    ConstellationTheme {
        val tooltipState = rememberTooltipState()
        val scope = rememberCoroutineScope()
        Box(modifier = Modifier.fillMaxSize(), Alignment.Center) {
            MapButton(
                tooltipState = tooltipState,
                modifier = Modifier.fillMaxWidth(),
                onTooltipShow = {
                    scope.launch {
                        // show() suspends, so it must run in a coroutine; this lets a click open
                        // the tooltip.
                        tooltipState.show()
                    }
                }
            )
        }
    }
}
