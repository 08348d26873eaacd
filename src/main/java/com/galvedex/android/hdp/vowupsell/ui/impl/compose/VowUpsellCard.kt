/*
 * Draws the verification upsell card and the bottom sheet that hosts verification, both driven by
 * one saveable flag. Tapping the card sets the flag to true, which shows the sheet, and the sheet
 * writes the flag back through setShowSheet to close itself. A composed modifier tracks whether
 * the card's bottom centre lies inside its parent's window bounds. Each time that turns true, it
 * sends an impression analytics event. The card content state picks the title, icon and body
 * string resource.
 */
package com.galvedex.android.hdp.vowupsell.ui.impl.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.LaunchedEffect
import com.galvedex.android.constellation.lib.compose.m3.upsell.UpsellCard
import com.galvedex.android.constellation.lib.compose.m3.upsell.UpsellCardType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.vow.auth.VowVerificationBottomSheet
import com.galvedex.android.hdp.vow.auth.injectVowVerificationComponents
import com.galvedex.android.hdp.vowupsell.ui.impl.R
import com.galvedex.android.hdp.vowupsell.ui.state.UpsellCardContent
import com.galvedex.android.hdp.vowupsell.ui.state.VowDetailsLayoutState
import com.galvedex.android.vow.analytics.VowHdpAnalyticsEvent
import com.galvedex.android.vow.analytics.VowHdpAnalyticsEventTriggerSource
import com.galvedex.android.vow.ui.VowVerificationScreenProvider

@Composable
internal fun VowUpsellCard(
    modifier: Modifier = Modifier,
    state: VowDetailsLayoutState,
    eventHandler: (HdpUserEvent) -> Unit,
    provider: VowVerificationScreenProvider = injectVowVerificationComponents().vowVerificationScreenProvider,
) {
    // rememberSaveable keeps the sheet open or closed across configuration changes and recreation.
    var verificationScreenShown by rememberSaveable { mutableStateOf(false) }

    // Remembered per eventHandler so the modifier keeps one stable callback; a false visibility
    // value is ignored.
    val onVisibilityChanged: (Boolean) -> Unit = remember(eventHandler) {
        {
            if (it) {
                eventHandler(VowHdpAnalyticsEvent.OnAuthGateImpression(VowHdpAnalyticsEventTriggerSource.VOW_UPSELL))
            }
        }
    }
    // The caller's modifier plus the tracking goes to UpsellCard, so visibility is measured on the
    // card itself.
    val fullyVisible = modifier.isElementFullyVisible(onVisibilityChanged)

    // titles
    val title = stringResource(state.upsellTitle)
    val cardBody = stringResource(state.upsellCardContent.bodyText())

    // icon
    val icon = state.leadingIcon

    // actions
    val onAction = remember(verificationScreenShown, eventHandler) {
        {
            // Setting the flag first makes the sheet show on the next recomposition; the click
            // analytics event follows.
            verificationScreenShown = true
            eventHandler(VowHdpAnalyticsEvent.OnAuthGateClick(VowHdpAnalyticsEventTriggerSource.VOW_UPSELL))
        }
    }

    UpsellCard(
        upsellCardType = UpsellCardType.Impact,
        bodyText = cardBody,
        title = title,
        modifier = fullyVisible,
        iconRes = icon,
        onClick = onAction,
    )

    VowVerificationBottomSheet(
        showSheet = verificationScreenShown,
        setShowSheet = remember(verificationScreenShown) { { verificationScreenShown = it } },
        eventHandler = eventHandler,
        provider = provider
    )
}

/**
 * composed gives each element its own remembered visibility flag instead of one shared across
 * uses.
 */
private fun Modifier.isElementFullyVisible(onVisibilityChanged: (Boolean) -> Unit) = composed {
    val isElementFullyVisibleState = remember { derivedStateOf { mutableStateOf(false) } }

    // Keyed on the boolean, the effect reruns only when it flips. It runs once at start with
    // false. Scrolling the card into view (false to true) fires one impression, and later
    // re-layouts that keep it visible do not fire again.
    LaunchedEffect(isElementFullyVisibleState.value.value) {
        onVisibilityChanged(isElementFullyVisibleState.value.value)
    }

    // For example, if the parent's window bounds end at y 800, a card bottom centre at y 780
    // counts as visible and one at y 820 does not. With no parent coordinates, the flag is false.
    onGloballyPositioned { layout ->
        isElementFullyVisibleState.value.value = layout.parentLayoutCoordinates?.run {
                    boundsInWindow().contains(layout.boundsInWindow().bottomCenter)
                } ?: false
    }
}

/** The card's body text for what the user still has to do. */
private fun UpsellCardContent.bodyText(): Int = when (this) {
    // The when is an exhaustive expression, so a new UpsellCardContent case stops compilation
    // until it gets a string here.
    UpsellCardContent.SignIn -> R.string.sign_in_sub
    UpsellCardContent.AcceptUpdatedTerms -> R.string.accept_updated_terms_sub
    UpsellCardContent.NameAndAcceptUpdatedTerms -> R.string.name_and_accept_updated_terms_sub
}
