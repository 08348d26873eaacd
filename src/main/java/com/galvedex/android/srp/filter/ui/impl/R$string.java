package com.galvedex.android.srp.filter.ui.impl;

/**
 * A single string ID. It is not constant, so refer to the field instead of its value.
 */
public final class R$string {
    public static int filters_content_description = 2132019392;
}
