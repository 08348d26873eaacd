/*
 * Identifies whether a conversation entry came from the current user or the co-shopper.
 */
package com.galvedex.android.feature.savehomes.model.hometracker;

public enum UserType {
    CURRENT_USER,
    COSHOPPER,
    NONE
}
