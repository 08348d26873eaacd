/*
 * TangleInjector for TourFormActivity whose inject call does nothing. Its Inject constructor lets
 * Dagger build it with no dependencies.
 */
package com.galvedex.android.newcon.tourform.ui.impl.components

import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_TourFormActivityInjector @Inject constructor() : TangleInjector<TourFormActivity> {
    public override fun inject(target: TourFormActivity) {
        // TourFormActivity has no members to inject.
    }
}
