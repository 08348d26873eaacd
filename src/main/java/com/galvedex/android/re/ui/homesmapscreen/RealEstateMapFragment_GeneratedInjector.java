/*
 * Declares one method that injects dependencies into a given RealEstateMapFragment.
 */
package com.galvedex.android.re.ui.homesmapscreen;

public interface RealEstateMapFragment_GeneratedInjector {
  void injectRealEstateMapFragment(RealEstateMapFragment realEstateMapFragment);
}
