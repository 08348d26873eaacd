/*
 * Static int id for one plurals resource, the total of saved homes in a collection.
 */
package com.galvedex.android.save.homes.invite.row.impl;

public final class R$plurals {
    public static int total_homes_saved_collection = 2131886173;
}
