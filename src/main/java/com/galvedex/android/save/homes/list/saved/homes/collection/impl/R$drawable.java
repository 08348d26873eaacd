/*
 * Static int id for one drawable, the saved-homes collection icon.
 */
package com.galvedex.android.save.homes.list.saved.homes.collection.impl;

public final class R$drawable {
    public static int ic_saved_homes_collection = 2131231983;
}
