/*
 * Shows a bottom-aligned column with an optional rich tooltip, a spacer, an elevated map chip and
 * a small bottom spacer. MapButton picks the chip and ripple colours from the system dark theme
 * and passes chip taps to onClick. The caller owns the TooltipState, which controls whether the
 * tooltip is visible. The tooltip's action button only dismisses that state. onTooltipClick is run
 * from a LaunchedEffect inside the tooltip content.
 */
package com.galvedex.android.search.results.page.list.drawer.mapbutton

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.galvedex.android.constellation.lib.R as CoreR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.chip.getAssistChipColors
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledElevatedAssistChip
import com.galvedex.android.constellation.lib.compose.m3.tooltip.getRichTooltipColors
import com.galvedex.android.constellation.lib.compose.m3.tooltip.StyledRichTooltip
import com.galvedex.android.search.results.page.list.drawer.impl.R
import kotlinx.coroutines.launch

/**
 * The column's modifier comes from the caller, while the chip and spacers use fixed design-system
 * sizes. Callback defaults are no-ops, so only tooltipState must be supplied.
 */
@Composable
fun MapButton(
    tooltipState: TooltipState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onTooltipClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ToolTip is composed only when the host view has a view tree lifecycle owner. Otherwise
        // just the spacers and the chip render.
        if (LocalView.current.findViewTreeLifecycleOwner() != null) {
            ToolTip(tooltipState, onTooltipClick)
        }
        Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.default))

        val isDarkMode = isSystemInDarkTheme()
        // In dark mode the chip uses fixed brand hero text on a softer fixed background. In light
        // mode it uses on-impact neutral text on a gray impact background.
        val fontColor = if (isDarkMode) Constellation.color.text.accent.brand.heroFixed else Constellation.color.text.onImpact.neutral
        val chipColor = if (isDarkMode) Constellation.color.bg.softerFixed else Constellation.color.bg.accent.gray.impact
        // The ripple uses the label colour, so press feedback matches the text in either theme.
        CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(color = fontColor)) {
            StyledElevatedAssistChip(
                modifier = Modifier.height(Constellation.size.dimension.action.sm),
                onClick = onClick,
                label = stringResource(id = R.string.real_estate_map),
                colors = getAssistChipColors(
                    containerColor = chipColor,
                    trailingIconColor = fontColor,
                    labelColor = fontColor
                ),
                leadingIcon = {
                    Icon(
                        painter = painterResource(CoreR.drawable.ic_cn_map_outline),
                        contentDescription = null
                    )
                }
            )
        }

        Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
    }
}

@Composable
private fun ToolTip(
    tooltipState: TooltipState,
    onGotItClick: () -> Unit = { },
) {
    // Tied to this composition, so a pending dismiss() is dropped when the tooltip leaves
    // composition.
    val scope = rememberCoroutineScope()
    // Remembered, so the same provider is kept across recompositions.
    val positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider()
    StyledRichTooltip(
        bodyText = stringResource(R.string.homes_list_map_button_tooltip_text),
        primaryAction = stringResource(R.string.got_it_btn_txt),
        onPrimaryAction = {
            scope.launch {
                // dismiss() is a suspend function, which is why it runs inside the remembered
                // scope instead of directly in the click lambda.
                tooltipState.dismiss()
            }
        },
        positionProvider = positionProvider,
        state = tooltipState,
        colors = getRichTooltipColors(
            containerColor = Constellation.color.bg.accent.brand.hero,
            contentColor = Constellation.color.text.onHero.neutral,
            titleContentColor = Constellation.color.text.onHero.neutral,
            actionContentColor = Constellation.color.text.onHero.neutral
        ),
        content = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {}
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) runs once each time this content enters composition. So
                // onGotItClick fires when the tooltip content is composed, not when the Got it
                // action is tapped.
                onGotItClick()
            }
        }
    )
}
