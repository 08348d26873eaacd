/*
 * Three favorite kinds; toString gives a capitalized label, e.g. SAVED prints "Saved", while
 * name() still returns the constant name.
 */
package com.galvedex.android.data;

/** Enum describing the type of favorite. */
public enum FavoriteType {
    SAVED("Saved"),
    CLAIMED("Claimed"),
    ASSOCIATED("Associated");

    private String mDescription;

    FavoriteType(String description) {
        this.mDescription = description;
    }

    @Override
    public String toString() {
        return this.mDescription;
    }

}
