/*
 * Declares the single call that fills RentalsApplication's injected members.
 */
package com.galvedex.android.rentals;

public interface RentalsApplication_GeneratedInjector {
  void injectRentalsApplication(RentalsApplication rentalsApplication);
}
