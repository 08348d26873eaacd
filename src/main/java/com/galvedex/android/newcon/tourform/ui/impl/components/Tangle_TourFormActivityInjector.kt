package com.galvedex.android.newcon.tourform.ui.impl.components

import tangle.inject.internal.TangleInjector

/**
 * Holds no state, so one instance can serve every TourFormActivity.
 */
public class Tangle_TourFormActivityInjector() : TangleInjector<TourFormActivity> {
    public override fun inject(target: TourFormActivity) {
        // TourFormActivity has no members to inject.
    }
}
