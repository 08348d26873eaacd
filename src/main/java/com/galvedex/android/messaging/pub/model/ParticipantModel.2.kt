package com.galvedex.android.messaging.pub.model

/**
 * Tries name, then "first last" only when both parts are non-blank, then displayName and
 * screenName; whitespace-only values are skipped.
 */
fun ParticipantNameData.getDisplayNameWithFallback(defaultName: String) = sequenceOf(
    name?.trim(),
    "$firstName $lastName"
        .trim()
        .takeIf { !firstName.isNullOrBlank() && !lastName.isNullOrBlank() },
    displayName?.trim(),
    screenName?.trim()
)
    .filterNotNull()
    .firstOrNull { !it.isBlank() }
    ?: defaultName

fun ParticipantNameData.getShortNameWithFallback(defaultName: String) = sequenceOf(
    firstName?.trim(),
    name?.substringBefore(" ")?.trim(),
    screenName?.trim()
)
    .filterNotNull()
    .firstOrNull { !it.isBlank() }
    ?: defaultName
