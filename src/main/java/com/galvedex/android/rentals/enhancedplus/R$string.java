/*
 * Holds the int identifier of one string resource for this package.
 */
package com.galvedex.android.rentals.enhancedplus;

public final class R$string {
    public static int your_message_could_not_be_sent = 2132025626;
}
