/*
 * Chooses display text for a semantic result, preferring its regions' regionDisplayId values over
 * a default.
 */
@file:JvmName("SemanticQueryUnderstandingResultKt")

package com.galvedex.android.data

/**
 * Display IDs are joined with ", ". A null receiver, null regions, or a compliant result with the
 * flag false yields defaultText.
 */
fun SemanticQueryUnderstandingResult?.getFhaCompliantDisplayText(
    defaultText: String?,
    useRegionDisplayId: Boolean = false
): String? = this?.regions?.joinToString(
    transform = { it.regionDisplayId }
)?.takeIf { this.isNotFhaCompliant || useRegionDisplayId } ?: defaultText
