/*
 * Carries the list of displayed zpid values for an analytics payload, set directly or through the
 * nested Builder; toString prints that list.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CompareHome {

    @SerializedName("displayed_zpid")
    public List<Integer> displayedZpid = null;

    public CompareHome() {
        ReaperInternal.logMethodEntry(-60252021143243895L);
    }

    @Override
    public String toString() {
        return "CompareHome{" +
                "displayedZpid=" + displayedZpid +
                '}';
    }

    public static final class Builder {
        private List<Integer> displayedZpid = null;

        public Builder() {
            ReaperInternal.logMethodEntry(-4423031204362977979L);
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show in any
         * object built from it.
         */
        public Builder displayedZpid(List<Integer> displayedZpid) {
            this.displayedZpid = displayedZpid;
            return this;
        }

        /**
         * Each call makes a new CompareHome, but two builds share the same list.
         */
        public CompareHome build() {
            final CompareHome actionExpense = new CompareHome();
            actionExpense.displayedZpid = this.displayedZpid;
            return actionExpense;
        }
    }
}
