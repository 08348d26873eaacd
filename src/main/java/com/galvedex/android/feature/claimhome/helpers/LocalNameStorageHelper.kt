/*
 * Injectable wrapper whose two methods forward to static LocalNameStorageUtil calls, so callers
 * can depend on an instance.
 */
package com.galvedex.android.feature.claimhome.helpers

import com.galvedex.android.ui.base.model.AccountName
import com.galvedex.android.ui.base.util.LocalNameStorageUtil
import javax.inject.Inject

class LocalNameStorageHelper @Inject constructor() {

    fun getToolbarNameFromLocalStorage(): String? = LocalNameStorageUtil.getToolbarName()

    fun getNameFromLocalStorage(): AccountName? = LocalNameStorageUtil.getNameFromLocalStorage()
}
