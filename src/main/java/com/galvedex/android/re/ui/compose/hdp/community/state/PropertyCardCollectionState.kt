/*
 * Holds a list of property cards along with an optional title, labels and collapsed count. Every
 * field has a default, and the list defaults to empty.
 */
package com.galvedex.android.re.ui.compose.hdp.community.state

data class PropertyCardCollectionState(
    val title: String? = null,
    val propertyCardAndIdStates: List<PropertyCardAndIdState> = listOf(),
    val seeMoreText: String? = null,
    val seeLessText: String? = null,
    val collapsedQuantityShown: Int? = null,
)
