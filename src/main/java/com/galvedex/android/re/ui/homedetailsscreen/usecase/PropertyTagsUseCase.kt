package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Gives the tag strings attached to a property.
 */
interface PropertyTagsUseCase {
    fun getPropertyTags(mappableItem: MappableItem): List<String>
}
