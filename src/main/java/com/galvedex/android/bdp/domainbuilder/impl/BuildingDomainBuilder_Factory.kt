/*
 * Supplies BuildingDomainBuilder to Dagger; every get call builds a fresh instance, since the
 * builder takes no dependencies.
 */
package com.galvedex.android.bdp.domainbuilder.impl

import dagger.internal.Factory

object BuildingDomainBuilder_Factory : Factory<BuildingDomainBuilder> {

	override fun get(): BuildingDomainBuilder {
		return newInstance()
	}

	@JvmStatic
	fun create(): BuildingDomainBuilder_Factory {
		return this
	}

	@JvmStatic
	fun newInstance(): BuildingDomainBuilder {
		return BuildingDomainBuilder()
	}
}
