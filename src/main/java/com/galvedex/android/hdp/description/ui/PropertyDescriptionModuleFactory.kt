package com.galvedex.android.hdp.description.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Makes the property description module of a home page from its state.
 */
interface PropertyDescriptionModuleFactory {
    fun create(state: PropertyDescriptionState): HdpModuleType
}
