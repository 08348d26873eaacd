/*
 * Declares the Hilt entry point that injects fields into a HomeDetailsActivity.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

public interface HomeDetailsActivity_GeneratedInjector {
  void injectHomeDetailsActivity(HomeDetailsActivity unused);
}
