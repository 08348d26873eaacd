/*
 * Binds PropertyDescriptionModuleFactory in AppScope through Anvil; each create call wraps the
 * given state in a new PropertyDescriptionModule, keeping no state of its own.
 */
package com.galvedex.android.hdp.description.ui

import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class PropertyDescriptionModuleFactoryImpl @Inject constructor() : PropertyDescriptionModuleFactory {
    override fun create(state: PropertyDescriptionState): HdpModuleType {
        return PropertyDescriptionModule(state)
    }

	init {
		ReaperInternal.logMethodEntry(7736132475678163138)
	}
}
