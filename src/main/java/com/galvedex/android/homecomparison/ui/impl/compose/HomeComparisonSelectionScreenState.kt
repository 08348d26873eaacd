package com.galvedex.android.homecomparison.ui.impl.compose

/**
 * What the home comparison selection screen shows: its title, the tabs of home lists and the selected one, the
 * homes of that list and, in the footer, the homes picked for the comparison ([selectedCount] of them).
 */
data class HomeComparisonSelectionScreenState(
    val title: String,
    val tabs: List<String>,
    val selectedTabIndex: Int,
    val properties: List<HomeComparisonSelectionProperty>,
    val footerItems: List<HomeComparisonSelectionFooterItem>,
) {
    val selectedCount: Int
        get() = footerItems.size

    companion object {
        /** The state the screen's preview shows. */
        fun previewState() = HomeComparisonSelectionScreenState(
            title = "Compare homes",
            tabs = listOf("Saved homes", "Recently viewed"),
            selectedTabIndex = 0,
            properties = listOf(
                HomeComparisonSelectionProperty(id = 1L, imageUrl = null, price = "$2,100/mo", address = "12 Elm St", isSelected = true),
                HomeComparisonSelectionProperty(id = 2L, imageUrl = null, price = "$1,850/mo", address = "4 Oak Ave", isSelected = false),
            ),
            footerItems = listOf(HomeComparisonSelectionFooterItem(id = "1", imageUrl = null)),
        )
    }
}

/** A home the user can pick for the comparison. */
data class HomeComparisonSelectionProperty(
    val id: Long,
    val imageUrl: String?,
    val price: String,
    val address: String,
    val isSelected: Boolean,
)

/** A picked home, shown by its photo in the footer. */
data class HomeComparisonSelectionFooterItem(
    val id: String,
    val imageUrl: String?,
)
