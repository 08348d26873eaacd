/*
 * Wraps an optional MappableItem so it can travel as a DomainPart.
 */
package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.ui.base.mappable.MappableItem

data class ShowcaseMappableItemDomain(
    val mappableItem: MappableItem?
): DomainPart
