/*
 * One-shot UI effects sent by AbadViewModel; navigation is the only one.
 */
package com.galvedex.android.abad.viewmodel

sealed interface ViewEffect {
    data object NavigateToNextScreen : ViewEffect
}
