/*
 * Returns the toolbar name from the static LocalNameStorageUtil through an injectable instance, so
 * it can be supplied as a constructor dependency.
 */
package com.galvedex.android.owner.dashboard.presentation.impl.helpers

import com.galvedex.android.ui.base.util.LocalNameStorageUtil
import javax.inject.Inject

public class LocalNameStorageHelper @Inject constructor() {
  /**
   * get toolbar title
   */
  public fun getToolbarName(): String? {
    return LocalNameStorageUtil.getToolbarName()
  }
}
