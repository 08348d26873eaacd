package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.ClaimedHomeData;
import com.galvedex.android.data.ClaimedHomeData.ClaimedHomeSubType;
import com.galvedex.android.data.ClaimedHomeData.ClaimedHomeType;
import com.galvedex.android.util.ZLog;
import com.galvedex.mobile.webservices.ClaimedHomesListResults;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ClaimedHomesProtoBufParser {

    /**
     * Groups the listed homes by claim type; a type with no home has no entry. Types and subtypes
     * are matched on their server strings. A home whose type is unknown, or that ClaimedHomeData
     * refuses (a bad zpid, or a subtype on a non-implicit claim), is logged and left out; an
     * unknown or missing subtype becomes UNKNOWN.
     */
    public static Map<ClaimedHomeType, Set<ClaimedHomeData>> getClaimedHomes(
            ClaimedHomesListResults.ClaimedHomesResultsList results) {
        Map<ClaimedHomeType, Set<ClaimedHomeData>> claimedHomes = new HashMap<>();
        for (ClaimedHomesListResults.ClaimedHome home : results.getClaimedHomesList()) {
            ClaimedHomeType type = getClaimType(home.getClaimType());
            if (type == null) {
                ZLog.warn("Unknown claim type: " + home.getClaimType());
                continue;
            }
            try {
                ClaimedHomeData data = new ClaimedHomeData(home.getZpid(), type,
                        getClaimSubType(home.getClaimSubType()));
                Set<ClaimedHomeData> homes = claimedHomes.get(type);
                if (homes == null) {
                    homes = new HashSet<>();
                    claimedHomes.put(type, homes);
                }
                homes.add(data);
            } catch (IllegalArgumentException e) {
                ZLog.warn("Skipping claimed home " + home.getZpid() + ": " + e);
            }
        }
        return claimedHomes;
    }

    private static ClaimedHomeType getClaimType(String value) {
        for (ClaimedHomeType type : ClaimedHomeType.values()) {
            if (type.value().equals(value)) {
                return type;
            }
        }
        return null;
    }

    private static ClaimedHomeSubType getClaimSubType(String value) {
        for (ClaimedHomeSubType subType : ClaimedHomeSubType.values()) {
            if (subType.value().equals(value)) {
                return subType;
            }
        }
        return ClaimedHomeSubType.UNKNOWN;
    }
}
