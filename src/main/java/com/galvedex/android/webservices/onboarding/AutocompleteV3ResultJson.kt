package com.galvedex.android.webservices.onboarding

/**
 * Autocomplete V3 results come in various types.
 *
 * We'll use a sealed class for that purpose, which covers the possible results in this object hierarchy appropriately.
 */
sealed class AutocompleteV3ResultJson(@Suppress("PropertyName") val resultType: ResultMetaDataTypeJson)
