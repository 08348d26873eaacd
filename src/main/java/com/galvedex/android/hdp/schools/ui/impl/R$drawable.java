/*
 * Holds drawable resource IDs for a light and a dark variant of the same logo.
 */
package com.galvedex.android.hdp.schools.ui.impl;

public final class R$drawable {
    public static int logo_greatschools_dark = 0x7f08053e;
    public static int logo_greatschools_light = 0x7f08053f;
}
