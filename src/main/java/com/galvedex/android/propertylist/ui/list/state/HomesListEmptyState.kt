/*
 * Holds the title, description and optional type for an empty homes list.
 */
package com.galvedex.android.propertylist.ui.list.state

import com.galvedex.android.propertylist.EmptyStateType

data class HomesListEmptyState(
    val title: String,
    val description: String,
    val emptyStateType: EmptyStateType?
)
