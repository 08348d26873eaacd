/*
 * Turns a built, non-null legal protections state into a listing page module.
 */
package com.galvedex.android.hdp.locallegalprotections.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Builds the legal protections module.
 */
interface LocalLegalProtectionsModuleFactory {
    fun create(state: LocalLegalProtectionsState): HdpModuleType
}
