/*
 * Holds a list heading and a divider flag; contents count as unchanged whenever titles match, even
 * if showDivider differs.
 */
package com.galvedex.android.re.ui.homerecs.data

import com.galvedex.android.libs.mvvm.ZListItem

data class UpdatesTabHeaderItem(
    val title: String,
    val showDivider: Boolean = false
) : UpdatesTabItem() {
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return if (oldItem is UpdatesTabHeaderItem) {
            oldItem.title == this@UpdatesTabHeaderItem.title
        } else {
            false
        }
    }
}
