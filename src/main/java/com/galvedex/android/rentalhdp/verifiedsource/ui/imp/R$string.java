/*
 * Holds two string-resource ids as non-final static int fields.
 */
package com.galvedex.android.rentalhdp.verifiedsource.ui.imp;

public final class R$string {
    public static int vs_title = 2132025536;
    public static int vs_tooltip_body = 2132025537;
}
