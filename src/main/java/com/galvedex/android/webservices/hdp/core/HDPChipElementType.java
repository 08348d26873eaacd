package com.galvedex.android.webservices.hdp.core;

/**
 * Constant names are lower camel case, so renaming one changes its name() and valueOf() value.
 * unknownType is the fallback for a chip type the service sends that this enum lacks.
 */
public enum HDPChipElementType {
  mainPrice,
  beds,
  baths,
  rentZestimate,
  lotSize,
  zestimate,
  livingArea,
  soldOnDate,
  taxAssessed,
  priceIncrease,
  priceCut,
  priceChange,
  zestimateDeepDive,
  isIncomeRestricted,
  unknownType
}
