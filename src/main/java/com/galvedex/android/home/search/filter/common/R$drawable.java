/*
 * Holds the int identifier of a single drawable used by the home search filter code.
 */
package com.galvedex.android.home.search.filter.common;

public final class R$drawable {
    public static int inrix = 2131232032;
}
