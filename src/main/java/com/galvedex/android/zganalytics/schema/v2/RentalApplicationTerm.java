/*
 * Carries two analytics fields about application terms, which Gson reads and writes under the JSON
 * keys named in each @SerializedName. Callers either set the public fields directly or chain
 * Builder setters and call build(), which copies the collected values onto a new instance.
 * toString gives a readable dump for logs.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class calls out information about the terms surrounding renter application.
 */
public final class RentalApplicationTerm {

    /*
     * Button texts displayed in the UI.
     */
    @SerializedName("displayed_button_txt")
    public List<String> displayedButtonTxt;
    /*
     * Button text displayed in the UI.
     */
    @SerializedName("interaction_button_txt")
    public String interactionButtonTxt;

    public RentalApplicationTerm() {
        ReaperInternal.logMethodEntry(3238360808342556074L);
        displayedButtonTxt = null;
    }

    @Override
    public String toString() {
        // Prints the list bare and the string in single quotes, so a list [Apply] with text Apply
        // yields RentalApplicationTerm{displayedButtonTxt=[Apply], interactionButtonTxt='Apply'};
        // unset fields show as null.
        return "RentalApplicationTerm{" +
                "displayedButtonTxt=" + displayedButtonTxt +
                ", interactionButtonTxt='" + interactionButtonTxt + '\'' +
                '}';
    }

    public static final class Builder {
        private List<String> displayedButtonTxt;
        private String interactionButtonTxt;

        public Builder() {
            ReaperInternal.logMethodEntry(-6211955653335920982L);
            displayedButtonTxt = null;
        }

        public Builder displayedButtonTxt(final List<String> displayedButtonTxt) {
            this.displayedButtonTxt = displayedButtonTxt;
            return this;
        }

        public Builder interactionButtonTxt(final String interactionButtonTxt) {
            this.interactionButtonTxt = interactionButtonTxt;
            return this;
        }

        public RentalApplicationTerm build() {
            final RentalApplicationTerm object = new RentalApplicationTerm();
            // The list reference is shared, not copied, so later edits to the caller's list show
            // up in the built object.
            object.displayedButtonTxt = this.displayedButtonTxt;
            object.interactionButtonTxt = this.interactionButtonTxt;
            return object;
        }
    }

}
