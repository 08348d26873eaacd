/*
 * Lets Tangle fill SearchDialogFragment's injected members by forwarding the target to the Dagger
 * members injector it receives.
 */
package com.galvedex.android.ui.base.search

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

/** The [TangleInjector] for [SearchDialogFragment]. */
public class Tangle_SearchDialogFragmentInjector @Inject constructor(
  private val injector: MembersInjector<SearchDialogFragment>,
) : TangleInjector<SearchDialogFragment> {
  override fun inject(target: SearchDialogFragment) {
    injector.injectMembers(target)
  }
}
