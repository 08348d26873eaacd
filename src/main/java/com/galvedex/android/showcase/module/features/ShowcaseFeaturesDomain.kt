/*
 * Records which ShowcaseFeature values are enabled (all entries by default) and an optional tier
 * name.
 */
package com.galvedex.android.showcase.module.features

import com.galvedex.android.hdp.framework.domain.DomainPart

public data class ShowcaseFeaturesDomain(
	private val features: List<ShowcaseFeature> = ShowcaseFeature.entries,
	val tierName: String? = null,
) : DomainPart {
	/**
	 * Returns false for every feature when the list is empty.
	 */
	public fun isEnabled(feature: ShowcaseFeature): Boolean = features.contains(feature)
}
