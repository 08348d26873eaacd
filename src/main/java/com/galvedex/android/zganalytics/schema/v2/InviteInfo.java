/*
 * Carries one experience string for analytics under the JSON key experience. Construction logs
 * through ReaperInternal, and toString prints the value in quotes.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

public final class InviteInfo {

    @SerializedName("experience")
    public String experience;

    public InviteInfo() {
        ReaperInternal.logMethodEntry(-8594884899079089287L);
    }

    @Override
    public String toString() {
        return "InviteInfo{" +
                "experience='" + experience + '\'' +
                '}';
    }
}
