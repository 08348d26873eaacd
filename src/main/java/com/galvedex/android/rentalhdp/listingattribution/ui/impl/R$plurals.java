/*
 * Holds one plural-resource id as a non-final static int field.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl;

public final class R$plurals {
    public static int review_count = 2131886157;
}
