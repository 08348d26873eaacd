package com.callano.android.touring.compose.components.abc

/**
 * Where the ABC web form stands: still loading its page, or shown.
 */
enum class ZgTourAbcFormLoadingState {
    LOADING,
    LOADED,
}
