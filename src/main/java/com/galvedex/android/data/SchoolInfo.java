/*
 * Holds one school from search results: position, id, name, size and ratio counts, link, grades,
 * type, rating, attendance zone ids and a zone area parsed from WKT text. It is built either from
 * a Schools.SchoolInfo protobuf message, whose server enums the nested SchoolType and SchoolLevel
 * map to local enums, or from plain values. It passes between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor must write and read the fields in the same
 * order, because a Parcel stores no field names.
 */
package com.galvedex.android.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.util.WKTUtil;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.mobile.webservices.Schools;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SchoolInfo implements Parcelable {
    
    /**
     * The lower-case names from toString are what getTypeFromServerType matches, so "Charter" and
     * "CHARTER" both give CHARTER.
     */
    public enum SchoolType {
        PUBLIC,
        PRIVATE,
        CHARTER;
        
        public String toString() {
            return super.toString().toLowerCase(Locale.US);
        }
        
        public static int count() {
            return SchoolType.values().length;
        }
        
        /**
         * Any server type other than PUBLIC or CHARTER, null included, becomes PRIVATE, so this
         * never returns null, unlike the string lookup below.
         */
        public static SchoolType getTypeForServerType(Schools.SchoolType serverType) {
            if (serverType == Schools.SchoolType.PUBLIC) {
                return SchoolType.PUBLIC;
            } else if (serverType == Schools.SchoolType.CHARTER) {
                return SchoolType.CHARTER;
            } else {
                return SchoolType.PRIVATE;
            }
        }
        
        /**
         * Returns null when the string matches no type, including when the argument is null.
         */
        public static SchoolType getTypeFromServerType(String serverType) {
            for (SchoolType t : SchoolType.values()) {
                if (t.toString().equalsIgnoreCase(serverType)) {
                    return t;
                }
            }
            
            return null;
        }
    }
    
    public enum SchoolLevel {
        ELEMENTARY,
        MIDDLE,
        HIGH;
        
        public String toString() {
            return super.toString().toLowerCase(Locale.US);
        }
        
        public static int count() {
            return SchoolLevel.values().length;
        }
        
        /**
         * The result has the same length and order as the list, which must not be null; each entry
         * goes through getLevelForServerLevel, so no entry is null.
         */
        public static SchoolLevel[] getLevelsForServerLevels(List<Schools.SchoolLevel> levels) {
            SchoolLevel[] schoolLevels = new SchoolLevel[levels.size()];
            for (int i=0; i<levels.size(); i++) {
                schoolLevels[i] = getLevelForServerLevel(levels.get(i));
            }
            return schoolLevels;
        }
        
        /**
         * Anything other than HIGH or MIDDLE, null included, is treated as ELEMENTARY.
         */
        public static SchoolLevel getLevelForServerLevel(Schools.SchoolLevel level) {
            if (level == Schools.SchoolLevel.HIGH) {
                return HIGH;
            } else if (level == Schools.SchoolLevel.MIDDLE) {
                return MIDDLE;
            } else {
                return ELEMENTARY;
            }
        }
        
        /**
         * Same length and order as the list, but unlike getLevelsForServerLevels, an unmatched
         * string leaves a null entry, because getLevelFromServerLevel returns null for it.
         */
        public static SchoolLevel[] getLevelsFromServerLevels(List<String> levels) {
            SchoolLevel[] schoolLevels = new SchoolLevel[levels.size()];
            for (int i=0; i<levels.size(); i++) {
                schoolLevels[i] = getLevelFromServerLevel(levels.get(i));
            }
            return schoolLevels;
        }

        public static SchoolLevel getLevelFromServerLevel(String serverLevel) {
            for (SchoolLevel level : SchoolLevel.values()) {
                if (level.toString().equalsIgnoreCase(serverLevel)) {
                    return level;
                }
            }
            
            return null;
        }
    }

    private ZGeoPoint mLocation;
    private int mSchoolId;
    private String mSchoolName;
    private int mSchoolSize;
    private int mStudentsPerTeacher;
    private String mSchoolLink;
    private String mGrades;
    private SchoolType mSchoolType;
    private List<Integer> mAttendanceZoneIds;
    private ZGeoClipRegion mAttendanceZoneArea;
    /**
     * Only the Parcel constructor assigns this list, so it stays null on objects made by the
     * public constructors.
     */
    private ArrayList<Integer> mFragmentIds;
    private int mSchoolRating;
    
    public SchoolInfo(double lat,
                       double lng,
                       int schoolId, 
                       String schoolName, 
                       int schoolSize, 
                       int studentsPerTeacher, 
                       String schoolLink, 
                       String schoolGrades,
                       List<Integer> attendanceZoneIds,
                       String attendanceZoneWkt,
                       int schoolRating, 
                       SchoolLevel[] schoolLevels,
                       SchoolType schoolType) {
        mLocation = ZGeoRect.pointFromCoords(lat, lng);
        mSchoolId = schoolId;
        mSchoolName = schoolName;
        mSchoolSize = schoolSize;
        mStudentsPerTeacher = studentsPerTeacher;
        mSchoolLink = schoolLink;
        mGrades = schoolGrades;
        mAttendanceZoneIds = attendanceZoneIds;
        mAttendanceZoneArea = WKTUtil.Companion.parseWKTStringForSchool(attendanceZoneWkt);
        mSchoolRating = schoolRating;
        mSchoolType = schoolType;
    }

    /**
     * Without size, students per teacher, attendance zone area and levels: the counts are 0 and
     * the zone area is null, as when the server leaves them out.
     */
    public SchoolInfo(double lat,
                      double lng,
                      int schoolId,
                      String schoolName,
                      String schoolLink,
                      String schoolGrades,
                      List<Integer> attendanceZoneIds,
                      int schoolRating,
                      SchoolType schoolType) {
        this(lat, lng, schoolId, schoolName, 0, 0, schoolLink, schoolGrades, attendanceZoneIds, null,
                schoolRating, null, schoolType);
    }

    /**
     * From a school of the protobuf search results, its levels and type turned into this class's
     * enums.
     */
    public SchoolInfo(Schools.SchoolInfo info) {
        this(info.getLatitude(), info.getLongitude(), info.getSchoolId(), info.getName(), info.getSize(),
                info.getStudentsPerTeacher(), info.getLink(), info.getGrades(), info.getAttendanceZoneIdsList(),
                info.getAttendanceZoneArea(), info.getGsRating(),
                SchoolLevel.getLevelsForServerLevels(info.getLevelList()),
                SchoolType.getTypeForServerType(info.getType()));
    }

    public int getSchoolId() {
        return mSchoolId;
    }

    public ZGeoPoint getLocation() {
        return mLocation;
    }

    public String getSchoolName() {
        return mSchoolName;
    }

    public String getGrades() {
        return mGrades;
    }

    public SchoolType getType() {
        return mSchoolType;
    }

    public String getLink() {
        return mSchoolLink;
    }

    public ArrayList<Integer> getSchoolFragmentIds() {
        return mFragmentIds;
    }

    public List<Integer> getAttendanceZoneIds() {
        return mAttendanceZoneIds;
    }

    public int getSchoolRating() {
        return mSchoolRating;
    }

    // Parcelable methods
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * The order of writes here is the wire format: changing, adding or dropping a write needs the
     * same change in the Parcel constructor. mSchoolType is written by name, so it must not be
     * null at this point.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(mLocation);
        dest.writeInt(mSchoolId);
        dest.writeString(mSchoolName);
        dest.writeInt(mSchoolSize);
        dest.writeInt(mStudentsPerTeacher);
        dest.writeString(mSchoolLink);
        dest.writeString(mGrades);
        dest.writeList(mFragmentIds);
        dest.writeInt(mSchoolRating);
        dest.writeString(mSchoolType.name());
        dest.writeList(mAttendanceZoneIds);
        dest.writeSerializable(mAttendanceZoneArea);
        
    }
    
    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel; createFromParcel hands
     * the Parcel to the private constructor.
     */
    public static final Parcelable.Creator<SchoolInfo> CREATOR =
        new Parcelable.Creator<SchoolInfo>() {
        @Override
        public SchoolInfo createFromParcel(Parcel source) {
            return new SchoolInfo(source);
        }

        @Override
        public SchoolInfo[] newArray(int size) {
            return new SchoolInfo[size];
        }
    };
    
    /**
     * Reads the fields back in the order writeToParcel wrote them, filling the two lists through
     * readList into new ArrayLists. SchoolType.valueOf throws IllegalArgumentException if the
     * stored name matches no constant.
     */
    private SchoolInfo(Parcel in) {
        mLocation = (ZGeoPoint) in.readSerializable();
        mSchoolId = in.readInt();
        mSchoolName = in.readString();
        mSchoolSize = in.readInt();
        mStudentsPerTeacher = in.readInt();
        mSchoolLink = in.readString();
        mGrades = in.readString();
        mFragmentIds = new ArrayList<Integer>();
        in.readList(mFragmentIds, null);
        mSchoolRating = in.readInt();
        mSchoolType = SchoolType.valueOf(in.readString());
        mAttendanceZoneIds = new ArrayList<Integer>();
        in.readList(mAttendanceZoneIds, null);
        mAttendanceZoneArea = (ZGeoClipRegion) in.readSerializable();
    }
}
