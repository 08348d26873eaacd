package com.galvedex.android.feature.claimhome.helpers

import com.galvedex.android.ui.base.util.LocalNameStorageUtil

class LocalNameStorageHelper {

    /**
     * An instance wrapper lets callers receive this lookup as a dependency.
     */
    fun getToolbarNameFromLocalStorage(): String = LocalNameStorageUtil.getToolbarName()
}
