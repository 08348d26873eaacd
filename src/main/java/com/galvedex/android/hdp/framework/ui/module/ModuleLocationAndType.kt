/*
 * Pairs a module type with the location where it's placed.
 */
package com.galvedex.android.hdp.framework.ui.module

public data class ModuleLocationAndType(
    public val location: ModuleLocation,
    public val type: HdpModuleType,
)
