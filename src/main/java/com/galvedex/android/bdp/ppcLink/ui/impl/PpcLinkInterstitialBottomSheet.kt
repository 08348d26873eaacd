/*
 * Shows a modal bottom sheet that, before a property link is followed, can ask the user for a name
 * and/or phone number, shows legal fine print with Terms of Use and Privacy Portal links, and
 * offers a share-and-continue button and a continue-without-sharing button. The public composable
 * owns the sheet state, a coroutine scope and a flag that records whether a button closed the
 * sheet. It passes all three down to the content, input, fine print and button composables. A
 * visibility collector sends a dismissal analytics event only when the sheet hides without a
 * button press. The share flow goes through onInputChange, which receives a completion callback;
 * that callback sends the share and link events and closes the sheet.
 */
package com.galvedex.android.bdp.ppcLink.ui.impl

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

import com.galvedex.android.bdp.events.OnBuildingLinkClicked
import com.galvedex.android.bdp.ppcLink.ui.OnPpcLegalLinkClick
import com.galvedex.android.bdp.ppcLink.ui.OnPpcShareInfo
import com.galvedex.android.bdp.ppcLink.ui.PpcInterstitialState
import com.galvedex.android.bdp.ppcLink.ui.PpcLinkUserInfoState
import com.galvedex.android.bdp.ppcLink.ui.impl.analytics.OnClosePpcBottomSheet
import com.galvedex.android.bdp.ppcLink.ui.impl.analytics.OnContinueWithoutSharing
import com.galvedex.android.bdp.ppcLink.ui.impl.event.PpcBottomSheetEvent
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.showhide.InlineShowHideText
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalconnections.visualtransformation.formatToPhoneNumber
import com.galvedex.android.rentalconnections.visualtransformation.sanitizeName

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.launch

private val state = PpcInterstitialState(
    "Want to let Cool Apartments know you're interested?",
    "Before you leave Homefinder, share your contact info so this property can reach out. We'll also add Cool Apartments to your Saved Homes.",
    PpcLinkUserInfoState("name", "phone", "email", "message"),
    false,
    false,
    "id",
    "id",
    123,
    false,
    null,
    null
)

/**
 * Entry point for the interstitial. By default it creates a sheet state with skipPartiallyExpanded
 * = true, so the sheet opens fully expanded rather than half-way. Field edits and the share
 * request go out through onInputChange; analytics and navigation events go out through
 * eventHandler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PpcLinkInterstitialBottomSheet(
    state: PpcInterstitialState,
    link: String,
    eventHandler: (HdpUserEvent) -> Unit,
    onDismiss: () -> Unit,
    onInputChange: (PpcBottomSheetEvent) -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(true)
) {
    // This scope is tied to the composition and is needed because hide() is a suspend call but is
    // triggered from plain click callbacks further down.
    val scope = rememberCoroutineScope()

    /* This handles the actual sheet showing as it gets our state animation, we can then set it to show/hide where-ever */
    LaunchedEffect(Unit) {
        // The Unit key makes this run once per entry into composition, so recompositions do not
        // re-show a sheet that is being hidden.
        sheetState.show()
    }

    /* Adds in an automatic tracking of the bottom sheet closed if it didn't get closed by a close button */
    val hasButtonBeenClicked = remember { mutableStateOf(false) }
    // Keyed on sheetState, so the collector restarts if a different SheetState instance is passed
    // in.
    LaunchedEffect(sheetState) {
        // snapshotFlow emits only changed values, and dropWhile discards the initial false values
        // seen before the sheet first appears. Without it, the hidden starting state would log a
        // dismissal at once. For the sequence false, true, false, the first false is dropped, true
        // does nothing, and the final false logs "click_out_to_dismiss" unless a button set the
        // flag.
        snapshotFlow { sheetState.isVisible }
            .dropWhile { !it }
            .collect { isVisible ->
                if (!isVisible && !hasButtonBeenClicked.value) {
                    eventHandler(OnClosePpcBottomSheet("click_out_to_dismiss"))
                }
            }
    }

    // onDismissRequest fires for outside taps, drag-down and back, which are the cases the
    // visibility collector reports.
    StyledModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState
    ) {
        // The lambda only raises the shared flag; each button still performs its own hide and
        // dismiss.
        PpcLinkInterstitialBottomSheetContent(
            state = state,
            onDismiss = onDismiss,
            eventHandler = eventHandler,
            sheetState = sheetState,
            scope = scope,
            link = link,
            onInputChange = onInputChange,
            onButtonClicked = {
                hasButtonBeenClicked.value = true
            }
        )
    }
}

