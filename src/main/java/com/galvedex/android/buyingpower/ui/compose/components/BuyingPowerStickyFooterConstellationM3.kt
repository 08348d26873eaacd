package com.galvedex.android.buyingpower.ui.compose.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton

/**
 * Sticky footer with a button and optional markdown footer text.
 * The footer includes a shadow and dynamically resizes when content changes.
 *
 * Features:
 * - Animated height expansion/contraction for content changes
 * - Shimmer loading state for the button
 * - Markdown supported footer text with callback for links
 * - Configurable footer position (above or below button)
 *
 * Usage:
 * ```
 * BuyingPowerStickyFooterConstellationM3(
 *     footerText = "Subject to credit approval...",
 *     buttonText = "See My Estimate",
 *     loadingState = BuyingPowerLoadingState.IDLE,
 *     onButtonClick = { /* handle click */ },
 *     onLinkClick = { url -> /* handle link */ }
 * )
 * ```
 *
 * @param modifier Modifier for the footer container
 * @param buttonText Text for the primary action button
 * @param enabled Whether the button is enabled
 * @param footerText Optional markdown text displayed above/below the button
 * @param footerPosition Position of the footer relative to the button (ABOVE or BELOW)
 * @param loadingState Current loading state for the button
 * @param onButtonClick Callback when the button is clicked
 * @param onLinkClick Callback when a link in the footer is clicked
 * @param text, ctaLabel, ctaButtonText the button text under the names other screens give it
 * @param enableAction, isCtaEnabled whether the button is enabled, under other screens' names
 * @param markdownText the footer text under another screen's name; shown only when showMarkdown
 * @param buttonLoadingState the loading state under another screen's name
 * @param onCtaClick, onCtaClicked, onAction, onPrimaryButtonClick the button callback under other
 * screens' names
 * @param onMarkdownUrlClicked, onNavAction the link callback under other screens' names
 */
@Composable
fun BuyingPowerStickyFooterConstellationM3(
    modifier: Modifier = Modifier,
    buttonText: String = "",
    enabled: Boolean = true,
    footerText: String? = null,
    footerPosition: FooterPosition = FooterPosition.BELOW,
    loadingState: BuyingPowerLoadingState = BuyingPowerLoadingState.IDLE,
    onButtonClick: () -> Unit = {},
    onLinkClick: ((String) -> Unit)? = null,
    text: String = buttonText,
    ctaLabel: String = text,
    ctaButtonText: String = ctaLabel,
    enableAction: Boolean = enabled,
    isCtaEnabled: Boolean = enableAction,
    markdownText: String? = footerText,
    showMarkdown: Boolean = true,
    buttonLoadingState: BuyingPowerLoadingState = loadingState,
    onCtaClick: () -> Unit = onButtonClick,
    onCtaClicked: () -> Unit = onCtaClick,
    onAction: () -> Unit = onCtaClicked,
    onPrimaryButtonClick: () -> Unit = onAction,
    onMarkdownUrlClicked: ((String) -> Unit)? = onLinkClick,
    onNavAction: ((String) -> Unit)? = onMarkdownUrlClicked,
) {
    // The screens name the same slots differently; each name falls back to the one before it.
    val buttonText = ctaButtonText
    val enabled = isCtaEnabled
    val footerText = markdownText?.takeIf { showMarkdown }
    val loadingState = buttonLoadingState
    val onButtonClick = onPrimaryButtonClick
    val onLinkClick = onNavAction


    // Main container
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                color = Constellation.color.bg.soft,
                offsetY = BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_NEGATIVE_SHADOW_Y_OFFSET
            )
            .animateContentSize()
            .background(Constellation.color.bg.neutral)
            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Footer text above button (if position is ABOVE)
        if (footerPosition == FooterPosition.ABOVE) {
            // Only a null footerText skips this block. An empty string still renders the text
            // element with its start, top and end padding.
            footerText?.let {
                // This has top padding only, because the button below adds its own top and bottom
                // spacing. A bottom inset here would stack with the button's top spacing. The
                // style keeps the default alignment, unlike the centered BELOW case.
                BuyingPowerMarkdownText(
                    modifier = Modifier
                        .padding(
                            start = Constellation.size.spacing.default,
                            top = Constellation.size.spacing.default,
                            end = Constellation.size.spacing.default
                        )
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    text = it,
                    style = Constellation.textStyle.bodyXS,
                    onLinkClick = onLinkClick
                )
            }
        }

        // Button
        StyledFilledButton(
            state = ButtonState(
                text = buttonText,
                inProgress = loadingState == BuyingPowerLoadingState.SHIMMER,
                enabled = enabled
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.default
                ),
            onClick = onButtonClick
        )

        // Footer text below button (if position is BELOW)
        if (footerPosition == FooterPosition.BELOW) {
            // The two position checks exclude each other, so footerText appears at most once. When
            // it is null, the footer holds only the button.
            footerText?.let {
                // This uses bottom padding instead of top, since the button's bottom spacing
                // already separates the two. onLinkClick is passed through as given, including
                // null.
                BuyingPowerMarkdownText(
                    modifier = Modifier
                        .padding(
                            start = Constellation.size.spacing.default,
                            end = Constellation.size.spacing.default,
                            bottom = Constellation.size.spacing.default
                        )
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    text = it,
                    style = Constellation.textStyle.bodyXS.copy(
                        textAlign = TextAlign.Center
                    ),
                    onLinkClick = onLinkClick
                )
            }
        }
    }
}
