/*
 * Holds the int identifier of the hidden-homes icon drawable.
 */
package com.galvedex.android.hiddenhomes.impl;

public final class R$drawable {
    public static int ic_hidden_homes = 2131231896;
}
