/*
 * Holds int identifiers for two string resources: a login description and a subtab title.
 */
package com.galvedex.android.rentals.messaging.inbox.pub;

public final class R$string {
    public static int login_show_rental_messages_description = 2132021022;
    public static int messaging_rentals_subtab_title = 2132021881;
}
