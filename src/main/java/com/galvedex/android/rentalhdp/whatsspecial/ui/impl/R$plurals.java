/*
 * Holds two plural-resource ids as non-final static int fields.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl;

public final class R$plurals {
    public static int num_cats = 2131886149;
    public static int num_dogs = 2131886150;
}
