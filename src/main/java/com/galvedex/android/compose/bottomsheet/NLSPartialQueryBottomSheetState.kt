package com.galvedex.android.compose.bottomsheet

/**
 * The sheet for a partly understood natural-language search: a title and the understood filters,
 * one row per name and value, in the map's order. It shows no drag handle.
 */
class NLSPartialQueryBottomSheetState(
    override val title: String,
    val parameters: Map<String, String>,
) : BottomSheetInfoState()
