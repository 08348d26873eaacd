/*
 * Assigns a YourHomesViewModel to the fragment's package-private field directly, which works
 * because this class sits in the fragment's package.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import com.galvedex.android.feature.claimhome.YourHomesViewModel;

public final class YourHomesListFragmentV2_MembersInjector {
    public static void injectMYourHomesViewModel(YourHomesListFragmentV2 yourHomesListFragmentV2, YourHomesViewModel yourHomesViewModel) {
        yourHomesListFragmentV2.mYourHomesViewModel = yourHomesViewModel;
    }
}
