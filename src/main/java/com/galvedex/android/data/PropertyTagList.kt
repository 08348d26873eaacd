/*
 * Keeps an ordered list of property tags beside a set that records which ones are selected. Order
 * lives in the list and selection lives only in the set, so toggling a tag never reorders it. The
 * companion builds a list of just the selected tags, in list order, and that list shares the
 * original selection set.
 */
package com.galvedex.android.data

/**
 * a storage class for property tags that preserves selection state
 */
class PropertyTagList : ArrayList<PropertyTag> {
    constructor(propertyTags: List<PropertyTag>, selectedTags: MutableSet<PropertyTag>) : super(propertyTags) {
        this.propertyTags = propertyTags
        this.selectedTags = selectedTags
    }

    val propertyTags: List<PropertyTag>
    val selectedTags: MutableSet<PropertyTag>

    fun isSelected(index: Int): Boolean {
        // Indexes at or past the end give false, but a negative index still throws from the list
        // lookup.
        if (index >= this.size) {
            return false
        }
        val tag = this[index]
        return this.selectedTags.contains(tag)
    }

    fun isSelected(propertyTag: PropertyTag): Boolean {
        return selectedTags.contains(propertyTag)
    }

    fun setSelected(propertyTag: PropertyTag, selected: Boolean) {
        if (selected) {
            selectedTags.add(propertyTag)
        } else {
            selectedTags.remove(propertyTag)
        }
    }

    // Added tags start out selected
    override fun add(element: PropertyTag): Boolean {
        this.selectedTags.add(element)
        return super.add(element)
    }

    val selectedCount: Int
        get() {
            // Counts the set, which can hold tags absent from this list, since setSelected adds
            // any tag given.
            return this.selectedTags.size
        }

    companion object {
        fun getSelectedTags(tags: PropertyTagList): PropertyTagList {
            // Filters the constructor's list, which the ArrayList copied, so tags appended later
            // through add are not considered.
            return getSelectedTags(tags.propertyTags, tags.selectedTags)
        }

        fun getSelectedTags(propertyTags: List<PropertyTag>, selectedTags: MutableSet<PropertyTag>): PropertyTagList {
            val selected: MutableList<PropertyTag> = ArrayList()
            for (tag in propertyTags) {
                if (selectedTags.contains(tag)) {
                    selected.add(tag)
                }
            }
            // The result shares the same set, so selection changes made through either list show
            // in both.
            return PropertyTagList(selected, selectedTags)
        }

        /**
         * The selected tags' texts in list order, joined by commas.
         */
        fun getSelectedTagsString(tags: PropertyTagList): String {
            return getSelectedTags(tags).joinToString(", ") { it.tag }
        }
    }
}
