package com.galvedex.android.feature.claimhome.zestoffersupsell;

/**
 * Injects dependencies into the given ZestOffersUpsellModuleFragment instance.
 */
public interface ZestOffersUpsellModuleFragment_GeneratedInjector {
  void injectZestOffersUpsellModuleFragment(ZestOffersUpsellModuleFragment fragment);
}