/**
 * Lays out a fixed close row on top, a scrollable middle section (title, optional body, inputs,
 * fine print) and fixed bottom buttons, all capped to a fraction of the window height.
 */
@Composable
private fun PpcLinkInterstitialBottomSheetContent(
    state: PpcInterstitialState,
    onDismiss: () -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    sheetState: SheetState,
    scope: CoroutineScope,
    link: String,
    onInputChange: (PpcBottomSheetEvent) -> Unit,
    onButtonClicked: () -> Unit
) {
    // Shared horizontal margin that is applied to text, the close row and the buttons, while the
    // columns and divider themselves stay full width.
    val modifier = Modifier
        .padding(
            horizontal = Constellation.size.spacing.deviceMarginMobile,
            vertical = 0.dp
        )
    val focusManager = LocalFocusManager.current

    // The sheet gets half the window height when no field is requested and two-thirds when a name
    // or phone prompt is shown.
    val bottomSheetHeightPercent = if(!state.promptForPhone && !state.promptForName) .50 else .67
    // containerSize is in pixels, so the product is converted to dp through the current density.
    // For example, 2400 px at 67% is 1608 px, which is 536 dp at density 3.0.
    val maxHeightDp = with(LocalDensity.current) {
        val containerHeight = LocalWindowInfo.current.containerSize.height
        (containerHeight * bottomSheetHeightPercent).toFloat().toDp()
    }

    // heightIn caps the whole sheet body. The inner scroll column uses weight(1f, fill = false),
    // so it shrinks to the space left over and scrolls, which keeps the bottom buttons visible,
    // but it does not stretch when its content is short.
    Column(
        modifier = Modifier
            .pointerInput(Unit) {
                // A tap on any non-field area clears focus, which hides the keyboard opened by the
                // inputs.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            }
            .fillMaxWidth()
            .heightIn(max = maxHeightDp)
            .padding(
                horizontal = 0.dp,
                vertical = Constellation.size.spacing.deviceMarginMobile
            ),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start
    ) {
        //close icon
        Box(
            modifier = Modifier.fillMaxWidth()
                .then(modifier),
            contentAlignment = Alignment.TopEnd
        ) {
            // The order on click matters: the flag is set before the hide animation so the
            // collector skips its event. onDismiss runs right away without waiting for hide() to
            // finish, and the close is then logged as "button_to_close_form".
            Icon(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_close_native_filled),
                contentDescription = stringResource(R.string.bdp_ppc_bottomsheet_close_content_description),
                modifier = Modifier
                    .size(Constellation.size.dimension.icon.md)
                    .clickable(onClick = {
                        onButtonClicked()
                        scope.launch {
                            sheetState.hide()
                        }
                        onDismiss()
                        eventHandler(OnClosePpcBottomSheet("button_to_close_form"))
                    }),
                tint = Constellation.color.icon.neutral
            )
        }
        //this is the scrollable portion of the bottom sheet
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()).weight(1f, false)
                .padding(bottom = Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
            horizontalAlignment = Alignment.Start
        ) {
           // Only the title adds top spacing; following items rely on the column's spacedBy gap.
           Text(
                text = state.title,
                modifier = Modifier.padding(top = Constellation.size.spacing.default).then(modifier),
                style = Constellation.textStyle.headingSmall
            )

            // The body is optional, and a null body leaves no element and no gap.
            state.body?.let {
                Text(
                    text = it,
                    modifier = modifier,
                    style = Constellation.textStyle.body
                )
            }
            // Renders zero, one or two fields depending on the prompt flags.
            InputSection(state, onInputChange)
            // The fine print sits inside the scroll area, so on short screens it can be scrolled
            // out of view, unlike the buttons.
            LegalFinePrint(state, eventHandler, modifier)
        }

        // Bottom buttons
        PpcLinkBottomButtons(
            state = state,
            eventHandler = eventHandler,
            link = link,
            scope = scope,
            sheetState = sheetState,
            onDismiss = onDismiss,
            onInputChange = onInputChange,
            onButtonClicked = onButtonClicked,
            modifier = modifier
        )
    }
}

/**
 * Builds the two legal link annotations and picks the disclaimer variant from state.isEliseAi.
 */
