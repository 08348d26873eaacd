/*
 * Holds schools keyed by school id, so adding a school whose id is already present replaces the
 * earlier one and the count is the number of distinct ids. getSchoolList returns the map's live
 * values view, in no guaranteed order.
 */
package com.galvedex.android.data;

import java.util.Collection;
import java.util.HashMap;

public class SchoolInfoContainer
{
    private HashMap<Integer, SchoolInfo> mSchoolsMap;
    public SchoolInfoContainer() {
        mSchoolsMap = new HashMap<Integer, SchoolInfo>();
    }
    
    public void addSchool(SchoolInfo schoolInfo) {
        mSchoolsMap.put(schoolInfo.getSchoolId(), schoolInfo);
    }
    
    public Collection<SchoolInfo> getSchoolList() {
        return mSchoolsMap.values();
    }
    
    public int getSchoolCount() {
        return mSchoolsMap.size();
    }
}
