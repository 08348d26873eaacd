/*
 * Fills in the injected members of the given HdpMapActivity.
 */
package com.galvedex.android.re.ui.di

import com.galvedex.android.re.ui.hdp.HdpMapActivity

public interface HdpMapActivityInjector {
    public fun inject(target: HdpMapActivity)
}
