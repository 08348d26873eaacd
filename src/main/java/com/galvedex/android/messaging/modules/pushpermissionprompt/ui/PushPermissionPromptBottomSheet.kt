/*
 * Builds the push-permission bottom sheet by choosing one set of string resources per prompt mode
 * and passing it to a composable body, while the primary button goes through the sheet's action
 * slot. Strings are resolved only when the body is composed, or, for the button, through a
 * UiText.Resource handed to the sheet. The body's inline link calls onLinkClick, and the button
 * calls onActionClick; the button is also tagged with ActionSemantic.Emit(SheetResult.Confirmed).
 */
package com.galvedex.android.messaging.modules.pushpermissionprompt.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.galvedex.android.bottomsheet.components.ActionSemantic
import com.galvedex.android.bottomsheet.components.BottomSheetAction
import com.galvedex.android.bottomsheet.policy.AutoHidePolicy
import com.galvedex.android.bottomsheet.policy.DismissPolicy
import com.galvedex.android.bottomsheet.result.SheetResult
import com.galvedex.android.bottomsheet.slots.ActionsConfig
import com.galvedex.android.bottomsheet.slots.ActionsSlot
import com.galvedex.android.bottomsheet.slots.BodySlot
import com.galvedex.android.bottomsheet.slots.BottomSheetSlots
import com.galvedex.android.bottomsheet.theme.DetentConfig
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.android.illuminate.common.ui.text.UiText
import com.galvedex.android.messaging.modules.pushpermissionprompt.R

/**
 * Builds a [BottomSheetSlots] configuration for the push permission prompt:
 *  - illustration (phone notification)
 *  - headline
 *  - body text with an inline tappable link
 *  - single primary action button
 *  - expanded-only detent
 *
 * @param mode Determines headline, body, link label, and button text.
 * @param onActionClick Fires when the primary action is tapped.
 * @param onLinkClick Fires when the inline link in the body text is tapped.
 */
fun pushPermissionPromptBottomSheet(
    mode: PushPermissionPromptMode,
    onActionClick: () -> Unit,
    onLinkClick: () -> Unit,
): BottomSheetSlots {
    // A when used as an expression must cover every mode, so adding a mode value will not compile
    // until a matching ModeStrings branch is added here.
    val strings = when (mode) {
        // These resources are passed by position, so their order must match ModeStrings'
        // parameters; below they are read as titleRes, messageBeforeRes, linkTextRes,
        // messageAfterRes and buttonRes.
        PushPermissionPromptMode.CAN_REQUEST -> ModeStrings(
            R.string.pppp_dialog_title,
            R.string.pppp_dialog_message_before,
            R.string.pppp_dialog_link_text,
            R.string.pppp_dialog_message_after,
            R.string.pppp_dialog_button,
        )
        // Same five-slot order as the CAN_REQUEST branch, but with the settings-specific
        // resources.
        PushPermissionPromptMode.MUST_USE_SETTINGS -> ModeStrings(
            R.string.pppp_settings_title,
            R.string.pppp_settings_message_before,
            R.string.pppp_settings_link_text,
            R.string.pppp_settings_message_after,
            R.string.pppp_settings_button,
        )
    }
    // The body lambda captures the chosen strings and onLinkClick, so the content composable reads
    // them each time the sheet composes it.
    return BottomSheetSlots(
        null,
        body = BodySlot.Custom {
            // The content gets only the link callback; the button's text and click are set in the
            // actions slot below.
            PushPermissionPromptContent(
                strings = strings,
                onLinkClick = onLinkClick,
            )
        },
        actions = ActionsSlot(
            ActionsConfig(
                BottomSheetAction(
                    text = UiText.Resource(strings.buttonRes),
                    onClick = onActionClick,
                    semantic = ActionSemantic.Emit(SheetResult.Confirmed),
                ),
            ),
        ),
        dismissPolicy = DismissPolicy.CloseOrScrim,
        detentConfig = DetentConfig.ExpandedOnly,
        autoHidePolicy = AutoHidePolicy.AUTO,
    )
}

/**
 * Content slot of the prompt.
 *
 * Renders: illustration → headline → body + inline link. The action button is
 * supplied through [pushPermissionPromptBottomSheet]'s [ActionsSlot] configuration.
 */
@Composable
fun PushPermissionPromptContent(
    strings: ModeStrings,
    onLinkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Horizontal padding only; vertical is fixed at zero, so vertical spacing comes from the
    // Spacers and the body text's bottom padding.
    Column(
        modifier = modifier.fillMaxWidth()
            .padding(
                horizontal = Constellation.size.spacing.layout.default,
                vertical = 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The illustration is loaded asynchronously by URL and is given a fixed size, so the
        // layout below does not shift while it loads.
        AsyncImage(
            model = ConstellationIllustration.Spot.PhoneNotification.imageUrl160(),
            contentDescription = stringResource(R.string.pppp_illustration_description),
            modifier = Modifier.size(Constellation.size.dimension.obj.xxl),
        )
        // The default spacing gap separates the illustration from the headline; a tighter gap
        // follows the headline.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.default))
        Text(
            text = stringResource(strings.titleRes),
            style = Constellation.textStyle.headingXL,
        )
        Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tight))
        // Builds "before link after" joined by single spaces, where only the middle segment is
        // clickable; for example, "A", "B" and "C" give "A B C" with just "B" tappable.
        // stringResource can be called here because the builder runs inline in this composable.
        val tappableHereText = buildAnnotatedString {
            append(stringResource(strings.messageBeforeRes))
            append(" ")
            // The remember call is keyed on onLinkClick, so the listener is rebuilt only when a
            // different callback is passed in.
            withLink(
                LinkAnnotation.Clickable(
                    tag = "phone_settings",
                    linkInteractionListener = remember(onLinkClick) { LinkInteractionListener { onLinkClick() } },
                ),
            ) {
                // The style is nested inside the link, so the link colour and underline apply only
                // to the link text and not to the surrounding sentence.
                withStyle(
                    SpanStyle(
                        color = Constellation.color.text.link,
                        textDecoration = TextDecoration.Underline,
                    ),
                ) {
                    append(stringResource(strings.linkTextRes))
                }
            }
            // The spaces are always added, so an empty before or after string still leaves a space
            // next to the link.
            append(" ")
            append(stringResource(strings.messageAfterRes))
        }
        // The loose bottom padding gives the only gap below the body text, since no Spacer follows
        // it in this column.
        Text(
            text = tappableHereText,
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.layout.loose),
            style = Constellation.textStyle.body,
        )
    }
}
