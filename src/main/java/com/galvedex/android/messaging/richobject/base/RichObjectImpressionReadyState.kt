/*
 * Impression settings are either still loading or ready with a built RichObjectImpressionState.
 */
package com.galvedex.android.messaging.richobject.base

sealed interface RichObjectImpressionReadyState {
    data object Loading : RichObjectImpressionReadyState

    data class Ready(val state: RichObjectImpressionState) : RichObjectImpressionReadyState
}
