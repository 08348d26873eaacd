/*
 * Declares one method that performs injection into a given upsell module fragment instance.
 */
package com.galvedex.android.zo.acquisitionupsells.zestofferupsell;

public interface ZestOffersUpsellModuleFragment_GeneratedInjector {
  void injectZestOffersUpsellModuleFragment(
      com.galvedex.android.zo.acquisitionupsells.zestofferupsell.ZestOffersUpsellModuleFragment fragment);
}
