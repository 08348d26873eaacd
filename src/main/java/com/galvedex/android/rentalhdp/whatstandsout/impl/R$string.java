/*
 * Holds a single string-resource id as a non-final static int.
 */
package com.galvedex.android.rentalhdp.whatstandsout.impl;

public final class R$string {
    public static int what_stands_out_section_title = 2132025552;
}
