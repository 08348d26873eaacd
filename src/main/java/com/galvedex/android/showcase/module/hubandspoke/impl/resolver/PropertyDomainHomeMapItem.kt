package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.showcase.domain.ShowcaseMappableItemDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * The listing's map item when its showcase mappable-item part has loaded and holds a home; null
 * while it loads, when it failed, or for any other kind of item.
 */
fun PropertyDomain.getHomeMapItem(): HomeMapItem? {
    val mappableItemDomain =
        when (val result = domainPartResults[ShowcaseMappableItemDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? ShowcaseMappableItemDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
    return mappableItemDomain?.mappableItem as? HomeMapItem
}

/**
 * The same, for the resolvers that pass the domain as an argument.
 */
@JvmName("homeMapItemOf")
fun getHomeMapItem(propertyDomain: PropertyDomain): HomeMapItem? = propertyDomain.getHomeMapItem()
