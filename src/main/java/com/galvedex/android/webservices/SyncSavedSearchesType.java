package com.galvedex.android.webservices;

/**
 * Which of the user's saved searches the app keeps in sync: all of them, or rentals only.
 */
public enum SyncSavedSearchesType {
    ALL,
    RENTALS_ONLY
}
