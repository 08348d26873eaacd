package com.galvedex.android.tourmanagement.managetours.pub.data.models

import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * The button of a tour list call-to-action module: what it does, how it looks and its text or
 * icon. Without a position the icon sits after the label.
 */
data class TourListCtaButton(
    val action: ZgIlluminateHubNavAction,
    val icon: ZgIlluminateHubIconType?,
    val iconPosition: TourListCtaButtonIconPosition = TourListCtaButtonIconPosition.END,
    val label: ZgIlluminateHubDynamicText?,
    val metadata: TouringMetadata?,
    val style: ZgIlluminateButtonStyle,
)
