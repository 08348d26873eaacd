// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK 19.x; not served).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** An ad slot size in dp; FLUID (-3 x -4) follows the width of its container. */
public final class AdSize {
    public static final AdSize FLUID = new AdSize(-3, -4, "fluid");

    private final int width;
    private final int height;
    private final String name;

    private AdSize(int width, int height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }

    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
