/*
 * Fills in the injected members of the given SchoolDetailsFragment.
 */
package com.galvedex.android.re.ui.di

import com.galvedex.android.re.ui.schooldetailsscreen.SchoolDetailsFragment

public interface SchoolDetailsFragmentInjector {
    public fun inject(target: SchoolDetailsFragment)
}