@Composable
private fun LegalFinePrint(
    state: PpcInterstitialState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Create link listener once
    val linkListener = remember(eventHandler) {
        // Because a listener is attached, link taps call it instead of the default URL handling,
        // so opening the page is left to whoever handles OnPpcLegalLinkClick. Keying on
        // eventHandler rebuilds the listener if the handler changes.
        LinkInteractionListener { linkAnnotation ->
            val url = (linkAnnotation as? LinkAnnotation.Url)?.url
            if (url != null) {
                eventHandler(OnPpcLegalLinkClick(url))
            }
        }
    }

    // Both annotations share the same styles and listener and differ only in their URL.
    val linkButtonParams = LinkAnnotation.Url(
        url = "https://www.homefinder.example/renter-hub/terms/Rental-User-Terms/?fromApp=true",
        styles = constellationTextLinkStyles(),
        linkInteractionListener = linkListener
    )

    val priviacyLinkButtonParams = LinkAnnotation.Url(
        url = "https://privacy.homefinder.example/?fromApp=true",
        styles = constellationTextLinkStyles(),
        linkInteractionListener = linkListener
    )

    when {
        // EliseAI: show the EliseAI disclaimer text
        state.isEliseAi -> {
            EliseAiDisclaimer(linkButtonParams, priviacyLinkButtonParams, modifier)
        }
        // Otherwise: show the generic disclaimer text with Terms of Use and Privacy Portal hyperlinks.
        else -> {
            GenericLegalDisclaimer(linkButtonParams, priviacyLinkButtonParams, modifier)
        }
    }
}

@Composable
private fun EliseAiDisclaimer(
    linkButtonParams: LinkAnnotation,
    priviacyLinkButtonParams: LinkAnnotation,
    modifier: Modifier = Modifier
) {
    // Pieces are appended in a fixed order: text 1, Terms link, text 2, Privacy link, text 3.
    // Spaces are added by hand because the string resources are concatenated directly.
    val legalDisclaimer = buildAnnotatedString {
        append(stringResource(R.string.bdp_ppc_eliseai_disclaimer_1) + " ")
        withLink(linkButtonParams) {
            append(stringResource(R.string.bdp_ppc_terms_of_use))
        }
        append(" " + stringResource(R.string.bdp_ppc_eliseai_disclaimer_2) + " ")
        withLink(priviacyLinkButtonParams) {
            append(stringResource(R.string.bdp_ppc_privacy_portal))
        }
        append(stringResource(R.string.bdp_ppc_eliseai_disclaimer_3))
    }
    // Unlike the generic variant, this disclaimer is always shown in full, with no expand or
    // collapse control.
    Text(
        text = legalDisclaimer,
        modifier = modifier,
        color = Constellation.color.text.subtle,
        style = Constellation.textStyle.finePrint
    )
}

@Composable
private fun GenericLegalDisclaimer(
    linkButtonParams: LinkAnnotation,
    priviacyLinkButtonParams: LinkAnnotation,
    modifier: Modifier = Modifier
) {
    // Expansion lives only in this composable, so it resets to collapsed whenever the disclaimer
    // leaves composition.
    var isExpanded by remember { mutableStateOf(false) }
    val legalDisclaimer = buildAnnotatedString {
        append(stringResource(R.string.bdp_ppc_generic_disclaimer_1) + " ")

        withLink(linkButtonParams) {
            append(stringResource(R.string.bdp_ppc_terms_of_use))
        }

        append(stringResource(R.string.bdp_ppc_generic_disclaimer_2) + " ")

        withLink(priviacyLinkButtonParams) {
            append(stringResource(R.string.bdp_ppc_privacy_portal))
        }

        append(" " + stringResource(R.string.bdp_ppc_generic_disclaimer_3))
    }

    // InlineShowHideText receives the expanded state from here and reports toggles back, so this
    // composable decides what is shown.
    InlineShowHideText(
        annotatedText = legalDisclaimer,
        expanded = isExpanded,
        onExpanded = { isExpanded = true },
        onContracted = { isExpanded = false },
        modifier = modifier,
        style = Constellation.textStyle.finePrint.copy(color= Constellation.color.text.subtle)
    )
}

/**
 * Two full-width actions under a divider. Both mark the sheet as closed by a button and send
 * OnBuildingLinkClicked for the link, and they differ in whether contact info is shared.
 */
