/*
 * Static int ids for two strings, compare and sort.
 */
package com.galvedex.android.save.homes.cta.row.container.impl;

public final class R$string {
    public static int compare = 2132018569;
    public static int sort = 2132025030;
}
