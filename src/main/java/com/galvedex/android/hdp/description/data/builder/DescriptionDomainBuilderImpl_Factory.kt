/*
 * Dagger Factory that supplies DescriptionDomainBuilderImpl; get delegates to newInstance, which
 * builds a fresh instance on every call, so nothing is cached between callers.
 */
package com.galvedex.android.hdp.description.data.builder

import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory

object DescriptionDomainBuilderImpl_Factory : Factory<DescriptionDomainBuilderImpl> {
	override fun get(): DescriptionDomainBuilderImpl {
		return newInstance()
	}

	@JvmStatic
	fun create(): DescriptionDomainBuilderImpl_Factory {
		return DescriptionDomainBuilderImpl_Factory
	}

	@JvmStatic
	fun newInstance(): DescriptionDomainBuilderImpl {
		return DescriptionDomainBuilderImpl()
	}

	/**
	 * Runs once, on first access to this object, before any get call.
	 */
	init {
		ReaperInternal.logMethodEntry(4038621744512205611)
	}
}
