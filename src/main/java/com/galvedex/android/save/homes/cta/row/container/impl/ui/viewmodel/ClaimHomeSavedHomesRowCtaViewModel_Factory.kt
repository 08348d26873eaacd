/*
 * Plain factory behind the assisted factory: it keeps no state, so get just forwards the
 * navigation view model to newInstance, which calls the view model constructor, and create returns
 * a new factory each time.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel

import com.galvedex.android.feature.claimhome.legacy.pub.ClaimHomeNavigationViewModel

public class ClaimHomeSavedHomesRowCtaViewModel_Factory {
  public fun get(claimHomeNavigationViewModel: ClaimHomeNavigationViewModel):
      ClaimHomeSavedHomesRowCtaViewModel =
      newInstance(claimHomeNavigationViewModel)

  public companion object {
    @JvmStatic
    public fun create(): ClaimHomeSavedHomesRowCtaViewModel_Factory =
        ClaimHomeSavedHomesRowCtaViewModel_Factory()

    @JvmStatic
    public fun newInstance(claimHomeNavigationViewModel: ClaimHomeNavigationViewModel):
        ClaimHomeSavedHomesRowCtaViewModel =
        ClaimHomeSavedHomesRowCtaViewModel(claimHomeNavigationViewModel)
  }
}
