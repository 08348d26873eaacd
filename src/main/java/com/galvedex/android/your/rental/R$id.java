/*
 * Holds the integer resource identifier for one view id.
 */
package com.galvedex.android.your.rental;

public final class R$id {
    public static int webview_fragment = 2131363593;
}
