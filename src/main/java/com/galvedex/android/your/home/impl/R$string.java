/*
 * Holds integer resource identifiers for three string resources as mutable static fields.
 */
package com.galvedex.android.your.home.impl;

public final class R$string {
    public static int yh_claim_your_home = 2132025602;
    public static int yh_view_your_home = 2132025603;
    public static int yh_your_home = 2132025604;
}
