package com.galvedex.android.srp.filter.ui.impl;

/**
 * This is a plurals ID, so resolve it with a quantity through Resources.getQuantityString, not
 * getString.
 */
public final class R$plurals {
    public static int filterCounts = 2131886109;
}
