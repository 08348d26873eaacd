/*
 * Models omnibar state as a sealed hierarchy whose only case is Collapsed.
 */
package com.galvedex.android.voyager.ui.model

sealed class OmnibarState {
    data object Collapsed : OmnibarState()
}
