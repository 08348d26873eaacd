package com.galvedex.android.listing.agent.shopping.domain.impl.helpers

import com.galvedex.android.ui.base.util.LocalNameStorageUtil
import javax.inject.Inject

/**
 * Reads the user's name that the app keeps in local storage.
 */
class LocalNameHelper @Inject constructor() {
    fun getNameFromLocalStorage() = LocalNameStorageUtil.getNameFromLocalStorage()
}
