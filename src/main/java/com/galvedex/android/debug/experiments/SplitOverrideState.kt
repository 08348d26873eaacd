package com.galvedex.android.debug.experiments

/**
 * What the split override screen shows: the rows of the list, the environment and targeting
 * choices, the search text, the open bottom sheet and the pending snackbar.
 */
data class SplitOverrideState(
    val items: List<ListItem> = emptyList(),
    val environmentOptions: List<String> = emptyList(),
    val targetingOptions: List<String> = emptyList(),
    val selectedTargeting: String = "",
    val highlightedText: String = "",
    val bottomSheet: BottomSheet = BottomSheet.None,
    val snackbar: SnackBar = SnackBar.None,
) {
    sealed interface BottomSheet {
        data object None : BottomSheet
        data object Add : BottomSheet
        data class Edit(
            val key: String,
            val value: String?,
            val config: String?,
            val overridden: Boolean,
        ) : BottomSheet
    }

    sealed interface ListItem {
        data class FeatureFlag(
            val key: String,
            val value: String?,
            val config: String?,
            val overridden: Boolean,
        ) : ListItem

        data class Environment(val environment: String) : ListItem
        data class Targeting(val userId: String) : ListItem
        data class OverridesHeader(val count: Int) : ListItem
        data class DefaultsHeader(val count: Int) : ListItem
    }

    sealed interface SnackBar {
        data object None : SnackBar
        data class Warning(val message: String) : SnackBar
    }
}
