package com.galvedex.android.hdp.framework.ui.module

/**
 * Builds the module that shows a given state.
 */
interface HdpModuleTypeFactory<T> {
    fun create(state: T): HdpModuleType
}
