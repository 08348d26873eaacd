/*
 * Turns a tour list call-to-action module into a hub button and shows it with impression tracking.
 * The module's button data picks either a labeled button or an icon-only one, or nothing at all.
 * The result is drawn by ZgIlluminateHubModuleButtonComponent, with the impression-tracking
 * modifier applied. The button's icon position is converted to the design system's leading or
 * trailing placement by a private mapper.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.getKey
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateHubModuleButtonComponent
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListCtaButtonIconPosition
import com.galvedex.android.tourmanagement.managetours.pub.data.models.domain.TourListItem

@Composable
internal fun ManageTourListCtaModuleComponent(
    modifier: Modifier = Modifier,
    module: TourListItem.TourListCtaModuleItem,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    val text = module.button.label
    // Label text takes priority. If both text and an icon are present, the result is a Standard
    // button that uses the icon as its leading or trailing icon.
    val moduleButton = when {
        text?.text != null -> ZgIlluminateHubModuleButton.Standard(
            text = requireNotNull(text.text),
            style = module.button.style,
            iconType = module.button.icon,
            iconLocation = module.button.iconPosition.toButtonStateIconLocation(),
            navAction = module.button.action,
        )

        module.button.icon != null -> ZgIlluminateHubModuleButton.IconOnly(
            icon = requireNotNull(module.button.icon),
            navAction = module.button.action,
        )

        else -> return
    }
    // This is null when the module has no metadata or no events, and the null value is still
    // passed to getKey, shouldTrack and onImpression.
    val impressionEvent = module.metadata?.events?.impressionEvent
    // The tracking modifier wraps the caller's modifier, and the same event both decides whether
    // tracking happens and is reported back to impressionState when the impression fires.
    val tracker = modifier.impressionTracker(
        key = impressionEvent.getKey(),
        state = impressionState,
        shouldTrack = impressionState.shouldTrack(impressionEvent),
        onImpression = {
            impressionEvent?.let { impressionState.onImpression(it) }
        },
    )
    ZgIlluminateHubModuleButtonComponent(
        modifier = tracker,
        button = moduleButton,
        onAction = onAction,
    )
}

/**
 * Mapper from public [TourListCtaButtonIconPosition] to [ButtonIconLocation] for constellation button component.
 */
private fun TourListCtaButtonIconPosition.toButtonStateIconLocation(): ButtonIconLocation = when (this) {
    // The when is exhaustive over the two positions: START becomes LEADING and END becomes
    // TRAILING.
    TourListCtaButtonIconPosition.START -> ButtonIconLocation.LEADING
    TourListCtaButtonIconPosition.END -> ButtonIconLocation.TRAILING
}
