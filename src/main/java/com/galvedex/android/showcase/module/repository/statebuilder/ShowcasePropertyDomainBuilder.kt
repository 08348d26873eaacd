/*
 * Declares the contract for turning a mappable item and optional showcase query data into a
 * PropertyDomain, given the Canadian flag, mortgage text and web view URI.
 */
package com.galvedex.android.showcase.module.repository.statebuilder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.ui.base.mappable.MappableItem

interface ShowcasePropertyDomainBuilder {

    suspend fun convertToDomain(
        mappableItem: MappableItem,
        showcaseQueryData: ShowcaseHDPQuery.Data?,
        isCanadianProperty: Boolean,
        mortgage: String?,
        webViewUri: String?,
    ): PropertyDomain
}
