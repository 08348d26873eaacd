package com.galvedex.android.touring.submitflow.tourupgrade.impl;

/**
 * This is a drawable ID, so pass it only where a drawable resource is expected.
 */
public final class R$drawable {
    public static int ic_illustration_house = 2131231899;
}
