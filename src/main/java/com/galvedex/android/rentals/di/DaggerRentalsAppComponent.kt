/*
 * Exposes a static builder() that forwards to the generated merged component's builder.
 */
package com.galvedex.android.rentals.di

public object DaggerRentalsAppComponent {
  @JvmStatic
  public fun builder(): RentalsAppComponent.Builder = DaggerMergedRentalsAppComponent.builder()
}
