/*
 * Static int id for the plurals resource that counts the homes in a collection.
 */
package com.galvedex.android.save.homes.list.saved.homes.collection.impl;

public final class R$plurals {
    public static int saved_homes_collection_homes_count = 2131886161;
}
