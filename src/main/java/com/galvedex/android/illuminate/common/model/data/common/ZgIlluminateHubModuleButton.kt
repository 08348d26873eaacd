package com.galvedex.android.illuminate.common.model.data.common

import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation

/**
 * A button of a hub module; each kind may carry the action a tap sends.
 */
sealed interface ZgIlluminateHubModuleButton {
    val navAction: ZgIlluminateHubNavAction?

    /** A text button in one of the hub button styles, with an optional icon. */
    data class Standard(
        val text: String,
        val style: ZgIlluminateButtonStyle,
        val iconType: ZgIlluminateHubIconType? = null,
        val iconLocation: ButtonIconLocation = ButtonIconLocation.LEADING,
        override val navAction: ZgIlluminateHubNavAction?,
    ) : ZgIlluminateHubModuleButton

    /** A round icon button. */
    data class IconOnly(
        val icon: ZgIlluminateHubIconType,
        override val navAction: ZgIlluminateHubNavAction?,
    ) : ZgIlluminateHubModuleButton

    /** A chip; its look is left to the screen that shows it. */
    data class Chip(
        override val navAction: ZgIlluminateHubNavAction?,
    ) : ZgIlluminateHubModuleButton
}
