/*
 * Holds the title, optional description, icon and call-to-action text for an updates-tab row, and
 * compares two such rows by title alone.
 */
package com.galvedex.android.re.ui.homerecs.data

import com.galvedex.android.libs.mvvm.ZListItem

data class UpdatesTabEmptySectionItem(
    val title: String,
    var description: String?,
    val icon: Int?,
    val cta: String? = null
) : UpdatesTabItem() {

    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return if (oldItem is UpdatesTabEmptySectionItem) {
            // Contents count as the same whenever the title matches.
            oldItem.title == this@UpdatesTabEmptySectionItem.title
        } else {
            false
        }
    }
}
