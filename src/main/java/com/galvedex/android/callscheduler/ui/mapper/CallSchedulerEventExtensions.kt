/*
 * Builds new CallSchedulerEvent values that carry extra string entries in their data map, and
 * never changes the receiver. Both overloads first compute a merged map. They then branch over
 * every subtype, because copy is generated on each concrete class and cannot be called on the
 * parent type. The when has no else branch, so a newly added subtype stops this file compiling
 * until it gets its own branch here.
 */
package com.galvedex.android.callscheduler.ui.mapper

import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent

/**
 * Extension functions for [CallSchedulerEvent]
 *
 */

/**
 * Extension function to add a key/value pair to [CallSchedulerEvent] data map.
 *
 * @param key The key to add to the data map.
 * @param value The value associated with the key.
 *
 * @return a new [CallSchedulerEvent] with the updated data map.
 */
internal fun CallSchedulerEvent.withData(
    key: String,
    value: String,
): CallSchedulerEvent {
    // toMutableMap works on a fresh copy, so the original event's map is untouched. put replaces
    // an existing key: data {"a":"1"} with withData("a","2") gives {"a":"2"}.
    val newData =
        data.toMutableMap().apply {
            put(key, value)
        }
    // Every branch is identical, but each one resolves copy on the concrete type, which the parent
    // type cannot do.
    return when (this) {
        is CallSchedulerEvent.NoEvent -> copy(data = newData)
        is CallSchedulerEvent.SessionCheck -> copy(data = newData)
        is CallSchedulerEvent.InitialLoading -> copy(data = newData)
        is CallSchedulerEvent.OnLeadForm -> copy(data = newData)
        is CallSchedulerEvent.OnSubmitLeadForm -> copy(data = newData)
        is CallSchedulerEvent.OnScheduleYourCall -> copy(data = newData)
        is CallSchedulerEvent.OnLoginAction -> copy(data = newData)
        is CallSchedulerEvent.OnDismissAbadScreen -> copy(data = newData)
        is CallSchedulerEvent.OnSuccessLogin -> copy(data = newData)
        is CallSchedulerEvent.OnHomeLoansScreen -> copy(data = newData)
        is CallSchedulerEvent.OnBackEvent -> copy(data = newData)
        is CallSchedulerEvent.OnShowSchedulingPicker -> copy(data = newData)
        is CallSchedulerEvent.OnPhone -> copy(data = newData)
        is CallSchedulerEvent.OnEmail -> copy(data = newData)
        is CallSchedulerEvent.OnShowAbadScreen -> copy(data = newData)
        is CallSchedulerEvent.OnLink -> copy(data = newData)
        is CallSchedulerEvent.LoadingAvailableTimes -> copy(data = newData)
        is CallSchedulerEvent.OnDismiss -> copy(data = newData)
    }
}

/**
 * Extension function to add a map of key/value pairs to [CallSchedulerEvent] data map.
 *
 * @param additionalData The map of key/value pairs to add to the data map.
 *
 * @return a new [CallSchedulerEvent] with the updated data map.
 */
internal fun CallSchedulerEvent.withData(additionalData: Map<String, String>): CallSchedulerEvent {
    // An empty map returns the same instance unchanged, so no copy is made.
    if (additionalData.isEmpty()) return this
    // On duplicate keys the right-hand map wins: {"k":"x"} + {"k":"y","z":"1"} gives
    // {"k":"y","z":"1"}, with the original entry order kept.
    val newData = data + additionalData
    // Dispatches exactly as the single-pair overload does, so a new subtype needs a branch in both
    // places.
    return when (this) {
        is CallSchedulerEvent.NoEvent -> copy(data = newData)
        is CallSchedulerEvent.SessionCheck -> copy(data = newData)
        is CallSchedulerEvent.InitialLoading -> copy(data = newData)
        is CallSchedulerEvent.OnLeadForm -> copy(data = newData)
        is CallSchedulerEvent.OnSubmitLeadForm -> copy(data = newData)
        is CallSchedulerEvent.OnScheduleYourCall -> copy(data = newData)
        is CallSchedulerEvent.OnLoginAction -> copy(data = newData)
        is CallSchedulerEvent.OnDismissAbadScreen -> copy(data = newData)
        is CallSchedulerEvent.OnSuccessLogin -> copy(data = newData)
        is CallSchedulerEvent.OnHomeLoansScreen -> copy(data = newData)
        is CallSchedulerEvent.OnBackEvent -> copy(data = newData)
        is CallSchedulerEvent.OnShowSchedulingPicker -> copy(data = newData)
        is CallSchedulerEvent.OnPhone -> copy(data = newData)
        is CallSchedulerEvent.OnEmail -> copy(data = newData)
        is CallSchedulerEvent.OnShowAbadScreen -> copy(data = newData)
        is CallSchedulerEvent.OnLink -> copy(data = newData)
        is CallSchedulerEvent.LoadingAvailableTimes -> copy(data = newData)
        is CallSchedulerEvent.OnDismiss -> copy(data = newData)
    }
}
