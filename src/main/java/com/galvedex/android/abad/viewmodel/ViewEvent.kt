/*
 * User actions AbadViewModel handles: the screen loading and the call-to-action click.
 */
package com.galvedex.android.abad.viewmodel

sealed interface ViewEvent {
    data object ViewLoaded: ViewEvent
    data object CallToActionClicked: ViewEvent
}
