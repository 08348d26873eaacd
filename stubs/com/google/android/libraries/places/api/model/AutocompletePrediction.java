// Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction (Google Places SDK; not served): one suggestion with its text.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unlike the SDK class, it has no full text or place types.
 */
public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;

    private AutocompletePrediction(Builder builder) {
        placeId = builder.placeId;
        primaryText = builder.primaryText;
        secondaryText = builder.secondaryText;
    }

    @NonNull
    public static Builder builder(@NonNull String placeId) {
        return new Builder(placeId);
    }

    @NonNull
    public String getPlaceId() {
        return placeId;
    }

    /** The main text (e.g. the place name); the style, if any, is not applied to matches here. */
    @NonNull
    public SpannableString getPrimaryText(@Nullable CharacterStyle matchStyle) {
        return new SpannableString(primaryText);
    }

    /** The secondary text (e.g. the locality). */
    @NonNull
    public SpannableString getSecondaryText(@Nullable CharacterStyle matchStyle) {
        // As with getPrimaryText, the style is ignored, whereas the SDK applies it to the parts
        // that match the query.
        return new SpannableString(secondaryText);
    }

    public static final class Builder {
        private final String placeId;
        private String primaryText = "";
        private String secondaryText = "";

        private Builder(String placeId) {
            this.placeId = placeId;
        }

        @NonNull
        public Builder setPrimaryText(@NonNull String text) {
            primaryText = text;
            return this;
        }

        @NonNull
        public Builder setSecondaryText(@NonNull String text) {
            secondaryText = text;
            return this;
        }

        @NonNull
        public AutocompletePrediction build() {
            return new AutocompletePrediction(this);
        }
    }
}
