/*
 * Dagger entry point installed in the fragment component, used to inject fields into the web view
 * fragment through its single method.
 */
package com.galvedex.android.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZillowWebViewFragment_GeneratedInjector {
  void injectZillowWebViewFragment(ZillowWebViewFragment zillowWebViewFragment);
}
