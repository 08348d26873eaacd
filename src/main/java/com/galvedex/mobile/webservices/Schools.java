/*
 * Declares protocol-buffer-lite messages for a school record (SchoolInfo) and a page of school
 * search results (SchoolSearchResults), plus two enums that map school level and school type to
 * wire numbers. Each message keeps its field values in private members, with one presence bit per
 * singular field in bitField0_. writeTo and getSerializedSize read those bits and the repeated
 * lists, and the MERGE_FROM_STREAM case of dynamicMethod decodes wire tags back into the same
 * members. Outside code cannot change a message directly: each nested Builder calls copyOnWrite
 * and then one of the private setters. SchoolSearchResults holds SchoolInfo messages and decodes
 * each one through SchoolInfo.parser().
 */
package com.galvedex.mobile.webservices;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class Schools {
    /**
     * The outer class only groups the nested types; the private constructor keeps it from being
     * instantiated.
     */
    private Schools() {
    }

    /**
     * Adds nothing to the registry, because none of the types below declare extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Levels travel on the wire as their numbers, 0 to 2. SchoolInfo stores those numbers rather
     * than the constants and turns them back into constants through forNumber.
     */
    public enum SchoolLevel implements Internal.EnumLite {
        ELEMENTARY(0),
        MIDDLE(1),
        HIGH(2);

        /**
         * These constants repeat the numbers given to the constructors, so callers can switch on
         * raw ints without loading the enum.
         */
        public static final int ELEMENTARY_VALUE = 0;
        public static final int HIGH_VALUE = 2;
        public static final int MIDDLE_VALUE = 1;
        /**
         * Lets the protobuf runtime turn a wire number into a constant; it defers to forNumber, so
         * a number outside 0 to 2 yields null here as well.
         */
        private static final Internal.EnumLiteMap<SchoolLevel> internalValueMap = new Internal.EnumLiteMap<SchoolLevel>() {
            public SchoolLevel findValueByNumber(int i) {
                return SchoolLevel.forNumber(i);
            }
        };
        /**
         * The wire number passed to the constructor, as returned by getNumber.
         */
        private final int value;

        SchoolLevel(int i) {
            this.value = i;
        }

        /**
         * Gives the same result as forNumber for every input, null included.
         */
        @Deprecated
        public static SchoolLevel valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Maps 0, 1 and 2 to their constants and any other int, negative ones included, to null.
         * The parser treats null as an unrecognized number: forNumber(3) returns null, so a level
         * of 3 goes to the unknown fields instead of the level list.
         */
        public static SchoolLevel forNumber(int i) {
            if (i == 0) {
                return ELEMENTARY;
            }
            if (i == 1) {
                return MIDDLE;
            }
            if (i != 2) {
                return null;
            }
            return HIGH;
        }

        /**
         * Returns the single shared lookup object built above, not a new one per call.
         */
        public static Internal.EnumLiteMap<SchoolLevel> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * This is the number the serializers write for the constant, e.g. 2 for HIGH.
         */
        public final int getNumber() {
            return this.value;
        }
    }

    /**
     * Types travel on the wire as 0 to 2. PUBLIC has number 0, so it is also what getType reports
     * when the field is unset.
     */
    public enum SchoolType implements Internal.EnumLite {
        PUBLIC(0),
        PRIVATE(1),
        CHARTER(2);

        /**
         * These mirror the constructor arguments, so raw ints can be compared without going
         * through the enum.
         */
        public static final int CHARTER_VALUE = 2;
        public static final int PRIVATE_VALUE = 1;
        public static final int PUBLIC_VALUE = 0;
        /**
         * Used by the protobuf runtime to resolve wire numbers; unknown numbers give null, exactly
         * as forNumber does.
         */
        private static final Internal.EnumLiteMap<SchoolType> internalValueMap = new Internal.EnumLiteMap<SchoolType>() {
            public SchoolType findValueByNumber(int i) {
                return SchoolType.forNumber(i);
            }
        };
        /**
         * The wire number of this constant.
         */
        private final int value;

        SchoolType(int i) {
            this.value = i;
        }

        /**
         * Behaves exactly like forNumber.
         */
        @Deprecated
        public static SchoolType valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Returns PUBLIC, PRIVATE or CHARTER for 0, 1 or 2 and null for every other int; the
         * parser uses the null result to divert unknown type numbers to the unknown fields.
         */
        public static SchoolType forNumber(int i) {
            if (i == 0) {
                return PUBLIC;
            }
            if (i == 1) {
                return PRIVATE;
            }
            if (i != 2) {
                return null;
            }
            return CHARTER;
        }

        /**
         * Hands out the one static lookup instance.
         */
        public static Internal.EnumLiteMap<SchoolType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Used by setType and by the serializers to store and write the type.
         */
        public final int getNumber() {
            return this.value;
        }
    }

    /**
     * Read side shared by SchoolInfo and its Builder, so code can read a finished message or one
     * still being built through the same calls. Only singular fields have a has method; for a
     * repeated field, a count of zero means it is absent.
     */
    public interface SchoolInfoOrBuilder extends MessageLiteOrBuilder {
        String getAttendanceZoneArea();

        ByteString getAttendanceZoneAreaBytes();

        int getAttendanceZoneIds(int i);

        int getAttendanceZoneIdsCount();

        List<Integer> getAttendanceZoneIdsList();

        int getFragmentIds(int i);

        int getFragmentIdsCount();

        List<Integer> getFragmentIdsList();

        String getGrades();

        ByteString getGradesBytes();

        int getGsRating();

        double getLatitude();

        SchoolLevel getLevel(int i);

        int getLevelCount();

        List<SchoolLevel> getLevelList();

        String getLink();

        ByteString getLinkBytes();

        double getLongitude();

        String getName();

        ByteString getNameBytes();

        int getRegionId();

        int getSchoolId();

        int getSize();

        int getStudentsPerTeacher();

        SchoolType getType();

        boolean hasAttendanceZoneArea();

        boolean hasGrades();

        boolean hasGsRating();

        boolean hasLatitude();

        boolean hasLink();

        boolean hasLongitude();

        boolean hasName();

        boolean hasRegionId();

        boolean hasSchoolId();

        boolean hasSize();

        boolean hasStudentsPerTeacher();

        boolean hasType();
    }

    /**
     * Read accessors common to SchoolSearchResults and its Builder. Only totalSchools has presence
     * tracking; the schools and fragment id lists show presence through their counts.
     */
    public interface SchoolSearchResultsOrBuilder extends MessageLiteOrBuilder {
        int getFragmentIds(int i);

        int getFragmentIdsCount();

        List<Integer> getFragmentIdsList();

        SchoolInfo getSchools(int i);

        int getSchoolsCount();

        List<SchoolInfo> getSchoolsList();

        int getTotalSchools();

        boolean hasTotalSchools();
    }

    /**
     * An immutable school record. It is built through Builder or decoded from bytes, and keeps
     * singular fields alongside three repeated int lists and one repeated enum list.
     */
    public static final class SchoolInfo extends GeneratedMessageLite<SchoolInfo, SchoolInfo.Builder> implements SchoolInfoOrBuilder {
        /**
         * Field numbers on the wire. A parser tag is the field number shifted left by three and
         * ORed with the wire type: field 15 with length-delimited type 2 gives 15*8+2 = 122, the
         * case label in MERGE_FROM_STREAM.
         */
        public static final int ATTENDANCEZONEAREA_FIELD_NUMBER = 15;
        public static final int ATTENDANCEZONEIDS_FIELD_NUMBER = 14;
        /**
         * The shared empty message. It is the prototype for every parse and the starting point for
         * every builder, and the static block below freezes it.
         */
        private static final SchoolInfo DEFAULT_INSTANCE = new SchoolInfo();
        public static final int FRAGMENT_IDS_FIELD_NUMBER = 13;
        public static final int GRADES_FIELD_NUMBER = 3;
        public static final int GS_RATING_FIELD_NUMBER = 10;
        public static final int LATITUDE_FIELD_NUMBER = 8;
        public static final int LEVEL_FIELD_NUMBER = 7;
        public static final int LINK_FIELD_NUMBER = 4;
        public static final int LONGITUDE_FIELD_NUMBER = 9;
        public static final int NAME_FIELD_NUMBER = 6;
        /**
         * Created on first request in GET_PARSER. The field is volatile so the double-checked
         * locking there publishes a fully built parser to other threads.
         */
        private static volatile Parser<SchoolInfo> PARSER = null;
        public static final int REGION_ID_FIELD_NUMBER = 1;
        public static final int SCHOOL_ID_FIELD_NUMBER = 12;
        public static final int SIZE_FIELD_NUMBER = 5;
        public static final int STUDENTS_PER_TEACHER_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 11;
        // Unknown level numbers read back as ELEMENTARY.
        private static final Internal.ListAdapter.Converter<Integer, SchoolLevel> level_converter_ = new Internal.ListAdapter.Converter<Integer, SchoolLevel>() {
            public SchoolLevel convert(Integer num) {
                SchoolLevel forNumber = SchoolLevel.forNumber(num.intValue());
                return forNumber == null ? SchoolLevel.ELEMENTARY : forNumber;
            }
        };
        /**
         * Holds the UTF-8 text of field 15; it starts as "" until set or parsed.
         */
        private String attendanceZoneArea_;
        private Internal.IntList attendanceZoneIds_;
        /**
         * Presence bits for singular fields: 1 regionId, 2 studentsPerTeacher, 4 grades, 8 link,
         * 16 size, 32 name, 64 latitude, 128 longitude, 256 gsRating, 512 type, 1024 schoolId,
         * 2048 attendanceZoneArea. Repeated fields take no bit.
         */
        private int bitField0_;
        /**
         * Repeated int32 field 13. It starts as the shared empty list and is copied on its first
         * write.
         */
        private Internal.IntList fragmentIds_;
        private String grades_;
        private int gsRating_;
        private String link_;
        /**
         * Stores level enum numbers as plain ints. getLevel and getLevelList convert them to
         * constants on each read through level_converter_.
         */
        private Internal.IntList level_;
        private double latitude_;
        private double longitude_;
        private int regionId_;
        private String name_;
        private int schoolId_;
        private int size_;
        private int studentsPerTeacher_;
        /**
         * The type is kept as its wire number; getType converts it back, with PUBLIC for any
         * number forNumber does not know.
         */
        private int type_;

        static {
            // Freezes the default instance's lists so that no caller can change the defaults that
            // every new message and builder starts from.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Strings start as "" and lists as the library's shared immutable empty lists, so a fresh
         * instance allocates no list storage until something is added.
         */
        private SchoolInfo() {
            this.grades_ = "";
            this.link_ = "";
            this.name_ = "";
            this.level_ = GeneratedMessageLite.emptyIntList();
            this.fragmentIds_ = GeneratedMessageLite.emptyIntList();
            this.attendanceZoneIds_ = GeneratedMessageLite.emptyIntList();
            this.attendanceZoneArea_ = "";
        }

        /**
         * True only after setRegionId or a decoded field 1, even when the value is 0. getRegionId
         * alone cannot tell an explicit 0 from an unset field.
         */
        public boolean hasRegionId() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getRegionId() {
            return this.regionId_;
        }

        /**
         * Sets the presence bit and the value together, so writeTo will emit the field even when i
         * is 0.
         */
        private void setRegionId(int i) {
            this.bitField0_ |= 1;
            this.regionId_ = i;
        }

        private void clearRegionId() {
            // -2 is ~1 in two's complement, so only bit 1 is cleared. The other clear methods use
            // the same pattern: -3 clears 2, -5 clears 4, and so on up to -2049 for 2048.
            this.bitField0_ &= -2;
            this.regionId_ = 0;
        }

        /**
         * Bit 2 marks field 2 as present.
         */
        public boolean hasStudentsPerTeacher() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getStudentsPerTeacher() {
            return this.studentsPerTeacher_;
        }

        /**
         * Any int is accepted; no range is checked here.
         */
        private void setStudentsPerTeacher(int i) {
            this.bitField0_ |= 2;
            this.studentsPerTeacher_ = i;
        }

        private void clearStudentsPerTeacher() {
            this.bitField0_ &= -3;
            this.studentsPerTeacher_ = 0;
        }

        /**
         * Bit 4 tracks grades. An empty string that was set still counts as present and is
         * written.
         */
        public boolean hasGrades() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getGrades() {
            return this.grades_;
        }

        /**
         * Encodes the string to UTF-8 again on every call; nothing is cached.
         */
        public ByteString getGradesBytes() {
            return ByteString.copyFromUtf8(this.grades_);
        }

        /**
         * A null argument throws NullPointerException before the bit or the value changes, so the
         * instance stays as it was.
         */
        private void setGrades(String str) {
            if (str != null) {
                this.bitField0_ |= 4;
                this.grades_ = str;
                return;
            }
            throw new NullPointerException();
        }

        private void clearGrades() {
            this.bitField0_ &= -5;
            // Restores the default instance's value, which is the "" set in the constructor, and
            // drops bit 4 so writeTo skips the field.
            this.grades_ = getDefaultInstance().getGrades();
        }

        /**
         * Decodes the bytes as UTF-8 into the stored String. A null ByteString throws without
         * touching the instance.
         */
        private void setGradesBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 4;
                this.grades_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Bit 8 marks field 4 as present.
         */
        public boolean hasLink() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getLink() {
            return this.link_;
        }

        public ByteString getLinkBytes() {
            return ByteString.copyFromUtf8(this.link_);
        }

        /**
         * Same null rule as setGrades: nothing changes when str is null.
         */
        private void setLink(String str) {
            if (str != null) {
                this.bitField0_ |= 8;
                this.link_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Falls back to the default's empty link and removes the field from output.
         */
        private void clearLink() {
            this.bitField0_ &= -9;
            this.link_ = getDefaultInstance().getLink();
        }

        private void setLinkBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 8;
                this.link_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Bit 16 marks field 5 as present.
         */
        public boolean hasSize() {
            return (this.bitField0_ & 16) == 16;
        }

        public int getSize() {
            return this.size_;
        }

        private void setSize(int i) {
            this.bitField0_ |= 16;
            this.size_ = i;
        }

        private void clearSize() {
            this.bitField0_ &= -17;
            this.size_ = 0;
        }

        /**
         * Bit 32 marks field 6 as present.
         */
        public boolean hasName() {
            return (this.bitField0_ & 32) == 32;
        }

        public String getName() {
            return this.name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        /**
         * Throws on null; otherwise it marks the name present even if str is empty.
         */
        private void setName(String str) {
            if (str != null) {
                this.bitField0_ |= 32;
                this.name_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Resets to "" by way of the default instance and clears bit 32.
         */
        private void clearName() {
            this.bitField0_ &= -33;
            this.name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 32;
                this.name_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Returns a live read-only view over level_ that converts each stored number as it is
         * read. Later changes to level_ on this instance show through the view, and nothing is
         * copied.
         */
        public List<SchoolLevel> getLevelList() {
            return new Internal.ListAdapter<>(this.level_, level_converter_);
        }

        /**
         * The count comes straight from the int list; unrecognized numbers found during parsing
         * never reach this list, so they are not counted.
         */
        public int getLevelCount() {
            return this.level_.size();
        }

        /**
         * An index outside 0 to count-1 fails in the int list's getInt rather than returning a
         * default.
         */
        public SchoolLevel getLevel(int i) {
            return level_converter_.convert(this.level_.getInt(i));
        }

        /**
         * A list that came from the default instance or from a built message is frozen, so it is
         * replaced by a private mutable copy before the first write. Changing it in place would
         * otherwise throw or alter a shared list.
         */
        private void ensureLevelIsMutable() {
            if (!this.level_.isModifiable()) {
                this.level_ = GeneratedMessageLite.mutableCopy(this.level_);
            }
        }

        /**
         * Replaces an existing element, so i must already be a valid index; a null level throws
         * before the list is copied.
         */
        private void setLevel(int i, SchoolLevel schoolLevel) {
            if (schoolLevel != null) {
                ensureLevelIsMutable();
                this.level_.setInt(i, schoolLevel.getNumber());
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Appends the constant's number; the list is copied first if it is still shared.
         */
        private void addLevel(SchoolLevel schoolLevel) {
            if (schoolLevel != null) {
                ensureLevelIsMutable();
                this.level_.addInt(schoolLevel.getNumber());
                return;
            }
            throw new NullPointerException();
        }

        /**
         * There is no null check per element: a null in the iterable stops the loop with a
         * NullPointerException, and any elements before it stay added.
         */
        private void addAllLevel(Iterable<? extends SchoolLevel> iterable) {
            ensureLevelIsMutable();
            for (SchoolLevel number : iterable) {
                this.level_.addInt(number.getNumber());
            }
        }

        /**
         * Swaps in the shared empty list instead of clearing in place, so a list that another
         * instance also refers to is left untouched.
         */
        private void clearLevel() {
            this.level_ = GeneratedMessageLite.emptyIntList();
        }

        /**
         * Bit 64 marks field 8 as present; the value is written as an 8-byte double.
         */
        public boolean hasLatitude() {
            return (this.bitField0_ & 64) == 64;
        }

        public double getLatitude() {
            return this.latitude_;
        }

        /**
         * Any double, NaN included, is stored as given and marks the field present.
         */
        private void setLatitude(double d) {
            this.bitField0_ |= 64;
            this.latitude_ = d;
        }

        /**
         * Resets to 0.0 and clears bit 64.
         */
        private void clearLatitude() {
            this.bitField0_ &= -65;
            this.latitude_ = 0.0d;
        }

        /**
         * Bit 128 marks field 9 as present.
         */
        public boolean hasLongitude() {
            return (this.bitField0_ & 128) == 128;
        }

        public double getLongitude() {
            return this.longitude_;
        }

        /**
         * Stored without range checks, like latitude.
         */
        private void setLongitude(double d) {
            this.bitField0_ |= 128;
            this.longitude_ = d;
        }

        private void clearLongitude() {
            this.bitField0_ &= -129;
            this.longitude_ = 0.0d;
        }

        /**
         * Bit 256 marks field 10 as present.
         */
        public boolean hasGsRating() {
            return (this.bitField0_ & 256) == 256;
        }

        public int getGsRating() {
            return this.gsRating_;
        }

        /**
         * Any int is accepted and marks field 10 present.
         */
        private void setGsRating(int i) {
            this.bitField0_ |= 256;
            this.gsRating_ = i;
        }

        private void clearGsRating() {
            this.bitField0_ &= -257;
            this.gsRating_ = 0;
        }

        /**
         * Bit 512 marks field 11 as present.
         */
        public boolean hasType() {
            return (this.bitField0_ & 512) == 512;
        }

        /**
         * An unset field holds 0 and so reads as PUBLIC. The parser stores only recognized numbers
         * in type_, so the PUBLIC fallback for a null forNumber result covers stray values only.
         */
        public SchoolType getType() {
            SchoolType forNumber = SchoolType.forNumber(this.type_);
            return forNumber == null ? SchoolType.PUBLIC : forNumber;
        }

        /**
         * Stores the constant's number and sets bit 512; null throws with no change.
         */
        private void setType(SchoolType schoolType) {
            if (schoolType != null) {
                this.bitField0_ |= 512;
                this.type_ = schoolType.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * 0 is PUBLIC's number, so after clearing, getType still returns PUBLIC but hasType is
         * false.
         */
        private void clearType() {
            this.bitField0_ &= -513;
            this.type_ = 0;
        }

        /**
         * Bit 1024 marks field 12 as present.
         */
        public boolean hasSchoolId() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public int getSchoolId() {
            return this.schoolId_;
        }

        private void setSchoolId(int i) {
            this.bitField0_ |= 1024;
            this.schoolId_ = i;
        }

        private void clearSchoolId() {
            this.bitField0_ &= -1025;
            this.schoolId_ = 0;
        }

        /**
         * Returns the internal list itself, not a copy; the Builder wraps it in an unmodifiable
         * view before handing it out.
         */
        public List<Integer> getFragmentIdsList() {
            return this.fragmentIds_;
        }

        public int getFragmentIdsCount() {
            return this.fragmentIds_.size();
        }

        /**
         * Reads the raw int at index i; an out-of-range index fails in getInt.
         */
        public int getFragmentIds(int i) {
            return this.fragmentIds_.getInt(i);
        }

        /**
         * Copies the list before its first write if it is frozen or shared.
         */
        private void ensureFragmentIdsIsMutable() {
            if (!this.fragmentIds_.isModifiable()) {
                this.fragmentIds_ = GeneratedMessageLite.mutableCopy(this.fragmentIds_);
            }
        }

        /**
         * Overwrites an existing index only; it does not grow the list.
         */
        private void setFragmentIds(int i, int i2) {
            ensureFragmentIdsIsMutable();
            this.fragmentIds_.setInt(i, i2);
        }

        private void addFragmentIds(int i) {
            ensureFragmentIdsIsMutable();
            this.fragmentIds_.addInt(i);
        }

        /**
         * Hands the iterable to AbstractMessageLite.addAll, the library's bulk append into this
         * list.
         */
        private void addAllFragmentIds(Iterable<? extends Integer> iterable) {
            ensureFragmentIdsIsMutable();
            AbstractMessageLite.addAll(iterable, this.fragmentIds_);
        }

        /**
         * Points back at the shared empty list rather than emptying the current one.
         */
        private void clearFragmentIds() {
            this.fragmentIds_ = GeneratedMessageLite.emptyIntList();
        }

        /**
         * The live internal list of field 14, returned without a copy.
         */
        public List<Integer> getAttendanceZoneIdsList() {
            return this.attendanceZoneIds_;
        }

        public int getAttendanceZoneIdsCount() {
            return this.attendanceZoneIds_.size();
        }

        public int getAttendanceZoneIds(int i) {
            return this.attendanceZoneIds_.getInt(i);
        }

        /**
         * Same copy-before-write rule as the other lists.
         */
        private void ensureAttendanceZoneIdsIsMutable() {
            if (!this.attendanceZoneIds_.isModifiable()) {
                this.attendanceZoneIds_ = GeneratedMessageLite.mutableCopy(this.attendanceZoneIds_);
            }
        }

        /**
         * The index must already exist in the list.
         */
        private void setAttendanceZoneIds(int i, int i2) {
            ensureAttendanceZoneIdsIsMutable();
            this.attendanceZoneIds_.setInt(i, i2);
        }

        private void addAttendanceZoneIds(int i) {
            ensureAttendanceZoneIdsIsMutable();
            this.attendanceZoneIds_.addInt(i);
        }

        /**
         * Bulk append through the library helper; the list is made private first.
         */
        private void addAllAttendanceZoneIds(Iterable<? extends Integer> iterable) {
            ensureAttendanceZoneIdsIsMutable();
            AbstractMessageLite.addAll(iterable, this.attendanceZoneIds_);
        }

        /**
         * Resets to the shared empty list.
         */
        private void clearAttendanceZoneIds() {
            this.attendanceZoneIds_ = GeneratedMessageLite.emptyIntList();
        }

        /**
         * Bit 2048 marks field 15 as present.
         */
        public boolean hasAttendanceZoneArea() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public String getAttendanceZoneArea() {
            return this.attendanceZoneArea_;
        }

        public ByteString getAttendanceZoneAreaBytes() {
            return ByteString.copyFromUtf8(this.attendanceZoneArea_);
        }

        /**
         * Throws on null; any other string, including "", is stored and marked present.
         */
        private void setAttendanceZoneArea(String str) {
            if (str != null) {
                this.bitField0_ |= 2048;
                this.attendanceZoneArea_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Resets to the default's "" and drops bit 2048.
         */
        private void clearAttendanceZoneArea() {
            this.bitField0_ &= -2049;
            this.attendanceZoneArea_ = getDefaultInstance().getAttendanceZoneArea();
        }

        /**
         * Decodes UTF-8 bytes into the stored string.
         */
        private void setAttendanceZoneAreaBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 2048;
                this.attendanceZoneArea_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Writes fields in field-number order, singular ones only when their bit is set. Repeated
         * fields get one tag per element rather than the packed form, and unknown fields go last,
         * so an unrecognized level number read earlier is written back out.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(1, this.regionId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeInt32(2, this.studentsPerTeacher_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeString(3, getGrades());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeString(4, getLink());
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeInt32(5, this.size_);
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeString(6, getName());
            }
            // Each level is written as its own field 7 varint. An empty list writes nothing.
            for (int i = 0; i < this.level_.size(); i++) {
                codedOutputStream.writeEnum(7, this.level_.getInt(i));
            }
            // The 8-byte double is written only if latitude was set; an unset 0.0 is skipped.
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeDouble(8, this.latitude_);
            }
            if ((this.bitField0_ & 128) == 128) {
                codedOutputStream.writeDouble(9, this.longitude_);
            }
            if ((this.bitField0_ & 256) == 256) {
                codedOutputStream.writeInt32(10, this.gsRating_);
            }
            if ((this.bitField0_ & 512) == 512) {
                codedOutputStream.writeEnum(11, this.type_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                codedOutputStream.writeInt32(12, this.schoolId_);
            }
            // Fragment ids are written one tag per value as field 13, even though the parser also
            // accepts the packed form.
            for (int i2 = 0; i2 < this.fragmentIds_.size(); i2++) {
                codedOutputStream.writeInt32(13, this.fragmentIds_.getInt(i2));
            }
            for (int i3 = 0; i3 < this.attendanceZoneIds_.size(); i3++) {
                codedOutputStream.writeInt32(14, this.attendanceZoneIds_.getInt(i3));
            }
            if ((this.bitField0_ & 2048) == 2048) {
                codedOutputStream.writeString(15, getAttendanceZoneArea());
            }
            // Re-emits whatever the parser could not map to a known field or enum value, so those
            // bytes survive a decode and re-encode cycle.
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Returns the cached size once it has been computed; -1 means it has not been computed
         * yet.
         */
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Starts with field 1 only when bit 1 is set. regionId 5 costs 1 tag byte plus 1 value
            // byte = 2; a negative int32 is sign-extended to a 10-byte varint, giving 11.
            int i2 = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.regionId_) + 0 : 0;
            if ((this.bitField0_ & 2) == 2) {
                i2 += CodedOutputStream.computeInt32Size(2, this.studentsPerTeacher_);
            }
            // For a string, the size is the tag plus the length varint plus the UTF-8 bytes: "K-5"
            // gives 1 + 1 + 3 = 5.
            if ((this.bitField0_ & 4) == 4) {
                i2 += CodedOutputStream.computeStringSize(3, getGrades());
            }
            if ((this.bitField0_ & 8) == 8) {
                i2 += CodedOutputStream.computeStringSize(4, getLink());
            }
            if ((this.bitField0_ & 16) == 16) {
                i2 += CodedOutputStream.computeInt32Size(5, this.size_);
            }
            if ((this.bitField0_ & 32) == 32) {
                i2 += CodedOutputStream.computeStringSize(6, getName());
            }
            // Sums only the value bytes of each level; the tags are added on the next line.
            int i3 = 0;
            for (int i4 = 0; i4 < this.level_.size(); i4++) {
                i3 += CodedOutputStream.computeEnumSizeNoTag(this.level_.getInt(i4));
            }
            // Adds one tag byte per level because tag 56 fits in one byte. Levels [ELEMENTARY,
            // HIGH] give 1 + 1 value bytes plus 2 tags = 4.
            int size = i2 + i3 + (this.level_.size() * 1);
            if ((this.bitField0_ & 64) == 64) {
                // A double field always costs 1 tag byte plus 8 value bytes = 9.
                size += CodedOutputStream.computeDoubleSize(8, this.latitude_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeDoubleSize(9, this.longitude_);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeInt32Size(10, this.gsRating_);
            }
            if ((this.bitField0_ & 512) == 512) {
                // The enum size is taken from the stored number, e.g. 1 + 1 = 2 bytes for CHARTER.
                size += CodedOutputStream.computeEnumSize(11, this.type_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeInt32Size(12, this.schoolId_);
            }
            // Accumulates only the varint bytes of the fragment ids; the tag bytes are added next.
            int i5 = 0;
            for (int i6 = 0; i6 < this.fragmentIds_.size(); i6++) {
                i5 += CodedOutputStream.computeInt32SizeNoTag(this.fragmentIds_.getInt(i6));
            }
            // Field 13's tag, 104, is still under 128, so each element adds exactly one tag byte.
            // Ids [5, 300] cost 1 + 2 value bytes + 2 tags = 5.
            int size2 = size + i5 + (getFragmentIdsList().size() * 1);
            int i7 = 0;
            for (int i8 = 0; i8 < this.attendanceZoneIds_.size(); i8++) {
                i7 += CodedOutputStream.computeInt32SizeNoTag(this.attendanceZoneIds_.getInt(i8));
            }
            // Field 14's tag, 112, is also a single byte, so the same one-byte-per-element rule
            // holds.
            int size3 = size2 + i7 + (getAttendanceZoneIdsList().size() * 1);
            if ((this.bitField0_ & 2048) == 2048) {
                size3 += CodedOutputStream.computeStringSize(15, getAttendanceZoneArea());
            }
            // Caches the total including unknown fields. The private setters do not reset the
            // cache, so it stays correct only while the instance is not changed after this first
            // call.
            int serializedSize = size3 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        /**
         * Every parseFrom overload delegates to the library with DEFAULT_INSTANCE as the
         * prototype. The library reaches MERGE_FROM_STREAM below, and malformed input surfaces as
         * InvalidProtocolBufferException.
         */
        public static SchoolInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        /**
         * The registry is passed through to the decoder; no extensions are declared here, so it
         * affects nothing in this message.
         */
        public static SchoolInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        /**
         * Decodes a whole byte array as one SchoolInfo; an empty array yields an instance with no
         * fields set.
         */
        public static SchoolInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static SchoolInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        /**
         * Reads the stream to its end as a single message.
         */
        public static SchoolInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SchoolInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Expects a varint length before the message and reads only that many bytes, so several
         * records can follow one another in one stream.
         */
        public static SchoolInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SchoolInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Decodes from an already-positioned CodedInputStream, stopping at its end or at a zero
         * tag.
         */
        public static SchoolInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SchoolInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        /**
         * Starts a builder from the empty default; nothing is set yet.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Seeds the builder by merging the given message into a copy of the default. The merge
         * goes through the VISIT case, so presence bits and lists are carried over.
         */
        public static Builder newBuilder(SchoolInfo schoolInfo) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(schoolInfo);
        }

        /**
         * The library calls this one entry point for each lifecycle step: creating instances,
         * freezing, merging, parsing and fetching the parser.
         */
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    // A fresh, mutable instance whose fields are the constructor defaults.
                    return new SchoolInfo();
                case IS_INITIALIZED:
                    // No field here is required, so no check is made and the default instance is
                    // returned as the result.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the three repeated lists. The strings are already immutable and the
                    // scalar fields have no shared storage.
                    this.level_.makeImmutable();
                    this.fragmentIds_.makeImmutable();
                    this.attendanceZoneIds_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Merges another SchoolInfo field by field through the library's visitor. For
                    // a merge, a singular field set in the other message wins and lists are
                    // concatenated.
                    Visitor visitor = (Visitor) obj;
                    SchoolInfo schoolInfo = (SchoolInfo) obj2;
                    this.regionId_ = visitor.visitInt(hasRegionId(), this.regionId_, schoolInfo.hasRegionId(), schoolInfo.regionId_);
                    this.studentsPerTeacher_ = visitor.visitInt(hasStudentsPerTeacher(), this.studentsPerTeacher_, schoolInfo.hasStudentsPerTeacher(), schoolInfo.studentsPerTeacher_);
                    this.grades_ = visitor.visitString(hasGrades(), this.grades_, schoolInfo.hasGrades(), schoolInfo.grades_);
                    this.link_ = visitor.visitString(hasLink(), this.link_, schoolInfo.hasLink(), schoolInfo.link_);
                    this.size_ = visitor.visitInt(hasSize(), this.size_, schoolInfo.hasSize(), schoolInfo.size_);
                    this.name_ = visitor.visitString(hasName(), this.name_, schoolInfo.hasName(), schoolInfo.name_);
                    this.level_ = visitor.visitIntList(this.level_, schoolInfo.level_);
                    this.latitude_ = visitor.visitDouble(hasLatitude(), this.latitude_, schoolInfo.hasLatitude(), schoolInfo.latitude_);
                    this.longitude_ = visitor.visitDouble(hasLongitude(), this.longitude_, schoolInfo.hasLongitude(), schoolInfo.longitude_);
                    this.gsRating_ = visitor.visitInt(hasGsRating(), this.gsRating_, schoolInfo.hasGsRating(), schoolInfo.gsRating_);
                    this.type_ = visitor.visitInt(hasType(), this.type_, schoolInfo.hasType(), schoolInfo.type_);
                    this.schoolId_ = visitor.visitInt(hasSchoolId(), this.schoolId_, schoolInfo.hasSchoolId(), schoolInfo.schoolId_);
                    this.fragmentIds_ = visitor.visitIntList(this.fragmentIds_, schoolInfo.fragmentIds_);
                    this.attendanceZoneIds_ = visitor.visitIntList(this.attendanceZoneIds_, schoolInfo.attendanceZoneIds_);
                    this.attendanceZoneArea_ = visitor.visitString(hasAttendanceZoneArea(), this.attendanceZoneArea_, schoolInfo.hasAttendanceZoneArea(), schoolInfo.attendanceZoneArea_);
                    // Only a merge combines presence bits; other visitors leave bitField0_ as it
                    // was, so an unset field does not become present by being compared.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= schoolInfo.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Decodes tags until the end of input (tag 0) or an end-group tag that
                    // parseUnknownField refuses. Each known tag sets the member and its presence
                    // bit.
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    boolean z = false;
                    while (!z) {
                        try {
                            int readTag = codedInputStream.readTag();
                            // readTag returns 0 at the end of input, which ends the loop normally.
                            if (readTag != 0) {
                                switch (readTag) {
                                    // Tag 8 is field 1 as a varint.
                                    case 8:
                                        this.bitField0_ |= 1;
                                        this.regionId_ = codedInputStream.readInt32();
                                        // continue and the break used in the later cases both lead
                                        // back to the next readTag, so the cases behave the same
                                        // way.
                                        continue;
                                    case 16:
                                        this.bitField0_ |= 2;
                                        this.studentsPerTeacher_ = codedInputStream.readInt32();
                                        continue;
                                    // Tag 26 is field 3, length-delimited; readString decodes the
                                    // bytes as UTF-8.
                                    case 26:
                                        String readString = codedInputStream.readString();
                                        this.bitField0_ |= 4;
                                        this.grades_ = readString;
                                        break;
                                    case 34:
                                        String readString2 = codedInputStream.readString();
                                        this.bitField0_ |= 8;
                                        this.link_ = readString2;
                                        break;
                                    case 40:
                                        this.bitField0_ |= 16;
                                        this.size_ = codedInputStream.readInt32();
                                        break;
                                    case 50:
                                        String readString3 = codedInputStream.readString();
                                        this.bitField0_ |= 32;
                                        this.name_ = readString3;
                                        break;
                                    // Tag 56 is one unpacked level varint. The list is made
                                    // mutable first, then the value is checked against
                                    // SchoolLevel.
                                    case 56:
                                        if (!this.level_.isModifiable()) {
                                            this.level_ = GeneratedMessageLite.mutableCopy(this.level_);
                                        }
                                        int readEnum = codedInputStream.readEnum();
                                        if (SchoolLevel.forNumber(readEnum) == null) {
                                            // An unrecognized level number is kept in the unknown
                                            // fields as field 7 instead of entering level_, so
                                            // getLevelList only sees known levels while writeTo
                                            // still re-emits the value.
                                            super.mergeVarintField(7, readEnum);
                                            break;
                                        } else {
                                            this.level_.addInt(readEnum);
                                            break;
                                        }
                                    // Tag 58 is the packed form of field 7: a byte length followed
                                    // by consecutive varints.
                                    case 58:
                                        if (!this.level_.isModifiable()) {
                                            this.level_ = GeneratedMessageLite.mutableCopy(this.level_);
                                        }
                                        // pushLimit caps reading at the packed length so the loop
                                        // stops exactly at the end of this field; popLimit
                                        // restores the outer limit afterwards.
                                        int pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                                        while (codedInputStream.getBytesUntilLimit() > 0) {
                                            int readEnum2 = codedInputStream.readEnum();
                                            if (SchoolLevel.forNumber(readEnum2) == null) {
                                                super.mergeVarintField(7, readEnum2);
                                            } else {
                                                this.level_.addInt(readEnum2);
                                            }
                                        }
                                        codedInputStream.popLimit(pushLimit);
                                        break;
                                    // Tag 65 is field 8 with wire type 1, a little-endian 8-byte
                                    // double.
                                    case 65:
                                        this.bitField0_ |= 64;
                                        this.latitude_ = codedInputStream.readDouble();
                                        break;
                                    case 73:
                                        this.bitField0_ |= 128;
                                        this.longitude_ = codedInputStream.readDouble();
                                        break;
                                    case 80:
                                        this.bitField0_ |= 256;
                                        this.gsRating_ = codedInputStream.readInt32();
                                        break;
                                    // Tag 88 is field 11. An unknown number leaves type_ and bit
                                    // 512 unchanged and is kept only in the unknown fields.
                                    case 88:
                                        int readEnum3 = codedInputStream.readEnum();
                                        if (SchoolType.forNumber(readEnum3) == null) {
                                            super.mergeVarintField(11, readEnum3);
                                            break;
                                        } else {
                                            this.bitField0_ |= 512;
                                            this.type_ = readEnum3;
                                            break;
                                        }
                                    case 96:
                                        this.bitField0_ |= 1024;
                                        this.schoolId_ = codedInputStream.readInt32();
                                        break;
                                    // Tag 104 is a single unpacked fragment id.
                                    case 104:
                                        if (!this.fragmentIds_.isModifiable()) {
                                            this.fragmentIds_ = GeneratedMessageLite.mutableCopy(this.fragmentIds_);
                                        }
                                        this.fragmentIds_.addInt(codedInputStream.readInt32());
                                        break;
                                    // Tag 106 is packed field 13. If the list is frozen, it is
                                    // copied only when the packed run has bytes in it, so an empty
                                    // run allocates nothing.
                                    case 106:
                                        int pushLimit2 = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                                        if (!this.fragmentIds_.isModifiable() && codedInputStream.getBytesUntilLimit() > 0) {
                                            this.fragmentIds_ = GeneratedMessageLite.mutableCopy(this.fragmentIds_);
                                        }
                                        while (codedInputStream.getBytesUntilLimit() > 0) {
                                            this.fragmentIds_.addInt(codedInputStream.readInt32());
                                        }
                                        codedInputStream.popLimit(pushLimit2);
                                        break;
                                    // Tag 112 is a single attendance zone id.
                                    case 112:
                                        if (!this.attendanceZoneIds_.isModifiable()) {
                                            this.attendanceZoneIds_ = GeneratedMessageLite.mutableCopy(this.attendanceZoneIds_);
                                        }
                                        this.attendanceZoneIds_.addInt(codedInputStream.readInt32());
                                        break;
                                    // Tag 114 is packed field 14, decoded the same way as packed
                                    // fragment ids.
                                    case 114:
                                        int pushLimit3 = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                                        if (!this.attendanceZoneIds_.isModifiable() && codedInputStream.getBytesUntilLimit() > 0) {
                                            this.attendanceZoneIds_ = GeneratedMessageLite.mutableCopy(this.attendanceZoneIds_);
                                        }
                                        while (codedInputStream.getBytesUntilLimit() > 0) {
                                            this.attendanceZoneIds_.addInt(codedInputStream.readInt32());
                                        }
                                        codedInputStream.popLimit(pushLimit3);
                                        break;
                                    // Tag 122 is field 15, length-delimited text.
                                    case 122:
                                        String readString4 = codedInputStream.readString();
                                        this.bitField0_ |= 2048;
                                        this.attendanceZoneArea_ = readString4;
                                        break;
                                    default:
                                        // Unrecognized tags are stored as unknown fields. A false
                                        // result, which the library returns for an end-group tag,
                                        // ends the loop.
                                        if (parseUnknownField(readTag, codedInputStream)) {
                                            break;
                                        } else {
                                            z = true;
                                            break;
                                        }
                                }
                            } else {
                                z = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // A plain I/O failure is first converted into
                            // InvalidProtocolBufferException so that callers see one exception
                            // type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The decoded values live in this instance; the return value of this case is
                    // not the parsed message.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the lock is taken only while PARSER is still null,
                    // and the second check stops two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (SchoolInfo.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // No other operation is supported for this type.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * The same frozen empty instance every time, with all has methods false and all lists
         * empty.
         */
        public static SchoolInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the lazily created parser through the library, which ends up in the GET_PARSER
         * case.
         */
        public static Parser<SchoolInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * A mutable front for SchoolInfo. Each setter first calls copyOnWrite so that changes
         * never reach a message already built from this builder, then delegates to the message's
         * private setter.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SchoolInfo, Builder> implements SchoolInfoOrBuilder {
            /**
             * Starts from the default instance; the first change copies it.
             */
            private Builder() {
                super(SchoolInfo.DEFAULT_INSTANCE);
            }

            public boolean hasRegionId() {
                return ((SchoolInfo) this.instance).hasRegionId();
            }

            public int getRegionId() {
                return ((SchoolInfo) this.instance).getRegionId();
            }

            /**
             * copyOnWrite runs before the change, so a message already returned by build keeps its
             * old regionId.
             */
            public Builder setRegionId(int i) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setRegionId(i);
                return this;
            }

            /**
             * Clears both the value and the presence bit on the builder's own copy.
             */
            public Builder clearRegionId() {
                copyOnWrite();
                ((SchoolInfo) this.instance).clearRegionId();
                return this;
            }

            public boolean hasStudentsPerTeacher() {
                return ((SchoolInfo) this.instance).hasStudentsPerTeacher();
            }

            public int getStudentsPerTeacher() {
                return ((SchoolInfo) this.instance).getStudentsPerTeacher();
            }

            public Builder setStudentsPerTeacher(int i) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setStudentsPerTeacher(i);
                return this;
            }

            public Builder clearStudentsPerTeacher() {
                copyOnWrite();
                ((SchoolInfo) this.instance).clearStudentsPerTeacher();
                return this;
            }

            public boolean hasGrades() {
                return ((SchoolInfo) this.instance).hasGrades();
            }

            public String getGrades() {
                return ((SchoolInfo) this.instance).getGrades();
            }

            public ByteString getGradesBytes() {
                return ((SchoolInfo) this.instance).getGradesBytes();
            }

            /**
             * A null string throws, and the builder's copy is left unchanged apart from having
             * been copied.
             */
            public Builder setGrades(String str) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setGrades(str);
                return this;
            }

            public Builder clearGrades() {
                copyOnWrite();
                ((SchoolInfo) this.instance).clearGrades();
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 on the builder's copy.
             */
            public Builder setGradesBytes(ByteString byteString) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setGradesBytes(byteString);
                return this;
            }

            public boolean hasLink() {
                return ((SchoolInfo) this.instance).hasLink();
            }

            public String getLink() {
                return ((SchoolInfo) this.instance).getLink();
            }

            public ByteString getLinkBytes() {
                return ((SchoolInfo) this.instance).getLinkBytes();
            }

            public Builder setLink(String str) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setLink(str);
                return this;
            }

            public Builder clearLink() {
                copyOnWrite();
                ((SchoolInfo) this.instance).clearLink();
                return this;
            }

            public Builder setLinkBytes(ByteString byteString) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setLinkBytes(byteString);
                return this;
            }

            public boolean hasSize() {
                return ((SchoolInfo) this.instance).hasSize();
            }

            public int getSize() {
                return ((SchoolInfo) this.instance).getSize();
            }

            public Builder setSize(int i) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setSize(i);
                return this;
            }

            public Builder clearSize() {
                copyOnWrite();
                ((SchoolInfo) this.instance).clearSize();
                return this;
            }

            public boolean hasName() {
                return ((SchoolInfo) this.instance).hasName();
            }

            public String getName() {
                return ((SchoolInfo) this.instance).getName();
            }

            public ByteString getNameBytes() {
                return ((SchoolInfo) this.instance).getNameBytes();
            }

            public Builder setName(String str) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setName(str);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((SchoolInfo) this.instance).clearName();
                return this;
            }

            public Builder setNameBytes(ByteString byteString) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setNameBytes(byteString);
                return this;
            }

            /**
             * This view tracks the builder's current instance, and that instance is replaced when
             * copyOnWrite copies it, so a view taken earlier may stop reflecting later changes.
             */
            public List<SchoolLevel> getLevelList() {
                return ((SchoolInfo) this.instance).getLevelList();
            }

            public int getLevelCount() {
                return ((SchoolInfo) this.instance).getLevelCount();
            }

            public SchoolLevel getLevel(int i) {
                return ((SchoolInfo) this.instance).getLevel(i);
            }

            /**
             * Replaces an existing level at index i; it does not append.
             */
            public Builder setLevel(int i, SchoolLevel schoolLevel) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setLevel(i, schoolLevel);
                return this;
            }

            public Builder addLevel(SchoolLevel schoolLevel) {
                copyOnWrite();
                ((SchoolInfo) this.instance).addLevel(schoolLevel);
                return this;
            }

            /**
             * Same partial-add behaviour on a null element as the message method it calls.
             */
            public Builder addAllLevel(Iterable<? extends SchoolLevel> iterable) {
                copyOnWrite();
                ((SchoolInfo) this.instance).addAllLevel(iterable);
                return this;
            }

            public Builder clearLevel() {
                copyOnWrite();
                ((SchoolInfo) this.instance).clearLevel();
                return this;
            }

            public boolean hasLatitude() {
                return ((SchoolInfo) this.instance).hasLatitude();
            }

            public double getLatitude() {
                return ((SchoolInfo) this.instance).getLatitude();
            }

            public Builder setLatitude(double d) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setLatitude(d);
                return this;
            }

            public Builder clearLatitude() {
                copyOnWrite();
                ((SchoolInfo) this.instance).clearLatitude();
                return this;
            }

            public boolean hasLongitude() {
                return ((SchoolInfo) this.instance).hasLongitude();
            }

            public double getLongitude() {
                return ((SchoolInfo) this.instance).getLongitude();
            }

            public Builder setLongitude(double d) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setLongitude(d);
                return this;
            }

            public Builder clearLongitude() {
                copyOnWrite();
                ((SchoolInfo) this.instance).clearLongitude();
                return this;
            }

            public boolean hasGsRating() {
                return ((SchoolInfo) this.instance).hasGsRating();
            }

            public int getGsRating() {
                return ((SchoolInfo) this.instance).getGsRating();
            }

            public Builder setGsRating(int i) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setGsRating(i);
                return this;
            }

            public Builder clearGsRating() {
                copyOnWrite();
                ((SchoolInfo) this.instance).clearGsRating();
                return this;
            }

            public boolean hasType() {
                return ((SchoolInfo) this.instance).hasType();
            }

            public SchoolType getType() {
                return ((SchoolInfo) this.instance).getType();
            }

            /**
             * Null throws; otherwise the number is stored and hasType becomes true.
             */
            public Builder setType(SchoolType schoolType) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setType(schoolType);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((SchoolInfo) this.instance).clearType();
                return this;
            }

            public boolean hasSchoolId() {
                return ((SchoolInfo) this.instance).hasSchoolId();
            }

            public int getSchoolId() {
                return ((SchoolInfo) this.instance).getSchoolId();
            }

            public Builder setSchoolId(int i) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setSchoolId(i);
                return this;
            }

            public Builder clearSchoolId() {
                copyOnWrite();
                ((SchoolInfo) this.instance).clearSchoolId();
                return this;
            }

            /**
             * Wrapped as unmodifiable so callers cannot change the builder's list without going
             * through copyOnWrite.
             */
            public List<Integer> getFragmentIdsList() {
                return Collections.unmodifiableList(((SchoolInfo) this.instance).getFragmentIdsList());
            }

            public int getFragmentIdsCount() {
                return ((SchoolInfo) this.instance).getFragmentIdsCount();
            }

            public int getFragmentIds(int i) {
                return ((SchoolInfo) this.instance).getFragmentIds(i);
            }

            /**
             * Overwrites index i of the fragment ids on the builder's copy.
             */
            public Builder setFragmentIds(int i, int i2) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setFragmentIds(i, i2);
                return this;
            }

            public Builder addFragmentIds(int i) {
                copyOnWrite();
                ((SchoolInfo) this.instance).addFragmentIds(i);
                return this;
            }

            /**
             * Appends every id from the iterable after copying the instance.
             */
            public Builder addAllFragmentIds(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((SchoolInfo) this.instance).addAllFragmentIds(iterable);
                return this;
            }

            public Builder clearFragmentIds() {
                copyOnWrite();
                ((SchoolInfo) this.instance).clearFragmentIds();
                return this;
            }

            /**
             * Read-only view of the attendance zone ids, for the same reason as the fragment id
             * list.
             */
            public List<Integer> getAttendanceZoneIdsList() {
                return Collections.unmodifiableList(((SchoolInfo) this.instance).getAttendanceZoneIdsList());
            }

            public int getAttendanceZoneIdsCount() {
                return ((SchoolInfo) this.instance).getAttendanceZoneIdsCount();
            }

            public int getAttendanceZoneIds(int i) {
                return ((SchoolInfo) this.instance).getAttendanceZoneIds(i);
            }

            public Builder setAttendanceZoneIds(int i, int i2) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setAttendanceZoneIds(i, i2);
                return this;
            }

            /**
             * Appends one id to field 14 on the builder's copy.
             */
            public Builder addAttendanceZoneIds(int i) {
                copyOnWrite();
                ((SchoolInfo) this.instance).addAttendanceZoneIds(i);
                return this;
            }

            public Builder addAllAttendanceZoneIds(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((SchoolInfo) this.instance).addAllAttendanceZoneIds(iterable);
                return this;
            }

            public Builder clearAttendanceZoneIds() {
                copyOnWrite();
                ((SchoolInfo) this.instance).clearAttendanceZoneIds();
                return this;
            }

            public boolean hasAttendanceZoneArea() {
                return ((SchoolInfo) this.instance).hasAttendanceZoneArea();
            }

            public String getAttendanceZoneArea() {
                return ((SchoolInfo) this.instance).getAttendanceZoneArea();
            }

            public ByteString getAttendanceZoneAreaBytes() {
                return ((SchoolInfo) this.instance).getAttendanceZoneAreaBytes();
            }

            /**
             * Delegates with the same null rule as the other string setters.
             */
            public Builder setAttendanceZoneArea(String str) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setAttendanceZoneArea(str);
                return this;
            }

            public Builder clearAttendanceZoneArea() {
                copyOnWrite();
                ((SchoolInfo) this.instance).clearAttendanceZoneArea();
                return this;
            }

            public Builder setAttendanceZoneAreaBytes(ByteString byteString) {
                copyOnWrite();
                ((SchoolInfo) this.instance).setAttendanceZoneAreaBytes(byteString);
                return this;
            }
        }
    }

    /**
     * One page of search results: a repeated list of SchoolInfo messages, a repeated list of
     * fragment ids and an optional total count, the only singular field and so the only user of
     * bitField0_.
     */
    public static final class SchoolSearchResults extends GeneratedMessageLite<SchoolSearchResults, SchoolSearchResults.Builder> implements SchoolSearchResultsOrBuilder {
        /**
         * The frozen empty results instance that parses and builders start from.
         */
        private static final SchoolSearchResults DEFAULT_INSTANCE = new SchoolSearchResults();
        public static final int FRAGMENT_IDS_FIELD_NUMBER = 2;
        /**
         * Built on first use under a class lock in GET_PARSER.
         */
        private static volatile Parser<SchoolSearchResults> PARSER = null;
        public static final int SCHOOLS_FIELD_NUMBER = 1;
        public static final int TOTAL_SCHOOLS_FIELD_NUMBER = 3;
        /**
         * Bit 1 marks totalSchools as present.
         */
        private int bitField0_;
        private Internal.IntList fragmentIds_;
        /**
         * Repeated field 1. It starts as the shared empty message list, and every element is a
         * complete SchoolInfo.
         */
        private Internal.ProtobufList<SchoolInfo> schools_;
        private int totalSchools_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Both lists start as shared immutable empties and are copied on first write.
         */
        private SchoolSearchResults() {
            this.schools_ = GeneratedMessageLite.emptyProtobufList();
            this.fragmentIds_ = GeneratedMessageLite.emptyIntList();
        }

        /**
         * Returns the internal list, not a copy.
         */
        public List<SchoolInfo> getSchoolsList() {
            return this.schools_;
        }

        /**
         * The same list, typed for callers that only need the read-only SchoolInfo interface.
         */
        public List<? extends SchoolInfoOrBuilder> getSchoolsOrBuilderList() {
            return this.schools_;
        }

        public int getSchoolsCount() {
            return this.schools_.size();
        }

        /**
         * Throws for an index outside the list, as List.get does.
         */
        public SchoolInfo getSchools(int i) {
            return this.schools_.get(i);
        }

        public SchoolInfoOrBuilder getSchoolsOrBuilder(int i) {
            return this.schools_.get(i);
        }

        /**
         * Copies the list before its first change if it is frozen or shared with another instance.
         */
        private void ensureSchoolsIsMutable() {
            if (!this.schools_.isModifiable()) {
                this.schools_ = GeneratedMessageLite.mutableCopy(this.schools_);
            }
        }

        /**
         * Replaces the element at i; null throws before the list is copied.
         */
        private void setSchools(int i, SchoolInfo schoolInfo) {
            if (schoolInfo != null) {
                ensureSchoolsIsMutable();
                this.schools_.set(i, schoolInfo);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Builds the given builder at once, so later changes to that builder do not affect this
         * list.
         */
        private void setSchools(int i, SchoolInfo.Builder builder) {
            ensureSchoolsIsMutable();
            this.schools_.set(i, builder.build());
        }

        /**
         * Appends a finished SchoolInfo; null is rejected before the list is touched.
         */
        private void addSchools(SchoolInfo schoolInfo) {
            if (schoolInfo != null) {
                ensureSchoolsIsMutable();
                this.schools_.add(schoolInfo);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Inserts at i and shifts later elements up by one; i may equal the size to append.
         */
        private void addSchools(int i, SchoolInfo schoolInfo) {
            if (schoolInfo != null) {
                ensureSchoolsIsMutable();
                this.schools_.add(i, schoolInfo);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Appends a snapshot built from the builder at the time of the call.
         */
        private void addSchools(SchoolInfo.Builder builder) {
            ensureSchoolsIsMutable();
            this.schools_.add(builder.build());
        }

        private void addSchools(int i, SchoolInfo.Builder builder) {
            ensureSchoolsIsMutable();
            this.schools_.add(i, builder.build());
        }

        /**
         * Copies the list if needed, then lets the library append every element from the iterable.
         */
        private void addAllSchools(Iterable<? extends SchoolInfo> iterable) {
            ensureSchoolsIsMutable();
            AbstractMessageLite.addAll(iterable, this.schools_);
        }

        /**
         * Resets to the shared empty list without touching the old one.
         */
        private void clearSchools() {
            this.schools_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Removes index i and shifts later schools down by one.
         */
        private void removeSchools(int i) {
            ensureSchoolsIsMutable();
            this.schools_.remove(i);
        }

        /**
         * Returns the internal int list itself.
         */
        public List<Integer> getFragmentIdsList() {
            return this.fragmentIds_;
        }

        public int getFragmentIdsCount() {
            return this.fragmentIds_.size();
        }

        public int getFragmentIds(int i) {
            return this.fragmentIds_.getInt(i);
        }

        /**
         * Copies the id list before its first change.
         */
        private void ensureFragmentIdsIsMutable() {
            if (!this.fragmentIds_.isModifiable()) {
                this.fragmentIds_ = GeneratedMessageLite.mutableCopy(this.fragmentIds_);
            }
        }

        /**
         * Overwrites an existing position only.
         */
        private void setFragmentIds(int i, int i2) {
            ensureFragmentIdsIsMutable();
            this.fragmentIds_.setInt(i, i2);
        }

        private void addFragmentIds(int i) {
            ensureFragmentIdsIsMutable();
            this.fragmentIds_.addInt(i);
        }

        /**
         * Bulk append through the library helper.
         */
        private void addAllFragmentIds(Iterable<? extends Integer> iterable) {
            ensureFragmentIdsIsMutable();
            AbstractMessageLite.addAll(iterable, this.fragmentIds_);
        }

        private void clearFragmentIds() {
            this.fragmentIds_ = GeneratedMessageLite.emptyIntList();
        }

        /**
         * True only after setTotalSchools or a decoded field 3, even for a total of 0.
         */
        public boolean hasTotalSchools() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getTotalSchools() {
            return this.totalSchools_;
        }

        /**
         * Sets the presence bit with the value, so a total of 0 is still written.
         */
        private void setTotalSchools(int i) {
            this.bitField0_ |= 1;
            this.totalSchools_ = i;
        }

        /**
         * -2 clears only bit 1, and the total returns to 0.
         */
        private void clearTotalSchools() {
            this.bitField0_ &= -2;
            this.totalSchools_ = 0;
        }

        /**
         * Each school is written as a length-delimited nested message under field 1, then the ids
         * one tag each under field 2, then the total, then the unknown fields.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            for (int i = 0; i < this.schools_.size(); i++) {
                codedOutputStream.writeMessage(1, this.schools_.get(i));
            }
            for (int i2 = 0; i2 < this.fragmentIds_.size(); i2++) {
                codedOutputStream.writeInt32(2, this.fragmentIds_.getInt(i2));
            }
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(3, this.totalSchools_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Cached after the first call; -1 means not yet computed.
         */
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            for (int i3 = 0; i3 < this.schools_.size(); i3++) {
                // computeMessageSize includes the tag, the nested length prefix and the nested
                // message's own size, so each school's size is worked out, and cached, as well.
                i2 += CodedOutputStream.computeMessageSize(1, this.schools_.get(i3));
            }
            int i4 = 0;
            for (int i5 = 0; i5 < this.fragmentIds_.size(); i5++) {
                i4 += CodedOutputStream.computeInt32SizeNoTag(this.fragmentIds_.getInt(i5));
            }
            // Field 2's tag, 16, is one byte, so each id adds one tag byte: ids [1, 2, 3] cost 3
            // value bytes plus 3 tags = 6.
            int size = i2 + i4 + (getFragmentIdsList().size() * 1);
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(3, this.totalSchools_);
            }
            // Caches the total including unknown fields. As with SchoolInfo, the cache relies on
            // the instance not changing afterwards.
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        /**
         * Every parseFrom variant uses the default instance as prototype and ends in
         * MERGE_FROM_STREAM below.
         */
        public static SchoolSearchResults parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SchoolSearchResults parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SchoolSearchResults parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static SchoolSearchResults parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static SchoolSearchResults parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SchoolSearchResults parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Reads one varint-length-prefixed results message, leaving any following bytes in the
         * stream.
         */
        public static SchoolSearchResults parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SchoolSearchResults parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SchoolSearchResults parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SchoolSearchResults parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        /**
         * A builder with no schools, no ids and no total.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the given results into a fresh builder by merging, which concatenates its lists
         * onto the empty ones.
         */
        public static Builder newBuilder(SchoolSearchResults schoolSearchResults) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(schoolSearchResults);
        }

        /**
         * The library's single dispatch point for this message's lifecycle operations.
         */
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SchoolSearchResults();
                case IS_INITIALIZED:
                    // Nothing is required here, so there is no initialization check.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes both lists. The SchoolInfo elements are not frozen by this step.
                    this.schools_.makeImmutable();
                    this.fragmentIds_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // During a merge, the other message's schools and ids are appended and its
                    // total wins if it has one.
                    Visitor visitor = (Visitor) obj;
                    SchoolSearchResults schoolSearchResults = (SchoolSearchResults) obj2;
                    this.schools_ = visitor.visitList(this.schools_, schoolSearchResults.schools_);
                    this.fragmentIds_ = visitor.visitIntList(this.fragmentIds_, schoolSearchResults.fragmentIds_);
                    this.totalSchools_ = visitor.visitInt(hasTotalSchools(), this.totalSchools_, schoolSearchResults.hasTotalSchools(), schoolSearchResults.totalSchools_);
                    // Presence bits are combined only for a merge, not for other visitors.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= schoolSearchResults.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Reads tags until end of input or a refused end-group tag.
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    boolean z = false;
                    while (!z) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // Tag 10 is field 1, length-delimited: one embedded SchoolInfo.
                                if (readTag == 10) {
                                    if (!this.schools_.isModifiable()) {
                                        this.schools_ = GeneratedMessageLite.mutableCopy(this.schools_);
                                    }
                                    // readMessage decodes the nested bytes with SchoolInfo's own
                                    // parser and the same registry, so each nested record follows
                                    // SchoolInfo's rules, unknown fields included.
                                    this.schools_.add(codedInputStream.readMessage(SchoolInfo.parser(), extensionRegistryLite));
                                } else if (readTag == 16) {
                                    if (!this.fragmentIds_.isModifiable()) {
                                        this.fragmentIds_ = GeneratedMessageLite.mutableCopy(this.fragmentIds_);
                                    }
                                    this.fragmentIds_.addInt(codedInputStream.readInt32());
                                } else if (readTag == 18) {
                                    int pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                                    if (!this.fragmentIds_.isModifiable() && codedInputStream.getBytesUntilLimit() > 0) {
                                        this.fragmentIds_ = GeneratedMessageLite.mutableCopy(this.fragmentIds_);
                                    }
                                    while (codedInputStream.getBytesUntilLimit() > 0) {
                                        this.fragmentIds_.addInt(codedInputStream.readInt32());
                                    }
                                    codedInputStream.popLimit(pushLimit);
                                } else if (readTag == 24) {
                                    this.bitField0_ |= 1;
                                    this.totalSchools_ = codedInputStream.readInt32();
                                } else if (!parseUnknownField(readTag, codedInputStream)) {
                                    z = true;
                                }
                            } else {
                                z = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod throws no checked exceptions; the
                            // partly decoded results are attached to the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The parsed values are in this instance, not in the returned object.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazy parser creation guarded by double-checked locking on the class.
                    if (PARSER == null) {
                        synchronized (SchoolSearchResults.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * The shared frozen empty results message.
         */
        public static SchoolSearchResults getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through the library, which reaches GET_PARSER above.
         */
        public static Parser<SchoolSearchResults> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Mutable front for SchoolSearchResults. Every change copies the instance first through
         * copyOnWrite and then calls the message's private method.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SchoolSearchResults, Builder> implements SchoolSearchResultsOrBuilder {
            private Builder() {
                super(SchoolSearchResults.DEFAULT_INSTANCE);
            }

            /**
             * An unmodifiable view, so schools can only be changed through the builder methods.
             */
            public List<SchoolInfo> getSchoolsList() {
                return Collections.unmodifiableList(((SchoolSearchResults) this.instance).getSchoolsList());
            }

            public int getSchoolsCount() {
                return ((SchoolSearchResults) this.instance).getSchoolsCount();
            }

            public SchoolInfo getSchools(int i) {
                return ((SchoolSearchResults) this.instance).getSchools(i);
            }

            /**
             * Replaces the school at i on the builder's copy; null throws.
             */
            public Builder setSchools(int i, SchoolInfo schoolInfo) {
                copyOnWrite();
                ((SchoolSearchResults) this.instance).setSchools(i, schoolInfo);
                return this;
            }

            /**
             * Builds the given builder immediately and stores the result at i.
             */
            public Builder setSchools(int i, SchoolInfo.Builder builder) {
                copyOnWrite();
                ((SchoolSearchResults) this.instance).setSchools(i, builder);
                return this;
            }

            public Builder addSchools(SchoolInfo schoolInfo) {
                copyOnWrite();
                ((SchoolSearchResults) this.instance).addSchools(schoolInfo);
                return this;
            }

            /**
             * Inserts at i and shifts the rest up.
             */
            public Builder addSchools(int i, SchoolInfo schoolInfo) {
                copyOnWrite();
                ((SchoolSearchResults) this.instance).addSchools(i, schoolInfo);
                return this;
            }

            /**
             * Appends a message built from the builder at this moment.
             */
            public Builder addSchools(SchoolInfo.Builder builder) {
                copyOnWrite();
                ((SchoolSearchResults) this.instance).addSchools(builder);
                return this;
            }

            public Builder addSchools(int i, SchoolInfo.Builder builder) {
                copyOnWrite();
                ((SchoolSearchResults) this.instance).addSchools(i, builder);
                return this;
            }

            /**
             * Appends all given schools to the builder's copy.
             */
            public Builder addAllSchools(Iterable<? extends SchoolInfo> iterable) {
                copyOnWrite();
                ((SchoolSearchResults) this.instance).addAllSchools(iterable);
                return this;
            }

            public Builder clearSchools() {
                copyOnWrite();
                ((SchoolSearchResults) this.instance).clearSchools();
                return this;
            }

            /**
             * Removes the school at i; an invalid index throws from the list.
             */
            public Builder removeSchools(int i) {
                copyOnWrite();
                ((SchoolSearchResults) this.instance).removeSchools(i);
                return this;
            }

            /**
             * Read-only view of the fragment ids.
             */
            public List<Integer> getFragmentIdsList() {
                return Collections.unmodifiableList(((SchoolSearchResults) this.instance).getFragmentIdsList());
            }

            public int getFragmentIdsCount() {
                return ((SchoolSearchResults) this.instance).getFragmentIdsCount();
            }

            public int getFragmentIds(int i) {
                return ((SchoolSearchResults) this.instance).getFragmentIds(i);
            }

            public Builder setFragmentIds(int i, int i2) {
                copyOnWrite();
                ((SchoolSearchResults) this.instance).setFragmentIds(i, i2);
                return this;
            }

            /**
             * Appends one fragment id after copying the instance.
             */
            public Builder addFragmentIds(int i) {
                copyOnWrite();
                ((SchoolSearchResults) this.instance).addFragmentIds(i);
                return this;
            }

            public Builder addAllFragmentIds(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((SchoolSearchResults) this.instance).addAllFragmentIds(iterable);
                return this;
            }

            public Builder clearFragmentIds() {
                copyOnWrite();
                ((SchoolSearchResults) this.instance).clearFragmentIds();
                return this;
            }

            public boolean hasTotalSchools() {
                return ((SchoolSearchResults) this.instance).hasTotalSchools();
            }

            public int getTotalSchools() {
                return ((SchoolSearchResults) this.instance).getTotalSchools();
            }

            /**
             * Sets the total and marks it present, so it is written even when 0.
             */
            public Builder setTotalSchools(int i) {
                copyOnWrite();
                ((SchoolSearchResults) this.instance).setTotalSchools(i);
                return this;
            }

            /**
             * Clears the total and its presence bit, so field 3 is left out of the output.
             */
            public Builder clearTotalSchools() {
                copyOnWrite();
                ((SchoolSearchResults) this.instance).clearTotalSchools();
                return this;
            }
        }
    }
}
