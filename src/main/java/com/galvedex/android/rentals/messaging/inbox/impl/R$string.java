/*
 * Holds int identifiers for two string resources named as preference keys.
 */
package com.galvedex.android.rentals.messaging.inbox.impl;

public final class R$string {
    public static int pref_key_email_address = 2132023543;
    public static int pref_key_rental_message_last_user_email = 2132023622;
}
