/*
 * Appends a module and then a shadowed separator row to a module list, so the separator always
 * directly follows it.
 */
package com.galvedex.android.save.homes.cta.row.container.impl

import com.galvedex.android.save.homes.cta.row.container.impl.ui.module.SavedHomesRowSeparatorWithShadow
import com.galvedex.android.save.homes.list.screen.SavedHomeListModuleType

internal fun SavedHomeListModuleType.addWithSpace(modules: MutableList<SavedHomeListModuleType>) {
    modules += this
    modules += SavedHomesRowSeparatorWithShadow()
}
