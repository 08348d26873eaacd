/*
 * Adapts a Dagger MembersInjector to Tangle's TangleInjector interface, so a Tangle injection
 * request for the fragment just runs injectMembers on it.
 */
package com.galvedex.android.saved.search.screen.impl

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "RedundantVisibilityModifier", "RedundantUnitReturnType"]
)
public class Tangle_SavedSearchPromotionDialogFragmentInjector @Inject constructor(
    private val injector: MembersInjector<SavedSearchPromotionDialogFragment>,
) : TangleInjector<SavedSearchPromotionDialogFragment> {
  override fun inject(target: SavedSearchPromotionDialogFragment) {
    injector.injectMembers(target)
  }
}
