/*
 * Immutable state for one checkbox row in a filter: label, checked and enabled flags, optional
 * badge and info icon, and callbacks that default to doing nothing.
 */
package com.galvedex.android.home.search.filter.common.state

data class CheckboxFilterItem(
    val text: String,
    val checked: Boolean = false,
    val enabled: Boolean = true,
    val onCheckboxToggled: (Boolean) -> Unit = {},
    val showNewBadge: Boolean = false,
    val showMoreInfoIcon: Boolean = false,
    val moreInfoTitle: String? = null,
    val moreInfoMessage: CharSequence? = null,
    val onMoreInfoMessageUrlClicked: (span: Int) -> Unit = {},
    val onMoreInfoIconButtonClicked: (() -> Unit)? = null,
)
