/*
 * Adapts Dagger's MembersInjector for ZgTourFormStandardContactFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.callano.android.touring.form.standard.contactform

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ZgTourFormStandardContactFragmentInjector @Inject constructor(
  private val injector: MembersInjector<ZgTourFormStandardContactFragment>
) : TangleInjector<ZgTourFormStandardContactFragment> {
  public override fun inject(target: ZgTourFormStandardContactFragment): Unit {
    injector.injectMembers(target)
  }
}
