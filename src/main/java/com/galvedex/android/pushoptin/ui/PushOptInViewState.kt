package com.galvedex.android.pushoptin.ui

/**
 * Which push opt-in layout the dialog shows: a loader while the layout flag is read, then the
 * visual-refresh or the legacy layout.
 */
internal sealed interface PushOptInViewState {
    data object Loading : PushOptInViewState

    data object VisualRefreshView : PushOptInViewState

    data object LegacyView : PushOptInViewState
}
