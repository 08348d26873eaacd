/*
 * Holds string resource IDs for the section's expand and collapse text.
 */
package com.galvedex.android.hdp.rentals.ui.factsandfeatures.impl;

public final class R$string {
    public static int rental_ff_contraction_text = 0x7f141b80;
    public static int rental_ff_expansion_text = 0x7f141b8e;
}
