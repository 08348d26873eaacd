package com.galvedex.android.showcase.module.features

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Builds the HDP module types of one showcase module from the property domain; null or empty when
 * the module is not shown.
 */
interface ShowcaseModuleResolver {
    suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>?
}

/**
 * A single module as a one-item list, or null when there is no module.
 */
fun HdpModuleType?.toListOrNull(): List<HdpModuleType>? = this?.let { listOf(it) }
