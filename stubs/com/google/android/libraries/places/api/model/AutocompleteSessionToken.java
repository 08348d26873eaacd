// Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken (Google Places SDK; not served): a random session id.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class AutocompleteSessionToken {
    private final UUID uuid;

    private AutocompleteSessionToken(UUID uuid) {
        this.uuid = uuid;
    }

    @NonNull
    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID());
    }

    @NonNull
    @Override
    public String toString() {
        return uuid.toString();
    }
}
