/*
 * Declares the injection entry point that fills a YourHomesListFragmentV2's injected fields.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

public interface YourHomesListFragmentV2_GeneratedInjector {
    void injectYourHomesListFragmentV2(YourHomesListFragmentV2 yourHomesListFragmentV2);
}
