/*
 * Holds string ids for dishwasher and fitness-center parameter descriptions and for the true and
 * yes parameter values.
 */
package com.galvedex.android.home.search.filter.rentals.pub;

public final class R$string {
  public static int parameter_description_must_have_dishwasher = 2132022997;

  public static int parameter_description_must_have_fitness_center = 2132022999;

  public static int parameter_value_true = 2132023027;

  public static int parameter_value_yes = 2132023030;
}
