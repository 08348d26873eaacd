package com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments;

/**
 * Injects dependencies into the given RtbpModuleFragment instance.
 */
public interface RtbpModuleFragment_GeneratedInjector {
  void injectRtbpModuleFragment(RtbpModuleFragment fragment);
}