@Composable
private fun PpcLinkBottomButtons(
    state: PpcInterstitialState,
    eventHandler: (HdpUserEvent) -> Unit,
    link: String,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onInputChange: (PpcBottomSheetEvent) -> Unit,
    onButtonClicked: () -> Unit,
    @SuppressLint("ModifierParameter") modifier: Modifier
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider visually separates the fixed buttons from the scrollable section above.
        HorizontalLineDivider(
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.tighter)
        )
        val buttonState = ButtonState(
            stringResource(id = R.string.bdp_ppc_interstitial_primary_cta)
        )
        // The click passes the raw name and phone to onInputChange along with a completion lambda.
        // Sharing, the link event and the close happen only if that handler invokes the lambda.
        // The flag is set regardless, so a later swipe dismissal after a share attempt that never
        // completes is not logged.
        StyledFilledButton(
            state = buttonState,
            modifier = Modifier.fillMaxWidth()
                .then(modifier),
            onClick = {
                onButtonClicked()
                onInputChange(PpcBottomSheetEvent.OnShareAndContinue(state.userInfoState.name, state.userInfoState.phoneNumber,
                    {
                        // The IDs and contact fields are read when the callback runs. The name and
                        // phone are cleaned with sanitizeName and formatToPhoneNumber only for
                        // OnPpcShareInfo, while OnShareAndContinue received them unchanged.
                        val zpid = state.zpid
                        val providerId = state.providerListingId
                        val submitId = state.rentalSubmitId
                        val name = state.userInfoState.name.sanitizeName()
                        val phoneNumber = state.userInfoState.phoneNumber.formatToPhoneNumber()
                        val email = state.userInfoState.email
                        val message = state.userInfoState.message
                        eventHandler(
                            OnPpcShareInfo(
                                zpid = zpid,
                                providerListingId = providerId,
                                rentalSubmitId = submitId,
                                name = name,
                                phone = phoneNumber,
                                message = message,
                                email = email
                            )
                        )
                        // The link event follows the share event, and the sheet is closed last.
                        eventHandler(OnBuildingLinkClicked(link))
                        scope.launch {
                            sheetState.hide()
                        }
                        onDismiss()
                    }
                ))
            }
        )
        // The secondary action skips onInputChange entirely, so no contact info is shared.
        val secondaryState = ButtonState(
            stringResource(id = R.string.bdp_ppc_interstitial_secondary_cta)
        )
        // The link event is sent before closing, and OnContinueWithoutSharing is logged after
        // onDismiss.
        StyledBareButton(
            state = secondaryState,
            modifier = Modifier.fillMaxWidth()
                .then(modifier),
            onClick = {
                onButtonClicked()
                eventHandler(OnBuildingLinkClicked(link))
                scope.launch {
                    sheetState.hide()
                }
                onDismiss()
                eventHandler(OnContinueWithoutSharing)
            }
        )
    }
}

/**
 * Picks the input layout from the two prompt flags: the combined input when both are set, a single
 * field when one is set, and nothing when neither is.
 */
@Composable
private fun InputSection(state: PpcInterstitialState,
                         onInputChange: (PpcBottomSheetEvent) -> Unit
) {
    val focusManager = LocalFocusManager.current

    // The combined case must come first; otherwise the single-flag branches would match it.
    when {
        state.promptForName && state.promptForPhone -> {
            NameAndPhoneInput(state, onInputChange)
        }
        state.promptForName -> {
            val nameValue = state.userInfoState.name
            // With the Done action, the keyboard shows a done key that clears focus and closes the
            // keyboard instead of moving to another field.
            val imeOptions = KeyboardOptions(imeAction = ImeAction.Done)
            val keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() }
            )
            // Single fields get their own margin and vertical spacing here because they do not use
            // the shared content modifier.
            val modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.deviceMarginMobile,
                    vertical = Constellation.size.spacing.tight)
            // The current value and its error come from state, and edits are reported through
            // onInputChange.
            NameInput(nameValue, state.nameError, onInputChange, modifier, keyboardActions, imeOptions)
        }
        state.promptForPhone -> {
            val phoneValue = state.userInfoState.phoneNumber
            // The phone variant also requests a phone keypad.
            val imeOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done)
            val keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() }
            )
            val modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.deviceMarginMobile,
                    vertical = Constellation.size.spacing.tight)
            // Same pattern as the name branch, with the phone value and phone error.
            PhoneInput(phoneValue, state.phoneError, onInputChange, modifier, keyboardActions, imeOptions)
        }
    }
}
