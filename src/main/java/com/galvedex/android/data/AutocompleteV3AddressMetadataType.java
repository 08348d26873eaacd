/*
 * Three listing states for an autocomplete address: for rent, for sale, sold.
 */
package com.galvedex.android.data;

public enum AutocompleteV3AddressMetadataType {
	FOR_RENT,
	FOR_SALE,
	SOLD
}
