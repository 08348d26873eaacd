/*
 * Extends the base mappable-item builder so that the container it builds also holds one
 * SchoolMapItem for each entry in an optional school list.
 */
package com.galvedex.android.re.ui.util

import com.galvedex.android.data.SchoolInfoContainer
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilder

/**
 * [MappableItemContainerBuilder] that's aware of schools
 *
 */
class SchoolMappableItemBuilder : MappableItemContainerBuilder<SchoolMappableItemBuilder>() {

    private var schools: SchoolInfoContainer? = null

    /**
     * Returns this builder for chaining, and passing null clears any schools set earlier.
     */
    fun setSchools(schools: SchoolInfoContainer?): SchoolMappableItemBuilder {
        this.schools = schools

        return this
    }

    override fun build(): MappableItemContainer {
        // Schools are appended after the base items from super.build(), and a null container or
        // null school list adds nothing.
        val mapItemContainer = super.build()

        // Add schools
        schools?.schoolList?.let { schoolList ->
            for (schoolInfo in schoolList) {
                mapItemContainer.add(SchoolMapItem.getNewSchoolMapItem(schoolInfo))
            }
        }

        return mapItemContainer
    }
}
