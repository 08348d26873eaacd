/*
 * Dagger Factory for PropertyDescriptionModuleFactoryImpl: create returns this singleton, while
 * get and newInstance build a new instance on every call, since the class takes no constructor
 * arguments.
 */
package com.galvedex.android.hdp.description.ui

import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory

object PropertyDescriptionModuleFactoryImpl_Factory : Factory<PropertyDescriptionModuleFactoryImpl> {
	override fun get(): PropertyDescriptionModuleFactoryImpl {
		return newInstance()
	}

	@JvmStatic
	fun create(): PropertyDescriptionModuleFactoryImpl_Factory {
		return PropertyDescriptionModuleFactoryImpl_Factory
	}

	@JvmStatic
	fun newInstance(): PropertyDescriptionModuleFactoryImpl {
		return PropertyDescriptionModuleFactoryImpl()
	}

	init {
		ReaperInternal.logMethodEntry(4019455086090715997)
	}
}
