/*
 * Holds the int identifier of the HD icon drawable.
 */
package com.galvedex.android.highresphotoui;

public final class R$drawable {
    public static int ic_hd = 2131231895;
}
