/*
 * Holds one autocomplete entry: its display text, its result type and type-specific metadata.
 */
package com.galvedex.android.data

public data class AutocompleteV3Result(
    val display: String,
    val resultType: AutocompleteV3ResultType,
    val metaData: AutocompleteV3ResultMetaData,
)
