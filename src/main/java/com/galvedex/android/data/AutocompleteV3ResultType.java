/*
 * Two kinds of autocomplete result: a region or an address.
 */
package com.galvedex.android.data;

public enum AutocompleteV3ResultType {
	REGION,
	ADDRESS
}
