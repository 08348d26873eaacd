/*
 * Static int ids for two menu item strings, contacted rentals and rental applications.
 */
package com.galvedex.android.saved.homes.ia.impl;

public final class R$string {
    public static int menu_item_contacted_rentals = 2132021791;
    public static int menu_item_rental_applications = 2132021792;
}
