package com.galvedex.android.data

/**
 * The details an autocomplete result carries: a region's or an address's.
 */
interface AutocompleteV3ResultMetaData
