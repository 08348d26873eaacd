/*
 * Shared conversation UI helpers: finding the hosting activity from any Context, applying a
 * Modifier only when a condition holds, and cold flows that report feature flags by reading the
 * global listener each time they are collected.
 */
package com.galvedex.satellite.ui.conversation

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.Modifier
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.util.flag.FeatureFlagListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Recurses through baseContext until an AppCompatActivity appears, and returns null if none does.
 */
fun Context.getActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier = if (condition) {
    // The lambda builds on an empty Modifier, and the result is chained after this one.
    then(modifier(Modifier))
} else {
    this
}

/**
 * Check if the Total Monthly Price FeatureFlag is enabled.
 * @return [Flow]<[Boolean]>
 */
internal fun isTotalMonthlyPriceFlagFlow(): Flow<Boolean> = flow {
    // Emits false when no listener is set, and emits one value per collection with no later
    // updates.
    val isEnabled = SatelliteLibrary.featureFlagListener?.isTotalMonthlyPriceEnabled() ?: false
    emit(isEnabled)
}

/**
 * Check if the rentals messaging web socket FeatureFlag is enabled.
 * @return [Flow]<[Boolean]>
 */
internal fun isMessagingWebSocketsFlagFlow(): Flow<Boolean> = flow {
    val isEnabled = SatelliteLibrary.featureFlagListener?.isRentalsMessagingWebSocketEnabled() ?: false
    emit(isEnabled)
}
