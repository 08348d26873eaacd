/*
 * Static int ids for the descriptions of personal and of shared saved-homes collections.
 */
package com.galvedex.android.save.homes.list.saved.homes.collection.impl;

public final class R$string {
    public static int saved_homes_personal_collection_description = 2132024643;
    public static int saved_homes_shared_collection_description = 2132024644;
}
