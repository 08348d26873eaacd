/*
 * Holds the display state of one filter pill, with equality and hashing over id, label, active,
 * group type and expanded only, and toString returning just the label.
 */
package com.galvedex.android.home.search.filter.pills.ui.state

import com.galvedex.android.home.search.filter.pills.GroupFilterType

sealed class SearchFilterPillState(
    val id: String,
    val label: String,
    var isTracked: Boolean,
    private val active: Boolean,
    val groupFilterType: GroupFilterType?,
    val expanded: Boolean,
    val contentDescription: String
) {
    /**
     * isTracked and contentDescription are left out of equality and hashing, so changing isTracked
     * on a pill used as a map key keeps its hash and lookups stable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFilterPillState) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (active != other.active) return false
        if (groupFilterType != other.groupFilterType) return false
        if (expanded != other.expanded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + (groupFilterType?.hashCode() ?: 0)
        result = 31 * result + expanded.hashCode()
        return result
    }

    override fun toString(): String {
        return label
    }
}
