/*
 * Declares protobuf lite message types for a location lookup reply. LocationResult carries two
 * required integers, an optional response text, four optional bounding-box doubles, three optional
 * nested messages and an optional match text; Region, SchoolInfoList,
 * LocationDisambiguationHomeList and the RegionType enum describe those nested values. Each
 * message tracks field presence in a private bit field and changes only through private setters,
 * which its Builder calls after copyOnWrite. Parsing enters through the static parseFrom helpers,
 * and the runtime calls back into dynamicMethod to decode tags, check required fields, merge,
 * create builders and hand out the parser.
 */
package com.galvedex.mobile.webservices;

/**
 * Acts only as a namespace for the nested message, interface and enum types. The private
 * constructor below keeps the class from being instantiated.
 */
public final class LocationLookup {
  private LocationLookup() {}
  /**
   * None of the types below declares extensions, so there is nothing to add, and the registry
   * passed in is left as it was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code LocationResult}
   */
  public static final class LocationResult extends
      com.google.protobuf.GeneratedMessageLite<
          LocationResult, LocationResult.Builder> implements
      LocationResultOrBuilder {
    /**
     * Reply message whose every field pairs a stored value with one bit in bitField0_. The
     * constructor is private, so instances come only from the static DEFAULT_INSTANCE, from
     * NEW_MUTABLE_INSTANCE in dynamicMethod, or from parsing. A new instance has no presence bits
     * set, its scalars hold Java defaults and its strings hold their field initializers.
     */
    private LocationResult() {
    }
    /**
     * Field numbers are the keys used on the wire. Each *_FIELD_NUMBER constant must match the
     * number passed to writeTo and getSerializedSize and the tag used in MERGE_FROM_STREAM, where
     * tag = number << 3 | wire type. Field 1 is a varint (wire type 0), so it is read as tag 8.
     */
    public static final int APIVERSION_FIELD_NUMBER = 1;
    /**
     * Holds only the value. Whether the field was set lives in bit 0x1 of bitField0_, so a stored
     * 0 and an absent field can be told apart only through hasApiVersion.
     */
    private int apiVersion_;
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    @Override
    public boolean hasApiVersion() {
      // Tests the lowest presence bit. Because the field is required, IS_INITIALIZED reports the
      // message as incomplete while this returns false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    @Override
    public int getApiVersion() {
      // Returns 0 when the field was never set or was cleared. Callers that need to tell those
      // cases apart must check hasApiVersion first.
      return apiVersion_;
    }
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    private void setApiVersion(int value) {
      // Private, so only the Builder reaches it, after copyOnWrite has given the builder an
      // instance of its own. A message already returned by build() therefore keeps its old value.
      bitField0_ |= 0x00000001;
      apiVersion_ = value;
    }
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    private void clearApiVersion() {
      // Clears the presence bit and resets the value. writeTo then omits field 1, and the message
      // fails IS_INITIALIZED until the field is set again.
      bitField0_ = (bitField0_ & ~0x00000001);
      apiVersion_ = 0;
    }

    /**
     * Second required field, tracked by bit 0x2. It is written as a varint, so a code such as 200
     * takes two value bytes, and any negative code takes ten.
     */
    public static final int RESPONSECODE_FIELD_NUMBER = 2;
    private int responseCode_;
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    @Override
    public boolean hasResponseCode() {
      // Same bit test as hasApiVersion, but on mask 0x2. IS_INITIALIZED requires this field as
      // well.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    @Override
    public int getResponseCode() {
      return responseCode_;
    }
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    private void setResponseCode(int value) {
      // Sets the bit together with the value, so writeTo sends the field even when the value is 0.
      bitField0_ |= 0x00000002;
      responseCode_ = value;
    }
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    private void clearResponseCode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      responseCode_ = 0;
    }

    public static final int RESPONSEMESSAGE_FIELD_NUMBER = 3;
    /**
     * Stored as a Java String; the byte form is produced only on request. Presence bit 0x4, not
     * the content, decides whether field 3 is written, so any value that has been set is sent,
     * whatever it holds.
     */
    private java.lang.String responseMessage_ = "";
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    @Override
    public boolean hasResponseMessage() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    @Override
    public java.lang.String getResponseMessage() {
      return responseMessage_;
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getResponseMessageBytes() {
      // Encodes the current string into a new UTF-8 ByteString on every call. Nothing is cached,
      // so repeated calls on a long text pay for the encoding each time.
      return com.google.protobuf.ByteString.copyFromUtf8(responseMessage_);
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    private void setResponseMessage(
        java.lang.String value) {
      // Rejects null before touching any state, so a failed call leaves both the presence bit and
      // the old text unchanged.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000004;
      responseMessage_ = value;
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    private void clearResponseMessage() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Resets to whatever the frozen default instance holds for this field. A cleared field
      // therefore reads exactly like one that was never set.
      responseMessage_ = getDefaultInstance().getResponseMessage();
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    private void setResponseMessageBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000004;
      // Decodes the bytes as UTF-8 into the stored String. The ByteString itself is not kept, and
      // later reads return the decoded text.
      responseMessage_ = value.toStringUtf8();
    }

    public static final int WESTLONGITUDE_FIELD_NUMBER = 4;
    /**
     * First of the four bounding-box edges: fields 4 to 7, using bits 0x8 to 0x40. The edges are
     * independent; nothing here checks that all four arrive together or compares west with east,
     * so readers must test each has-method.
     */
    private double westLongitude_;
    /**
     * <pre>
     * Optional: West longitude of the bounding box
     * </pre>
     *
     * <code>optional double westLongitude = 4;</code>
     */
    @Override
    public boolean hasWestLongitude() {
      // Bit 0x8 is the fourth presence bit. writeTo emits field 4 only when it is set.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <pre>
     * Optional: West longitude of the bounding box
     * </pre>
     *
     * <code>optional double westLongitude = 4;</code>
     */
    @Override
    public double getWestLongitude() {
      return westLongitude_;
    }
    /**
     * <pre>
     * Optional: West longitude of the bounding box
     * </pre>
     *
     * <code>optional double westLongitude = 4;</code>
     */
    private void setWestLongitude(double value) {
      bitField0_ |= 0x00000008;
      // Sets any double, including NaN or values outside geographic ranges; no range check is made
      // here.
      westLongitude_ = value;
    }
    /**
     * <pre>
     * Optional: West longitude of the bounding box
     * </pre>
     *
     * <code>optional double westLongitude = 4;</code>
     */
    private void clearWestLongitude() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // A cleared edge reads as 0.0, which is also a valid coordinate. Only hasWestLongitude can
      // show that the edge is absent.
      westLongitude_ = 0D;
    }

    public static final int SOUTHLATITUDE_FIELD_NUMBER = 5;
    /**
     * Same pattern with bit 0x10. On the wire it is a fixed 8-byte double under tag 41, which is 5
     * << 3 | 1.
     */
    private double southLatitude_;
    /**
     * <pre>
     * Optional: South latitude of the bounding box
     * </pre>
     *
     * <code>optional double southLatitude = 5;</code>
     */
    @Override
    public boolean hasSouthLatitude() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <pre>
     * Optional: South latitude of the bounding box
     * </pre>
     *
     * <code>optional double southLatitude = 5;</code>
     */
    @Override
    public double getSouthLatitude() {
      return southLatitude_;
    }
    /**
     * <pre>
     * Optional: South latitude of the bounding box
     * </pre>
     *
     * <code>optional double southLatitude = 5;</code>
     */
    private void setSouthLatitude(double value) {
      bitField0_ |= 0x00000010;
      southLatitude_ = value;
    }
    /**
     * <pre>
     * Optional: South latitude of the bounding box
     * </pre>
     *
     * <code>optional double southLatitude = 5;</code>
     */
    private void clearSouthLatitude() {
      bitField0_ = (bitField0_ & ~0x00000010);
      southLatitude_ = 0D;
    }

    public static final int EASTLONGITUDE_FIELD_NUMBER = 6;
    /**
     * Same pattern with bit 0x20. It is written under tag 49, which is 6 << 3 | 1, the fixed
     * 64-bit wire type.
     */
    private double eastLongitude_;
    /**
     * <pre>
     * Optional: East longitude of the bounding box
     * </pre>
     *
     * <code>optional double eastLongitude = 6;</code>
     */
    @Override
    public boolean hasEastLongitude() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <pre>
     * Optional: East longitude of the bounding box
     * </pre>
     *
     * <code>optional double eastLongitude = 6;</code>
     */
    @Override
    public double getEastLongitude() {
      return eastLongitude_;
    }
    /**
     * <pre>
     * Optional: East longitude of the bounding box
     * </pre>
     *
     * <code>optional double eastLongitude = 6;</code>
     */
    private void setEastLongitude(double value) {
      bitField0_ |= 0x00000020;
      eastLongitude_ = value;
    }
    /**
     * <pre>
     * Optional: East longitude of the bounding box
     * </pre>
     *
     * <code>optional double eastLongitude = 6;</code>
     */
    private void clearEastLongitude() {
      bitField0_ = (bitField0_ & ~0x00000020);
      eastLongitude_ = 0D;
    }

    public static final int NORTHLATITUDE_FIELD_NUMBER = 7;
    /**
     * Last edge, bit 0x40, tag 57 (7 << 3 | 1). Together with the other three edges it takes 36
     * bytes when all four are set.
     */
    private double northLatitude_;
    /**
     * <pre>
     * Optional: North latitude of the bounding box
     * </pre>
     *
     * <code>optional double northLatitude = 7;</code>
     */
    @Override
    public boolean hasNorthLatitude() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <pre>
     * Optional: North latitude of the bounding box
     * </pre>
     *
     * <code>optional double northLatitude = 7;</code>
     */
    @Override
    public double getNorthLatitude() {
      return northLatitude_;
    }
    /**
     * <pre>
     * Optional: North latitude of the bounding box
     * </pre>
     *
     * <code>optional double northLatitude = 7;</code>
     */
    private void setNorthLatitude(double value) {
      bitField0_ |= 0x00000040;
      northLatitude_ = value;
    }
    /**
     * <pre>
     * Optional: North latitude of the bounding box
     * </pre>
     *
     * <code>optional double northLatitude = 7;</code>
     */
    private void clearNorthLatitude() {
      bitField0_ = (bitField0_ & ~0x00000040);
      northLatitude_ = 0D;
    }

    public static final int LOCATIONDISAMBIGUATIONHOMES_FIELD_NUMBER = 8;
    /**
     * Stays null until the field is set or parsed. Presence is still tracked by bit 0x80, not by
     * nullness, and the getter substitutes the default instance so callers never receive null.
     */
    private LocationDisambiguationHomeList locationDisambiguationHomes_;
    /**
     * <code>optional .LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code>
     */
    @Override
    public boolean hasLocationDisambiguationHomes() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional .LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code>
     */
    @Override
    public LocationDisambiguationHomeList getLocationDisambiguationHomes() {
      // Falls back to the frozen empty list when the reference is null. A call chain such as
      // getLocationDisambiguationHomes().getHomesCount() therefore yields 0 instead of throwing.
      // The fallback ignores the presence bit, so use hasLocationDisambiguationHomes to tell an
      // absent list from an empty one.
      return locationDisambiguationHomes_ == null ? LocationDisambiguationHomeList.getDefaultInstance() : locationDisambiguationHomes_;
    }
    /**
     * <code>optional .LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code>
     */
    private void setLocationDisambiguationHomes(LocationDisambiguationHomeList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Keeps a reference to the given list, not a copy, and only then sets the presence bit.
      locationDisambiguationHomes_ = value;
      bitField0_ |= 0x00000080;
    }
    /**
     * <code>optional .LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code>
     */
    private void setLocationDisambiguationHomes(
        LocationDisambiguationHomeList.Builder builderForValue) {
      // Calls build() on the nested builder, which throws if that message lacks required parts. A
      // null builder fails at this call with a NullPointerException, before the bit is set.
      locationDisambiguationHomes_ = builderForValue.build();
      bitField0_ |= 0x00000080;
    }
    /**
     * <code>optional .LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code>
     */
    private void mergeLocationDisambiguationHomes(LocationDisambiguationHomeList value) {
      // Merges field by field only when a real value is already stored; a null or default-instance
      // value is simply replaced by value. For example, current homes [A] merged with [B] gives
      // [A, B], because repeated fields append. buildPartial skips the required-field check, so an
      // incomplete result is kept rather than rejected.
      if (locationDisambiguationHomes_ != null &&
          locationDisambiguationHomes_ != LocationDisambiguationHomeList.getDefaultInstance()) {
        locationDisambiguationHomes_ =
          LocationDisambiguationHomeList.newBuilder(locationDisambiguationHomes_).mergeFrom(value).buildPartial();
      } else {
        locationDisambiguationHomes_ = value;
      }
      bitField0_ |= 0x00000080;
    }
    /**
     * <code>optional .LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code>
     */
    private void clearLocationDisambiguationHomes() {  locationDisambiguationHomes_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static final int REGION_FIELD_NUMBER = 9;
    /**
     * Optional nested Region, presence bit 0x100. When it is present, IS_INITIALIZED also requires
     * its two fields.
     */
    private Region region_;
    /**
     * <code>optional .Region region = 9;</code>
     */
    @Override
    public boolean hasRegion() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional .Region region = 9;</code>
     */
    @Override
    public Region getRegion() {
      // A missing Region reads as the default instance, whose getRegionId is 0 and whose
      // getRegionType is continent. Check hasRegion before trusting either value.
      return region_ == null ? Region.getDefaultInstance() : region_;
    }
    /**
     * <code>optional .Region region = 9;</code>
     */
    private void setRegion(Region value) {
      if (value == null) {
        throw new NullPointerException();
      }
      region_ = value;
      // Unlike the merge below, this replaces any existing Region outright, dropping fields that
      // value does not set.
      bitField0_ |= 0x00000100;
    }
    /**
     * <code>optional .Region region = 9;</code>
     */
    private void setRegion(
        Region.Builder builderForValue) {
      // build() throws here if the builder lacks regionId or regionType, so an incomplete Region
      // cannot be stored through this overload.
      region_ = builderForValue.build();
      bitField0_ |= 0x00000100;
    }
    /**
     * <code>optional .Region region = 9;</code>
     */
    private void mergeRegion(Region value) {
      // For example, a stored region with regionId 5 and type city, merged with a Region that sets
      // only regionType county, yields regionId 5 with type county. Fields present in value
      // overwrite, and absent ones are left alone.
      if (region_ != null &&
          region_ != Region.getDefaultInstance()) {
        region_ =
          Region.newBuilder(region_).mergeFrom(value).buildPartial();
      } else {
        region_ = value;
      }
      bitField0_ |= 0x00000100;
    }
    /**
     * <code>optional .Region region = 9;</code>
     */
    private void clearRegion() {  region_ = null;
      bitField0_ = (bitField0_ & ~0x00000100);
    }

    public static final int SCHOOLINFOLIST_FIELD_NUMBER = 10;
    /**
     * Third nested field, bit 0x200. Unlike region and the homes list, it is not inspected by
     * IS_INITIALIZED.
     */
    private SchoolInfoList schoolInfoList_;
    /**
     * <code>optional .SchoolInfoList schoolInfoList = 10;</code>
     */
    @Override
    public boolean hasSchoolInfoList() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional .SchoolInfoList schoolInfoList = 10;</code>
     */
    @Override
    public SchoolInfoList getSchoolInfoList() {
      return schoolInfoList_ == null ? SchoolInfoList.getDefaultInstance() : schoolInfoList_;
    }
    /**
     * <code>optional .SchoolInfoList schoolInfoList = 10;</code>
     */
    private void setSchoolInfoList(SchoolInfoList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      schoolInfoList_ = value;
      bitField0_ |= 0x00000200;
    }
    /**
     * <code>optional .SchoolInfoList schoolInfoList = 10;</code>
     */
    private void setSchoolInfoList(
        SchoolInfoList.Builder builderForValue) {
      schoolInfoList_ = builderForValue.build();
      bitField0_ |= 0x00000200;
    }
    /**
     * <code>optional .SchoolInfoList schoolInfoList = 10;</code>
     */
    private void mergeSchoolInfoList(SchoolInfoList value) {
      if (schoolInfoList_ != null &&
          schoolInfoList_ != SchoolInfoList.getDefaultInstance()) {
        // When both sides hold lists, the schools from value are appended after the existing ones.
        // Otherwise value replaces the field outright.
        schoolInfoList_ =
          SchoolInfoList.newBuilder(schoolInfoList_).mergeFrom(value).buildPartial();
      } else {
        schoolInfoList_ = value;
      }
      bitField0_ |= 0x00000200;
    }
    /**
     * <code>optional .SchoolInfoList schoolInfoList = 10;</code>
     */
    private void clearSchoolInfoList() {  schoolInfoList_ = null;
      bitField0_ = (bitField0_ & ~0x00000200);
    }

    public static final int MATCHTEXT_FIELD_NUMBER = 11;
    /**
     * Last field, bit 0x400. It is handled like responseMessage: stored as a String, with UTF-8
     * bytes produced on request.
     */
    private java.lang.String matchText_ = "";
    /**
     * <code>optional string matchText = 11;</code>
     */
    @Override
    public boolean hasMatchText() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional string matchText = 11;</code>
     */
    @Override
    public java.lang.String getMatchText() {
      return matchText_;
    }
    /**
     * <code>optional string matchText = 11;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getMatchTextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(matchText_);
    }
    /**
     * <code>optional string matchText = 11;</code>
     */
    private void setMatchText(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000400;
      // Like the other string setters, it sets the bit before storing the value; a null was
      // already rejected above, so the two writes never disagree.
      matchText_ = value;
    }
    /**
     * <code>optional string matchText = 11;</code>
     */
    private void clearMatchText() {
      bitField0_ = (bitField0_ & ~0x00000400);
      matchText_ = getDefaultInstance().getMatchText();
    }
    /**
     * <code>optional string matchText = 11;</code>
     */
    private void setMatchTextBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000400;
      matchText_ = value.toStringUtf8();
    }

    /**
     * Writes only fields whose presence bit is set, in ascending field number, followed by any
     * unknown fields kept from parsing. Tags not listed in MERGE_FROM_STREAM therefore survive a
     * parse-and-write round trip. A new field must be added here, in getSerializedSize, in
     * MERGE_FROM_STREAM and in VISIT, using the same bit in each.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // An int32 is written as a varint. A value of 3 takes one byte after the one-byte tag,
        // while any negative value takes ten.
        output.writeInt32(1, apiVersion_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, responseCode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Goes through the getter rather than the field, matching the size computation in
        // getSerializedSize.
        output.writeString(3, getResponseMessage());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeDouble(4, westLongitude_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeDouble(5, southLatitude_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeDouble(6, eastLongitude_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeDouble(7, northLatitude_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        // Nested messages are written with a length prefix, so the child's own getSerializedSize
        // runs before its bytes are written.
        output.writeMessage(8, getLocationDisambiguationHomes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(9, getRegion());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(10, getSchoolInfoList());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeString(11, getMatchText());
      }
      // Unknown fields come last, after all known fields, in the order they were read.
      unknownFields.writeTo(output);
    }

    /**
     * Computes the byte count that writeTo will produce and caches it in memoizedSerializedSize,
     * where -1 means not yet computed. Each branch must stay paired with its branch in writeTo, or
     * the length prefix an enclosing message writes for this one will be wrong.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Reuses the cached size once it has been computed, skipping the per-field walk.
      if (size != -1) return size;

      // For example, apiVersion 1, responseCode 200 and westLongitude set give (1 tag + 1 value) +
      // (1 tag + 2 value) + (1 tag + 8) = 14 bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, apiVersion_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, responseCode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getResponseMessage());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Doubles have a fixed width: one tag byte plus 8 value bytes, 9 in all for each of fields
        // 4 to 7.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(4, westLongitude_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(5, southLatitude_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(6, eastLongitude_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, northLatitude_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        // The size includes the child's length prefix as well as its tag and body.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, getLocationDisambiguationHomes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, getRegion());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, getSchoolInfoList());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getMatchText());
      }
      // Adds the unknown fields last, matching their position in writeTo.
      size += unknownFields.getSerializedSize();
      // The cached value is what later calls return without recomputing.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype. The runtime
     * creates a fresh instance through NEW_MUTABLE_INSTANCE, fills it through MERGE_FROM_STREAM,
     * and rejects the result with InvalidProtocolBufferException if IS_INITIALIZED finds
     * apiVersion or responseCode missing.
     */
    public static LocationResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * Overloads that take an ExtensionRegistryLite pass it down to readMessage for the nested
     * fields. No extensions are declared in this file.
     */
    public static LocationResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocationResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LocationResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message. To read several messages from one stream,
     * use parseDelimitedFrom instead.
     */
    public static LocationResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LocationResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message bytes and reads only that many bytes, leaving the
     * stream at the start of the next message. Returns null when the stream is already at its end.
     */
    public static LocationResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocationResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the CodedInputStream's current position until a zero tag or the end of its input.
     */
    public static LocationResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LocationResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder whose instance is the shared DEFAULT_INSTANCE. The first mutation's
     * copyOnWrite replaces it with a mutable copy, so the default itself is never changed.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the fields set in prototype into a fresh builder by merging them into an empty one.
     * Unset fields stay unset, so every hasX result carries over exactly.
     */
    public static Builder newBuilder(LocationResult prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code LocationResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LocationResult, Builder> implements
        LocationResultOrBuilder {
      // Construct using LocationLookup.LocationResult.newBuilder()
      private Builder() {
        // The Builder wraps a LocationResult held in the inherited instance field. Getters read
        // that field directly, while every mutator calls copyOnWrite, delegates to the message's
        // private setter and returns this, so calls can be chained.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required int32 apiVersion = 1;</code>
       */
      @Override
      public boolean hasApiVersion() {
        // Reads the working instance, so the result reflects every setter called on this builder
        // so far.
        return instance.hasApiVersion();
      }
      /**
       * <code>required int32 apiVersion = 1;</code>
       */
      @Override
      public int getApiVersion() {
        return instance.getApiVersion();
      }
      /**
       * <code>required int32 apiVersion = 1;</code>
       */
      public Builder setApiVersion(int value) {
        // Must come before the mutation. Once build() has handed out the current instance, this
        // makes a fresh copy, so the built message keeps its values.
        copyOnWrite();
        instance.setApiVersion(value);
        return this;
      }
      /**
       * <code>required int32 apiVersion = 1;</code>
       */
      public Builder clearApiVersion() {
        copyOnWrite();
        instance.clearApiVersion();
        return this;
      }

      /**
       * <code>required int32 responseCode = 2;</code>
       */
      @Override
      public boolean hasResponseCode() {
        return instance.hasResponseCode();
      }
      /**
       * <code>required int32 responseCode = 2;</code>
       */
      @Override
      public int getResponseCode() {
        return instance.getResponseCode();
      }
      /**
       * <code>required int32 responseCode = 2;</code>
       */
      public Builder setResponseCode(int value) {
        copyOnWrite();
        // Stores whatever int is given; nothing here checks that it is a meaningful response code.
        instance.setResponseCode(value);
        return this;
      }
      /**
       * <code>required int32 responseCode = 2;</code>
       */
      public Builder clearResponseCode() {
        copyOnWrite();
        instance.clearResponseCode();
        return this;
      }

      /**
       * <code>optional string responseMessage = 3;</code>
       */
      @Override
      public boolean hasResponseMessage() {
        return instance.hasResponseMessage();
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      @Override
      public java.lang.String getResponseMessage() {
        return instance.getResponseMessage();
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getResponseMessageBytes() {
        return instance.getResponseMessageBytes();
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      public Builder setResponseMessage(
          java.lang.String value) {
        copyOnWrite();
        // A null value throws from the message setter after copyOnWrite has run, leaving the
        // builder's field values unchanged.
        instance.setResponseMessage(value);
        return this;
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      public Builder clearResponseMessage() {
        copyOnWrite();
        instance.clearResponseMessage();
        return this;
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      public Builder setResponseMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Goes through the message's UTF-8 decoding, so a later getResponseMessage returns a
        // String.
        instance.setResponseMessageBytes(value);
        return this;
      }

      /**
       * <pre>
       * Optional: West longitude of the bounding box
       * </pre>
       *
       * <code>optional double westLongitude = 4;</code>
       */
      @Override
      public boolean hasWestLongitude() {
        return instance.hasWestLongitude();
      }
      /**
       * <pre>
       * Optional: West longitude of the bounding box
       * </pre>
       *
       * <code>optional double westLongitude = 4;</code>
       */
      @Override
      public double getWestLongitude() {
        return instance.getWestLongitude();
      }
      /**
       * <pre>
       * Optional: West longitude of the bounding box
       * </pre>
       *
       * <code>optional double westLongitude = 4;</code>
       */
      public Builder setWestLongitude(double value) {
        copyOnWrite();
        // Only the bit and value change; the other three edges are untouched, so one edge can be
        // updated alone.
        instance.setWestLongitude(value);
        return this;
      }
      /**
       * <pre>
       * Optional: West longitude of the bounding box
       * </pre>
       *
       * <code>optional double westLongitude = 4;</code>
       */
      public Builder clearWestLongitude() {
        copyOnWrite();
        instance.clearWestLongitude();
        return this;
      }

      /**
       * <pre>
       * Optional: South latitude of the bounding box
       * </pre>
       *
       * <code>optional double southLatitude = 5;</code>
       */
      @Override
      public boolean hasSouthLatitude() {
        return instance.hasSouthLatitude();
      }
      /**
       * <pre>
       * Optional: South latitude of the bounding box
       * </pre>
       *
       * <code>optional double southLatitude = 5;</code>
       */
      @Override
      public double getSouthLatitude() {
        return instance.getSouthLatitude();
      }
      /**
       * <pre>
       * Optional: South latitude of the bounding box
       * </pre>
       *
       * <code>optional double southLatitude = 5;</code>
       */
      public Builder setSouthLatitude(double value) {
        copyOnWrite();
        instance.setSouthLatitude(value);
        return this;
      }
      /**
       * <pre>
       * Optional: South latitude of the bounding box
       * </pre>
       *
       * <code>optional double southLatitude = 5;</code>
       */
      public Builder clearSouthLatitude() {
        copyOnWrite();
        instance.clearSouthLatitude();
        return this;
      }

      /**
       * <pre>
       * Optional: East longitude of the bounding box
       * </pre>
       *
       * <code>optional double eastLongitude = 6;</code>
       */
      @Override
      public boolean hasEastLongitude() {
        return instance.hasEastLongitude();
      }
      /**
       * <pre>
       * Optional: East longitude of the bounding box
       * </pre>
       *
       * <code>optional double eastLongitude = 6;</code>
       */
      @Override
      public double getEastLongitude() {
        return instance.getEastLongitude();
      }
      /**
       * <pre>
       * Optional: East longitude of the bounding box
       * </pre>
       *
       * <code>optional double eastLongitude = 6;</code>
       */
      public Builder setEastLongitude(double value) {
        copyOnWrite();
        instance.setEastLongitude(value);
        return this;
      }
      /**
       * <pre>
       * Optional: East longitude of the bounding box
       * </pre>
       *
       * <code>optional double eastLongitude = 6;</code>
       */
      public Builder clearEastLongitude() {
        copyOnWrite();
        instance.clearEastLongitude();
        return this;
      }

      /**
       * <pre>
       * Optional: North latitude of the bounding box
       * </pre>
       *
       * <code>optional double northLatitude = 7;</code>
       */
      @Override
      public boolean hasNorthLatitude() {
        return instance.hasNorthLatitude();
      }
      /**
       * <pre>
       * Optional: North latitude of the bounding box
       * </pre>
       *
       * <code>optional double northLatitude = 7;</code>
       */
      @Override
      public double getNorthLatitude() {
        return instance.getNorthLatitude();
      }
      /**
       * <pre>
       * Optional: North latitude of the bounding box
       * </pre>
       *
       * <code>optional double northLatitude = 7;</code>
       */
      public Builder setNorthLatitude(double value) {
        copyOnWrite();
        instance.setNorthLatitude(value);
        return this;
      }
      /**
       * <pre>
       * Optional: North latitude of the bounding box
       * </pre>
       *
       * <code>optional double northLatitude = 7;</code>
       */
      public Builder clearNorthLatitude() {
        copyOnWrite();
        instance.clearNorthLatitude();
        return this;
      }

      /**
       * <code>optional .LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code>
       */
      @Override
      public boolean hasLocationDisambiguationHomes() {
        return instance.hasLocationDisambiguationHomes();
      }
      /**
       * <code>optional .LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code>
       */
      @Override
      public LocationDisambiguationHomeList getLocationDisambiguationHomes() {
        return instance.getLocationDisambiguationHomes();
      }
      /**
       * <code>optional .LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code>
       */
      public Builder setLocationDisambiguationHomes(LocationDisambiguationHomeList value) {
        copyOnWrite();
        // Replaces any stored list; to combine lists, use mergeLocationDisambiguationHomes.
        instance.setLocationDisambiguationHomes(value);
        return this;
        }
      /**
       * <code>optional .LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code>
       */
      public Builder setLocationDisambiguationHomes(
          LocationDisambiguationHomeList.Builder builderForValue) {
        copyOnWrite();
        instance.setLocationDisambiguationHomes(builderForValue);
        return this;
      }
      /**
       * <code>optional .LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code>
       */
      public Builder mergeLocationDisambiguationHomes(LocationDisambiguationHomeList value) {
        copyOnWrite();
        // Delegates to the message's merge, which appends homes when both sides already hold a
        // list.
        instance.mergeLocationDisambiguationHomes(value);
        return this;
      }
      /**
       * <code>optional .LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code>
       */
      public Builder clearLocationDisambiguationHomes() {
        copyOnWrite();
        instance.clearLocationDisambiguationHomes();
        return this;
      }

      /**
       * <code>optional .Region region = 9;</code>
       */
      @Override
      public boolean hasRegion() {
        return instance.hasRegion();
      }
      /**
       * <code>optional .Region region = 9;</code>
       */
      @Override
      public Region getRegion() {
        return instance.getRegion();
      }
      /**
       * <code>optional .Region region = 9;</code>
       */
      public Builder setRegion(Region value) {
        copyOnWrite();
        instance.setRegion(value);
        return this;
        }
      /**
       * <code>optional .Region region = 9;</code>
       */
      public Builder setRegion(
          Region.Builder builderForValue) {
        copyOnWrite();
        // Builds the nested Region builder immediately, so later changes to that builder do not
        // affect this one.
        instance.setRegion(builderForValue);
        return this;
      }
      /**
       * <code>optional .Region region = 9;</code>
       */
      public Builder mergeRegion(Region value) {
        copyOnWrite();
        // Unlike setRegion, an existing region keeps any fields that value does not set.
        instance.mergeRegion(value);
        return this;
      }
      /**
       * <code>optional .Region region = 9;</code>
       */
      public Builder clearRegion() {
        copyOnWrite();
        instance.clearRegion();
        return this;
      }

      /**
       * <code>optional .SchoolInfoList schoolInfoList = 10;</code>
       */
      @Override
      public boolean hasSchoolInfoList() {
        return instance.hasSchoolInfoList();
      }
      /**
       * <code>optional .SchoolInfoList schoolInfoList = 10;</code>
       */
      @Override
      public SchoolInfoList getSchoolInfoList() {
        return instance.getSchoolInfoList();
      }
      /**
       * <code>optional .SchoolInfoList schoolInfoList = 10;</code>
       */
      public Builder setSchoolInfoList(SchoolInfoList value) {
        copyOnWrite();
        instance.setSchoolInfoList(value);
        return this;
        }
      /**
       * <code>optional .SchoolInfoList schoolInfoList = 10;</code>
       */
      public Builder setSchoolInfoList(
          SchoolInfoList.Builder builderForValue) {
        copyOnWrite();
        instance.setSchoolInfoList(builderForValue);
        return this;
      }
      /**
       * <code>optional .SchoolInfoList schoolInfoList = 10;</code>
       */
      public Builder mergeSchoolInfoList(SchoolInfoList value) {
        copyOnWrite();
        // Appends the incoming schools to an existing list rather than replacing it.
        instance.mergeSchoolInfoList(value);
        return this;
      }
      /**
       * <code>optional .SchoolInfoList schoolInfoList = 10;</code>
       */
      public Builder clearSchoolInfoList() {
        copyOnWrite();
        instance.clearSchoolInfoList();
        return this;
      }

      /**
       * <code>optional string matchText = 11;</code>
       */
      @Override
      public boolean hasMatchText() {
        return instance.hasMatchText();
      }
      /**
       * <code>optional string matchText = 11;</code>
       */
      @Override
      public java.lang.String getMatchText() {
        return instance.getMatchText();
      }
      /**
       * <code>optional string matchText = 11;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getMatchTextBytes() {
        return instance.getMatchTextBytes();
      }
      /**
       * <code>optional string matchText = 11;</code>
       */
      public Builder setMatchText(
          java.lang.String value) {
        copyOnWrite();
        instance.setMatchText(value);
        return this;
      }
      /**
       * <code>optional string matchText = 11;</code>
       */
      public Builder clearMatchText() {
        copyOnWrite();
        instance.clearMatchText();
        return this;
      }
      /**
       * <code>optional string matchText = 11;</code>
       */
      public Builder setMatchTextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Decodes the bytes before storing them, so later reads through getMatchText return the
        // decoded String.
        instance.setMatchTextBytes(value);
        return this;
      }
    }
    /**
     * Single entry point the protobuf lite runtime uses for behaviour specific to this type. The
     * method argument selects the operation, and arg0 and arg1 carry its inputs, whose types
     * differ by case: a Boolean for IS_INITIALIZED, a visitor and another message for VISIT, a
     * stream and a registry for MERGE_FROM_STREAM.
     */
    @Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Returns a fresh, empty instance with no bits set. It serves as the target when parsing
          // and when copyOnWrite needs a copy.
          return new LocationResult();
        }
        case IS_INITIALIZED: {
          // memoizedIsInitialized holds -1 when not yet checked, 0 when known incomplete and 1
          // when known complete. Since the method must return an Object, a non-null result
          // (DEFAULT_INSTANCE) means initialized and null means not.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether the answer may be cached. When it is false, the checks run in full
          // and the cache stays at -1.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Both required fields must be present. For example, a message with only responseCode
          // 200 set fails at this first check.
          if (!hasApiVersion()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasResponseCode()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Optional nested messages are checked only when present, and then for their own
          // required content. A Region without regionType therefore makes the whole result
          // incomplete.
          if (hasLocationDisambiguationHomes()) {
            if (!getLocationDisambiguationHomes().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (hasRegion()) {
            if (!getRegion().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze here, because this type has no repeated fields.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Applies a visitor field by field against other and writes back what it returns. With the
        // merge visitor, a scalar or string that other has replaces this one's value and nested
        // messages are merged. Only in that case are other's presence bits ORed in, so other
        // visitors leave this message's presence unchanged.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          LocationResult other = (LocationResult) arg1;
          apiVersion_ = visitor.visitInt(hasApiVersion(), apiVersion_,
              other.hasApiVersion(), other.apiVersion_);
          responseCode_ = visitor.visitInt(hasResponseCode(), responseCode_,
              other.hasResponseCode(), other.responseCode_);
          responseMessage_ = visitor.visitString(hasResponseMessage(), responseMessage_,
              other.hasResponseMessage(), other.responseMessage_);
          westLongitude_ = visitor.visitDouble(hasWestLongitude(), westLongitude_,
              other.hasWestLongitude(), other.westLongitude_);
          southLatitude_ = visitor.visitDouble(hasSouthLatitude(), southLatitude_,
              other.hasSouthLatitude(), other.southLatitude_);
          eastLongitude_ = visitor.visitDouble(hasEastLongitude(), eastLongitude_,
              other.hasEastLongitude(), other.eastLongitude_);
          northLatitude_ = visitor.visitDouble(hasNorthLatitude(), northLatitude_,
              other.hasNorthLatitude(), other.northLatitude_);
          // Message fields pass no presence flags. The visitor works from the references, which
          // are null when a field was never set.
          locationDisambiguationHomes_ = visitor.visitMessage(locationDisambiguationHomes_, other.locationDisambiguationHomes_);
          region_ = visitor.visitMessage(region_, other.region_);
          schoolInfoList_ = visitor.visitMessage(schoolInfoList_, other.schoolInfoList_);
          matchText_ = visitor.visitString(hasMatchText(), matchText_,
              other.hasMatchText(), other.matchText_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // For example, if this message has bits 0x3 and other has 0x10 (southLatitude),
            // bitField0_ is 0x13 after the merge.
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until the input ends (tag 0) or parseUnknownField returns false, storing each
        // known field and setting its bit. A scalar seen twice keeps the last value, while a
        // nested message seen twice is merged. The case has no return, so after the loop control
        // falls through into GET_DEFAULT_INSTANCE and returns DEFAULT_INSTANCE.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Tags with field numbers or wire types not listed below are kept in
                  // unknownFields, so writeTo can emit them again.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                case 8: {
                  bitField0_ |= 0x00000001;
                  apiVersion_ = input.readInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  responseCode_ = input.readInt32();
                  break;
                }
                // Tag 26 is field 3 with wire type 2 (length-delimited). The string is read in
                // full before the bit is set, so a failed read leaves the bit as it was.
                case 26: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000004;
                  responseMessage_ = s;
                  break;
                }
                // Tag 33 is field 4 with wire type 1 (fixed 64-bit): 4 << 3 | 1.
                case 33: {
                  bitField0_ |= 0x00000008;
                  westLongitude_ = input.readDouble();
                  break;
                }
                case 41: {
                  bitField0_ |= 0x00000010;
                  southLatitude_ = input.readDouble();
                  break;
                }
                case 49: {
                  bitField0_ |= 0x00000020;
                  eastLongitude_ = input.readDouble();
                  break;
                }
                case 57: {
                  bitField0_ |= 0x00000040;
                  northLatitude_ = input.readDouble();
                  break;
                }
                // Tag 66 is field 8, length-delimited. If the field already appeared earlier in
                // the stream, the new occurrence is merged into the old one. For example, a first
                // occurrence with homes [A] and a second with [B] leave [A, B].
                case 66: {
                  LocationDisambiguationHomeList.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    // The old value must be captured before readMessage replaces the reference
                    // below.
                    subBuilder = locationDisambiguationHomes_.toBuilder();
                  }
                  locationDisambiguationHomes_ = input.readMessage(LocationDisambiguationHomeList.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(locationDisambiguationHomes_);
                    locationDisambiguationHomes_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000080;
                  break;
                }
                // Tag 74 is field 9, length-delimited. It uses the same merge-on-repeat handling
                // as field 8.
                case 74: {
                  Region.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    subBuilder = region_.toBuilder();
                  }
                  region_ = input.readMessage(Region.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(region_);
                    region_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000100;
                  break;
                }
                // Tag 82 is field 10, length-delimited, and a repeated occurrence appends to the
                // schools already read.
                case 82: {
                  SchoolInfoList.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000200) == 0x00000200)) {
                    subBuilder = schoolInfoList_.toBuilder();
                  }
                  schoolInfoList_ = input.readMessage(SchoolInfoList.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(schoolInfoList_);
                    schoolInfoList_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000200;
                  break;
                }
                // Tag 90 is field 11, length-delimited. It is handled like responseMessage.
                case 90: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000400;
                  matchText_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors leave it wrapped in a
            // RuntimeException that carries the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain IOExceptions are first converted to InvalidProtocolBufferException, so the
            // wrapper always holds one exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Creates the parser lazily using double-checked locking. Because PARSER is volatile, a
          // thread that sees it as non-null also sees a fully constructed parser.
          if (PARSER == null) {
            synchronized (LocationResult.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          // Any other MethodToInvoke value is not handled by this type.
          throw new UnsupportedOperationException();
        }
      }
    }

    /**
     * Presence bits for all eleven fields, from 0x1 (apiVersion) to 0x400 (matchText). A twelfth
     * field would need 0x800, and the int has room for 32.
     */
    private int bitField0_;
    /**
     * Starts at -1, meaning unchecked. IS_INITIALIZED describes the other two values.
     */
    private byte memoizedIsInitialized = -1;
    private static final LocationResult DEFAULT_INSTANCE;
    static {
      // Created and frozen once, when the class loads, with every field unset. newBuilder,
      // parseFrom and the null fallbacks in the getters all rely on it.
      DEFAULT_INSTANCE = new LocationResult();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static LocationResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled on the first GET_PARSER request; it is volatile for the double-checked locking there.
     */
    private static volatile com.google.protobuf.Parser<LocationResult> PARSER;

    public static com.google.protobuf.Parser<LocationResult> parser() {
      // Asks the runtime for the parser of DEFAULT_INSTANCE, which ends up in the GET_PARSER case.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only view implemented by both LocationResult and its Builder, so code that only reads
   * fields can accept either. It has no setters and exposes only the has/get pairs and byte
   * accessors of the eleven fields.
   */
  public interface LocationResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    boolean hasApiVersion();
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    int getApiVersion();

    /**
     * <code>required int32 responseCode = 2;</code>
     */
    boolean hasResponseCode();
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    int getResponseCode();

    /**
     * <code>optional string responseMessage = 3;</code>
     */
    boolean hasResponseMessage();
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    java.lang.String getResponseMessage();
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    com.google.protobuf.ByteString
        getResponseMessageBytes();

    /**
     * <pre>
     * Optional: West longitude of the bounding box
     * </pre>
     *
     * <code>optional double westLongitude = 4;</code>
     */
    boolean hasWestLongitude();
    /**
     * <pre>
     * Optional: West longitude of the bounding box
     * </pre>
     *
     * <code>optional double westLongitude = 4;</code>
     */
    double getWestLongitude();

    /**
     * <pre>
     * Optional: South latitude of the bounding box
     * </pre>
     *
     * <code>optional double southLatitude = 5;</code>
     */
    boolean hasSouthLatitude();
    /**
     * <pre>
     * Optional: South latitude of the bounding box
     * </pre>
     *
     * <code>optional double southLatitude = 5;</code>
     */
    double getSouthLatitude();

    /**
     * <pre>
     * Optional: East longitude of the bounding box
     * </pre>
     *
     * <code>optional double eastLongitude = 6;</code>
     */
    boolean hasEastLongitude();
    /**
     * <pre>
     * Optional: East longitude of the bounding box
     * </pre>
     *
     * <code>optional double eastLongitude = 6;</code>
     */
    double getEastLongitude();

    /**
     * <pre>
     * Optional: North latitude of the bounding box
     * </pre>
     *
     * <code>optional double northLatitude = 7;</code>
     */
    boolean hasNorthLatitude();
    /**
     * <pre>
     * Optional: North latitude of the bounding box
     * </pre>
     *
     * <code>optional double northLatitude = 7;</code>
     */
    double getNorthLatitude();

    /**
     * <code>optional .LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code>
     */
    boolean hasLocationDisambiguationHomes();
    /**
     * <code>optional .LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code>
     */
    LocationDisambiguationHomeList getLocationDisambiguationHomes();

    /**
     * <code>optional .Region region = 9;</code>
     */
    boolean hasRegion();
    /**
     * <code>optional .Region region = 9;</code>
     */
    Region getRegion();

    /**
     * <code>optional .SchoolInfoList schoolInfoList = 10;</code>
     */
    boolean hasSchoolInfoList();
    /**
     * <code>optional .SchoolInfoList schoolInfoList = 10;</code>
     */
    SchoolInfoList getSchoolInfoList();

    /**
     * <code>optional string matchText = 11;</code>
     */
    boolean hasMatchText();
    /**
     * <code>optional string matchText = 11;</code>
     */
    java.lang.String getMatchText();
    /**
     * <code>optional string matchText = 11;</code>
     */
    com.google.protobuf.ByteString
        getMatchTextBytes();
  }
  /**
   * Protobuf type {@code SchoolInfoList}
   */
  public static final class SchoolInfoList extends
      com.google.protobuf.GeneratedMessageLite<
          SchoolInfoList, SchoolInfoList.Builder> implements
      SchoolInfoListOrBuilder {
    /**
     * Wraps a single repeated SchoolInfo field. It starts with the runtime's shared empty list,
     * which is not modifiable, so every mutation first goes through ensureSchoolsIsMutable. With
     * no singular fields, it has no presence bit field.
     */
    private SchoolInfoList() {
      schools_ = emptyProtobufList();
    }
    public static final int SCHOOLS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<Schools.SchoolInfo> schools_;
    /**
     * <code>repeated .SchoolInfo schools = 1;</code>
     */
    @Override
    public java.util.List<Schools.SchoolInfo> getSchoolsList() {
      // Returns the live internal list, not a copy. Once MAKE_IMMUTABLE has frozen it, callers
      // cannot change it through this reference.
      return schools_;
    }
    /**
     * <code>repeated .SchoolInfo schools = 1;</code>
     */
    public java.util.List<? extends Schools.SchoolInfoOrBuilder>
        getSchoolsOrBuilderList() {
      return schools_;
    }
    /**
     * <code>repeated .SchoolInfo schools = 1;</code>
     */
    @Override
    public int getSchoolsCount() {
      // Returns 0 for a list that was never filled, so a loop over getSchools(i) simply does not
      // run.
      return schools_.size();
    }
    /**
     * <code>repeated .SchoolInfo schools = 1;</code>
     */
    @Override
    public Schools.SchoolInfo getSchools(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count - 1, as the list does.
      return schools_.get(index);
    }
    /**
     * <code>repeated .SchoolInfo schools = 1;</code>
     */
    public Schools.SchoolInfoOrBuilder getSchoolsOrBuilder(
        int index) {
      return schools_.get(index);
    }
    /**
     * Replaces an unmodifiable list, whether the shared empty one or a frozen one, with a
     * modifiable copy before any write. Without this, set, add and remove would fail on those
     * lists.
     */
    private void ensureSchoolsIsMutable() {
      if (!schools_.isModifiable()) {
        schools_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(schools_);
       }
    }

    /**
     * <code>repeated .SchoolInfo schools = 1;</code>
     */
    private void setSchools(
        int index, Schools.SchoolInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSchoolsIsMutable();
      // Replaces an existing element; the index must already exist, so this cannot grow the list.
      schools_.set(index, value);
    }
    /**
     * <code>repeated .SchoolInfo schools = 1;</code>
     */
    private void setSchools(
        int index, Schools.SchoolInfo.Builder builderForValue) {
      ensureSchoolsIsMutable();
      // Builds the element before storing it, so later changes to the builder do not reach the
      // list.
      schools_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .SchoolInfo schools = 1;</code>
     */
    private void addSchools(Schools.SchoolInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSchoolsIsMutable();
      // Appends at the end. Order is preserved on the wire by writeTo.
      schools_.add(value);
    }
    /**
     * <code>repeated .SchoolInfo schools = 1;</code>
     */
    private void addSchools(
        int index, Schools.SchoolInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSchoolsIsMutable();
      // Inserts and shifts later elements to the right. For example, [A, C] with add(1, B) gives
      // [A, B, C].
      schools_.add(index, value);
    }
    /**
     * <code>repeated .SchoolInfo schools = 1;</code>
     */
    private void addSchools(
        Schools.SchoolInfo.Builder builderForValue) {
      ensureSchoolsIsMutable();
      schools_.add(builderForValue.build());
    }
    /**
     * <code>repeated .SchoolInfo schools = 1;</code>
     */
    private void addSchools(
        int index, Schools.SchoolInfo.Builder builderForValue) {
      ensureSchoolsIsMutable();
      schools_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .SchoolInfo schools = 1;</code>
     */
    private void addAllSchools(
        java.lang.Iterable<? extends Schools.SchoolInfo> values) {
      ensureSchoolsIsMutable();
      // Copies every element from values onto the end of schools_, in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, schools_);
    }
    /**
     * <code>repeated .SchoolInfo schools = 1;</code>
     */
    private void clearSchools() {
      // Installs a fresh empty list rather than clearing the current one in place, which would
      // fail if that list is unmodifiable.
      schools_ = emptyProtobufList();
    }
    /**
     * <code>repeated .SchoolInfo schools = 1;</code>
     */
    private void removeSchools(int index) {
      ensureSchoolsIsMutable();
      // Shifts later elements to the left. For example, removing index 0 from [A, B] leaves [B].
      schools_.remove(index);
    }

    /**
     * Writes each school as its own field 1 entry, one length-prefixed message per element in list
     * order. An empty list writes nothing except unknown fields.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < schools_.size(); i++) {
        output.writeMessage(1, schools_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * For example, two schools of 10 and 20 bytes cost (1 + 1 + 10) + (1 + 1 + 20) = 34 bytes: one
     * tag byte and one length byte each.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < schools_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, schools_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parsing overloads work as in LocationResult. Because IS_INITIALIZED here always succeeds, no
     * required-field failure can come from this level.
     */
    public static SchoolInfoList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SchoolInfoList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SchoolInfoList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SchoolInfoList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SchoolInfoList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SchoolInfoList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SchoolInfoList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SchoolInfoList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SchoolInfoList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SchoolInfoList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the shared empty instance; the first add goes through copyOnWrite and then
     * ensureSchoolsIsMutable.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SchoolInfoList prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SchoolInfoList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SchoolInfoList, Builder> implements
        SchoolInfoListOrBuilder {
      // Construct using LocationLookup.SchoolInfoList.newBuilder()
      private Builder() {
        // Builder for the list. Unlike the message's getter, its getSchoolsList wraps the list,
        // because the instance it holds may still be modifiable.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .SchoolInfo schools = 1;</code>
       */
      @Override
      public java.util.List<Schools.SchoolInfo> getSchoolsList() {
        // Wraps the list in unmodifiableList because the builder's list can be modifiable. Handing
        // it out unwrapped would let callers change the builder without going through copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getSchoolsList());
      }
      /**
       * <code>repeated .SchoolInfo schools = 1;</code>
       */
      @Override
      public int getSchoolsCount() {
        return instance.getSchoolsCount();
      }/**
       * <code>repeated .SchoolInfo schools = 1;</code>
       */
      @Override
      public Schools.SchoolInfo getSchools(int index) {
        return instance.getSchools(index);
      }
      /**
       * <code>repeated .SchoolInfo schools = 1;</code>
       */
      public Builder setSchools(
          int index, Schools.SchoolInfo value) {
        copyOnWrite();
        // Index rules are those of the underlying list: set needs an index that already exists.
        instance.setSchools(index, value);
        return this;
      }
      /**
       * <code>repeated .SchoolInfo schools = 1;</code>
       */
      public Builder setSchools(
          int index, Schools.SchoolInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSchools(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .SchoolInfo schools = 1;</code>
       */
      public Builder addSchools(Schools.SchoolInfo value) {
        copyOnWrite();
        instance.addSchools(value);
        return this;
      }
      /**
       * <code>repeated .SchoolInfo schools = 1;</code>
       */
      public Builder addSchools(
          int index, Schools.SchoolInfo value) {
        copyOnWrite();
        instance.addSchools(index, value);
        return this;
      }
      /**
       * <code>repeated .SchoolInfo schools = 1;</code>
       */
      public Builder addSchools(
          Schools.SchoolInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addSchools(builderForValue);
        return this;
      }
      /**
       * <code>repeated .SchoolInfo schools = 1;</code>
       */
      public Builder addSchools(
          int index, Schools.SchoolInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addSchools(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .SchoolInfo schools = 1;</code>
       */
      public Builder addAllSchools(
          java.lang.Iterable<? extends Schools.SchoolInfo> values) {
        copyOnWrite();
        // Checks out a private instance before the bulk append, as every mutator here does.
        instance.addAllSchools(values);
        return this;
      }
      /**
       * <code>repeated .SchoolInfo schools = 1;</code>
       */
      public Builder clearSchools() {
        copyOnWrite();
        instance.clearSchools();
        return this;
      }
      /**
       * <code>repeated .SchoolInfo schools = 1;</code>
       */
      public Builder removeSchools(int index) {
        copyOnWrite();
        instance.removeSchools(index);
        return this;
      }
    }
    /**
     * Same dispatch as in LocationResult, but for a single repeated field. There are no required
     * fields to check, and MAKE_IMMUTABLE must freeze the list.
     */
    @Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SchoolInfoList();
        }
        case IS_INITIALIZED: {
          // Always answers initialized, without memoizing and without inspecting the schools.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes schools_ so a built list cannot be altered. A later builder mutation goes
          // through ensureSchoolsIsMutable and works on a copy.
          schools_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SchoolInfoList other = (SchoolInfoList) arg1;
          // The merge visitor appends other's schools to these. There are no presence bits to
          // combine.
          schools_= visitor.visitList(schools_, other.schools_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1, length-delimited, and each occurrence adds one element; three
                // tag-10 entries produce three schools in stream order. The modifiable check is
                // done inline here, with the same effect as ensureSchoolsIsMutable.
                case 10: {
                  if (!schools_.isModifiable()) {
                    schools_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(schools_);
                  }
                  schools_.add(
                      input.readMessage(Schools.SchoolInfo.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the parse failure with the partly filled list, as in LocationResult.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (SchoolInfoList.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final SchoolInfoList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SchoolInfoList();
      // Freezing goes through MAKE_IMMUTABLE, so the default's empty list is frozen too.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SchoolInfoList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SchoolInfoList> PARSER;

    public static com.google.protobuf.Parser<SchoolInfoList> parser() {
      // Resolves through GET_PARSER, which creates one shared parser for this type.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only access shared by SchoolInfoList and its Builder. The builder returns its list
   * wrapped as unmodifiable.
   */
  public interface SchoolInfoListOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .SchoolInfo schools = 1;</code>
     */
    java.util.List<Schools.SchoolInfo> 
        getSchoolsList();
    /**
     * <code>repeated .SchoolInfo schools = 1;</code>
     */
    Schools.SchoolInfo getSchools(int index);
    /**
     * <code>repeated .SchoolInfo schools = 1;</code>
     */
    int getSchoolsCount();
  }
  /**
   * Protobuf type {@code LocationDisambiguationHomeList}
   */
  public static final class LocationDisambiguationHomeList extends
      com.google.protobuf.GeneratedMessageLite<
          LocationDisambiguationHomeList, LocationDisambiguationHomeList.Builder> implements
      LocationDisambiguationHomeListOrBuilder {
    /**
     * Same structure as SchoolInfoList, but it holds Home entries. Unlike SchoolInfoList, it
     * checks each element in IS_INITIALIZED, so it keeps a memoizedIsInitialized byte.
     */
    private LocationDisambiguationHomeList() {
      homes_ = emptyProtobufList();
    }
    public static final int HOMES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<HomeInfo.Home> homes_;
    /**
     * <code>repeated .Home homes = 1;</code>
     */
    @Override
    public java.util.List<HomeInfo.Home> getHomesList() {
      // Returns the live list, which MAKE_IMMUTABLE freezes.
      return homes_;
    }
    /**
     * <code>repeated .Home homes = 1;</code>
     */
    public java.util.List<? extends HomeInfo.HomeOrBuilder>
        getHomesOrBuilderList() {
      return homes_;
    }
    /**
     * <code>repeated .Home homes = 1;</code>
     */
    @Override
    public int getHomesCount() {
      return homes_.size();
    }
    /**
     * <code>repeated .Home homes = 1;</code>
     */
    @Override
    public HomeInfo.Home getHomes(int index) {
      // Valid indexes run from 0 to getHomesCount() - 1.
      return homes_.get(index);
    }
    /**
     * <code>repeated .Home homes = 1;</code>
     */
    public HomeInfo.HomeOrBuilder getHomesOrBuilder(
        int index) {
      return homes_.get(index);
    }
    /**
     * Copies the list before the first write whenever it is not modifiable, such as the shared
     * empty list or a frozen one.
     */
    private void ensureHomesIsMutable() {
      if (!homes_.isModifiable()) {
        homes_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(homes_);
       }
    }

    /**
     * <code>repeated .Home homes = 1;</code>
     */
    private void setHomes(
        int index, HomeInfo.Home value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureHomesIsMutable();
      // Rejects null above before anything changes, then replaces the element at an index that
      // already exists.
      homes_.set(index, value);
    }
    /**
     * <code>repeated .Home homes = 1;</code>
     */
    private void setHomes(
        int index, HomeInfo.Home.Builder builderForValue) {
      ensureHomesIsMutable();
      homes_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .Home homes = 1;</code>
     */
    private void addHomes(HomeInfo.Home value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureHomesIsMutable();
      // Appends at the end, so homes keep the order in which they were added.
      homes_.add(value);
    }
    /**
     * <code>repeated .Home homes = 1;</code>
     */
    private void addHomes(
        int index, HomeInfo.Home value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureHomesIsMutable();
      // Inserts at index and shifts later homes to the right.
      homes_.add(index, value);
    }
    /**
     * <code>repeated .Home homes = 1;</code>
     */
    private void addHomes(
        HomeInfo.Home.Builder builderForValue) {
      ensureHomesIsMutable();
      homes_.add(builderForValue.build());
    }
    /**
     * <code>repeated .Home homes = 1;</code>
     */
    private void addHomes(
        int index, HomeInfo.Home.Builder builderForValue) {
      ensureHomesIsMutable();
      homes_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .Home homes = 1;</code>
     */
    private void addAllHomes(
        java.lang.Iterable<? extends HomeInfo.Home> values) {
      ensureHomesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, homes_);
    }
    /**
     * <code>repeated .Home homes = 1;</code>
     */
    private void clearHomes() {
      // Swaps in a fresh empty list instead of mutating the current one.
      homes_ = emptyProtobufList();
    }
    /**
     * <code>repeated .Home homes = 1;</code>
     */
    private void removeHomes(int index) {
      ensureHomesIsMutable();
      // Removing shifts later homes down by one index.
      homes_.remove(index);
    }

    /**
     * Writes one length-prefixed field 1 entry per home, in list order, then the unknown fields.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < homes_.size(); i++) {
        output.writeMessage(1, homes_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Sums the tag, length prefix and body of every home, plus the unknown fields, and caches the
     * total like the other messages do.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < homes_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, homes_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parsing fails with InvalidProtocolBufferException if any home lacks its required parts, as
     * checked in IS_INITIALIZED.
     */
    public static LocationDisambiguationHomeList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LocationDisambiguationHomeList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocationDisambiguationHomeList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LocationDisambiguationHomeList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocationDisambiguationHomeList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LocationDisambiguationHomeList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocationDisambiguationHomeList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocationDisambiguationHomeList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocationDisambiguationHomeList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LocationDisambiguationHomeList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Begins from the shared default; copyOnWrite and ensureHomesIsMutable give the builder its
     * own list on the first change.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(LocationDisambiguationHomeList prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code LocationDisambiguationHomeList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LocationDisambiguationHomeList, Builder> implements
        LocationDisambiguationHomeListOrBuilder {
      // Construct using LocationLookup.LocationDisambiguationHomeList.newBuilder()
      private Builder() {
        // The builder delegates like the SchoolInfoList builder, calling copyOnWrite before each
        // private mutator.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .Home homes = 1;</code>
       */
      @Override
      public java.util.List<HomeInfo.Home> getHomesList() {
        // Returns an unmodifiable wrapper, so the builder's list changes only through its own
        // methods.
        return java.util.Collections.unmodifiableList(
            instance.getHomesList());
      }
      /**
       * <code>repeated .Home homes = 1;</code>
       */
      @Override
      public int getHomesCount() {
        return instance.getHomesCount();
      }/**
       * <code>repeated .Home homes = 1;</code>
       */
      @Override
      public HomeInfo.Home getHomes(int index) {
        return instance.getHomes(index);
      }
      /**
       * <code>repeated .Home homes = 1;</code>
       */
      public Builder setHomes(
          int index, HomeInfo.Home value) {
        copyOnWrite();
        // Null or index errors surface from the message method after copyOnWrite has run.
        instance.setHomes(index, value);
        return this;
      }
      /**
       * <code>repeated .Home homes = 1;</code>
       */
      public Builder setHomes(
          int index, HomeInfo.Home.Builder builderForValue) {
        copyOnWrite();
        instance.setHomes(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .Home homes = 1;</code>
       */
      public Builder addHomes(HomeInfo.Home value) {
        copyOnWrite();
        instance.addHomes(value);
        return this;
      }
      /**
       * <code>repeated .Home homes = 1;</code>
       */
      public Builder addHomes(
          int index, HomeInfo.Home value) {
        copyOnWrite();
        instance.addHomes(index, value);
        return this;
      }
      /**
       * <code>repeated .Home homes = 1;</code>
       */
      public Builder addHomes(
          HomeInfo.Home.Builder builderForValue) {
        copyOnWrite();
        instance.addHomes(builderForValue);
        return this;
      }
      /**
       * <code>repeated .Home homes = 1;</code>
       */
      public Builder addHomes(
          int index, HomeInfo.Home.Builder builderForValue) {
        copyOnWrite();
        instance.addHomes(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .Home homes = 1;</code>
       */
      public Builder addAllHomes(
          java.lang.Iterable<? extends HomeInfo.Home> values) {
        copyOnWrite();
        instance.addAllHomes(values);
        return this;
      }
      /**
       * <code>repeated .Home homes = 1;</code>
       */
      public Builder clearHomes() {
        copyOnWrite();
        instance.clearHomes();
        return this;
      }
      /**
       * <code>repeated .Home homes = 1;</code>
       */
      public Builder removeHomes(int index) {
        copyOnWrite();
        instance.removeHomes(index);
        return this;
      }
    }
    /**
     * Dispatch for the homes list. It differs from SchoolInfoList's only in checking each
     * element's initialization.
     */
    @Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LocationDisambiguationHomeList();
        }
        case IS_INITIALIZED: {
          // Uses the same three-state cache as LocationResult: -1 unchecked, 0 incomplete, 1
          // complete.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Checks homes in order and stops at the first one missing required parts. For example,
          // with homes [complete, incomplete, complete], the answer is false once the second home
          // is checked.
          for (int i = 0; i < getHomesCount(); i++) {
            if (!getHomes(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes homes_ so a built message cannot be altered through getHomesList.
          homes_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          LocationDisambiguationHomeList other = (LocationDisambiguationHomeList) arg1;
          // The merge visitor appends other's homes after these.
          homes_= visitor.visitList(homes_, other.homes_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1, length-delimited. Each occurrence parses one Home and appends
                // it, copying the list first if it is not modifiable.
                case 10: {
                  if (!homes_.isModifiable()) {
                    homes_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(homes_);
                  }
                  homes_.add(
                      input.readMessage(HomeInfo.Home.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Carries the partly parsed list in the wrapped exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (LocationDisambiguationHomeList.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    /**
     * Starts at -1; only IS_INITIALIZED sets it, and only when asked to memoize.
     */
    private byte memoizedIsInitialized = -1;
    private static final LocationDisambiguationHomeList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LocationDisambiguationHomeList();
      // Freezes the default, including its empty homes list, once at class load.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static LocationDisambiguationHomeList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily on first use under the class lock.
     */
    private static volatile com.google.protobuf.Parser<LocationDisambiguationHomeList> PARSER;

    public static com.google.protobuf.Parser<LocationDisambiguationHomeList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only view shared by LocationDisambiguationHomeList and its Builder.
   */
  public interface LocationDisambiguationHomeListOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .Home homes = 1;</code>
     */
    java.util.List<HomeInfo.Home> 
        getHomesList();
    /**
     * <code>repeated .Home homes = 1;</code>
     */
    HomeInfo.Home getHomes(int index);
    /**
     * <code>repeated .Home homes = 1;</code>
     */
    int getHomesCount();
  }
  /**
   * Protobuf type {@code Region}
   */
  public static final class Region extends
      com.google.protobuf.GeneratedMessageLite<
          Region, Region.Builder> implements
      RegionOrBuilder {
    /**
     * Holds two required fields: regionId (bit 0x1) and regionType (bit 0x2). The type is kept as
     * its wire number.
     */
    private Region() {
    }
    /**
     * Presence bits for the two required fields. IS_INITIALIZED needs both.
     */
    private int bitField0_;
    public static final int REGIONID_FIELD_NUMBER = 1;
    /**
     * Any int32 is accepted; no range is checked here.
     */
    private int regionId_;
    /**
     * <pre>
     * Required: the region id
     * </pre>
     *
     * <code>required int32 regionId = 1;</code>
     */
    @Override
    public boolean hasRegionId() {
      // Absence makes the Region incomplete, and through LocationResult's check, the enclosing
      // result too.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * Required: the region id
     * </pre>
     *
     * <code>required int32 regionId = 1;</code>
     */
    @Override
    public int getRegionId() {
      return regionId_;
    }
    /**
     * <pre>
     * Required: the region id
     * </pre>
     *
     * <code>required int32 regionId = 1;</code>
     */
    private void setRegionId(int value) {
      bitField0_ |= 0x00000001;
      // Sets the bit with the value, so a regionId of 0 still counts as present.
      regionId_ = value;
    }
    /**
     * <pre>
     * Required: the region id
     * </pre>
     *
     * <code>required int32 regionId = 1;</code>
     */
    private void clearRegionId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      regionId_ = 0;
    }

    public static final int REGIONTYPE_FIELD_NUMBER = 2;
    /**
     * Holds the enum's number rather than the constant. The setter, the parser and clear store
     * only numbers that RegionType.forNumber recognises.
     */
    private int regionType_;
    /**
     * <pre>
     * Required: the region type
     * </pre>
     *
     * <code>required .RegionType regionType = 2;</code>
     */
    @Override
    public boolean hasRegionType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * Required: the region type
     * </pre>
     *
     * <code>required .RegionType regionType = 2;</code>
     */
    @Override
    public RegionType getRegionType() {
      // Maps the stored number back to a constant, falling back to continent if the lookup gives
      // null. An unset field holds 0, which is also continent, so only hasRegionType tells an
      // absent type from continent.
      RegionType result = RegionType.forNumber(regionType_);
      return result == null ? RegionType.continent : result;
    }
    /**
     * <pre>
     * Required: the region type
     * </pre>
     *
     * <code>required .RegionType regionType = 2;</code>
     */
    private void setRegionType(RegionType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      // Stores the constant's number; for example, city is stored as 6.
      regionType_ = value.getNumber();
    }
    /**
     * <pre>
     * Required: the region type
     * </pre>
     *
     * <code>required .RegionType regionType = 2;</code>
     */
    private void clearRegionType() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Resets to 0 and drops the bit, so the getter then reads continent while hasRegionType is
      // false.
      regionType_ = 0;
    }

    /**
     * Writes regionId, then regionType, each only when its bit is set, followed by the unknown
     * fields, including enum numbers the parser did not recognise.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, regionId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // The enum is written as a varint of its number. For example, university (26) takes one
        // value byte, while unknown (255) takes two.
        output.writeEnum(2, regionType_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Mirrors writeTo: the int32 and enum sizes plus the unknown fields, cached after the first
     * computation.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, regionId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, regionType_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parsing a Region on its own fails when either required field is missing.
     */
    public static Region parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Region parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Region parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Region parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Region parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Region parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Region parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Region parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Region parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Region parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default; the first setter copies it before changing anything.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Region prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Region}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Region, Builder> implements
        RegionOrBuilder {
      // Construct using LocationLookup.Region.newBuilder()
      private Builder() {
        // Builder for Region. Its setRegionType rejects null, and both required setters must be
        // called before build() succeeds.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Required: the region id
       * </pre>
       *
       * <code>required int32 regionId = 1;</code>
       */
      @Override
      public boolean hasRegionId() {
        return instance.hasRegionId();
      }
      /**
       * <pre>
       * Required: the region id
       * </pre>
       *
       * <code>required int32 regionId = 1;</code>
       */
      @Override
      public int getRegionId() {
        return instance.getRegionId();
      }
      /**
       * <pre>
       * Required: the region id
       * </pre>
       *
       * <code>required int32 regionId = 1;</code>
       */
      public Builder setRegionId(int value) {
        copyOnWrite();
        instance.setRegionId(value);
        return this;
      }
      /**
       * <pre>
       * Required: the region id
       * </pre>
       *
       * <code>required int32 regionId = 1;</code>
       */
      public Builder clearRegionId() {
        copyOnWrite();
        instance.clearRegionId();
        return this;
      }

      /**
       * <pre>
       * Required: the region type
       * </pre>
       *
       * <code>required .RegionType regionType = 2;</code>
       */
      @Override
      public boolean hasRegionType() {
        return instance.hasRegionType();
      }
      /**
       * <pre>
       * Required: the region type
       * </pre>
       *
       * <code>required .RegionType regionType = 2;</code>
       */
      @Override
      public RegionType getRegionType() {
        return instance.getRegionType();
      }
      /**
       * <pre>
       * Required: the region type
       * </pre>
       *
       * <code>required .RegionType regionType = 2;</code>
       */
      public Builder setRegionType(RegionType value) {
        copyOnWrite();
        // The message setter converts the constant to its number before storing it.
        instance.setRegionType(value);
        return this;
      }
      /**
       * <pre>
       * Required: the region type
       * </pre>
       *
       * <code>required .RegionType regionType = 2;</code>
       */
      public Builder clearRegionType() {
        copyOnWrite();
        instance.clearRegionType();
        return this;
      }
    }
    /**
     * Dispatch for Region. IS_INITIALIZED checks both required fields, and MERGE_FROM_STREAM
     * filters enum numbers it does not recognise.
     */
    @Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Region();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Both fields are required. For example, a Region with only regionId 5 set fails at the
          // second check.
          if (!hasRegionId()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasRegionType()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // There are no lists to freeze in this type.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Region other = (Region) arg1;
          regionId_ = visitor.visitInt(hasRegionId(), regionId_,
              other.hasRegionId(), other.regionId_);
          // The enum is merged as its plain number, since that is how it is stored.
          regionType_ = visitor.visitInt(hasRegionType(), regionType_,
              other.hasRegionType(), other.regionType_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // Presence bits are combined only when merging, as in LocationResult.
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 as a varint.
                case 8: {
                  bitField0_ |= 0x00000001;
                  regionId_ = input.readInt32();
                  break;
                }
                case 16: {
                  // Tag 16 is field 2 as a varint. A number RegionType does not know, such as 3,
                  // is not stored: it goes into the unknown fields through mergeVarintField, and
                  // the presence bit stays clear. The Region then fails IS_INITIALIZED unless a
                  // known value also arrives, though writeTo still emits the number from the
                  // unknown fields.
                  int rawValue = input.readEnum();
                  if (RegionType.forNumber(rawValue) == null) {
                    super.mergeVarintField(2, rawValue);
                  } else {
                    bitField0_ |= 0x00000002;
                    regionType_ = rawValue;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps parse errors with the partly built Region attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (Region.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    private byte memoizedIsInitialized = -1;
    private static final Region DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Region();
      // Frozen at class load; it serves as the fallback that LocationResult.getRegion returns when
      // no region is stored.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Region getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Region> PARSER;

    /**
     * Resolves to the lazily created shared parser.
     */
    public static com.google.protobuf.Parser<Region> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only view shared by Region and its Builder. getRegionType here never returns null.
   */
  public interface RegionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Required: the region id
     * </pre>
     *
     * <code>required int32 regionId = 1;</code>
     */
    boolean hasRegionId();
    /**
     * <pre>
     * Required: the region id
     * </pre>
     *
     * <code>required int32 regionId = 1;</code>
     */
    int getRegionId();

    /**
     * <pre>
     * Required: the region type
     * </pre>
     *
     * <code>required .RegionType regionType = 2;</code>
     */
    boolean hasRegionType();
    /**
     * <pre>
     * Required: the region type
     * </pre>
     *
     * <code>required .RegionType regionType = 2;</code>
     */
    RegionType getRegionType();
  }
  /**
   * Protobuf type {@code RegionType}
   */
  public enum RegionType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>continent = 0;</code>
     */
    continent(0),
    /**
     * <code>country = 1;</code>
     */
    country(1),
    /**
     * <code>state = 2;</code>
     */
    state(2),
    /**
     * <code>county = 4;</code>
     */
    county(4),
    /**
     * <code>city = 6;</code>
     */
    city(6),
    /**
     * <code>zipcode = 7;</code>
     */
    zipcode(7),
    /**
     * <code>borough = 17;</code>
     */
    borough(17),
    /**
     * <code>neighborhood = 8;</code>
     */
    neighborhood(8),
    /**
     * <code>flex = 31;</code>
     */
    flex(31),
    /**
     * <code>place = 9;</code>
     */
    place(9),
    /**
     * <code>unknown = 255;</code>
     */
    unknown(255),
    /**
     * <code>subdivision = 19;</code>
     */
    subdivision(19),
    /**
     * <code>community = 18;</code>
     */
    community(18),
    /**
     * <code>metro = 14;</code>
     */
    metro(14),
    /**
     * <code>dma = 10;</code>
     */
    dma(10),
    /**
     * <code>schoolDistrict = 21;</code>
     */
    schoolDistrict(21),
    /**
     * <code>elementarySchool = 22;</code>
     */
    elementarySchool(22),
    /**
     * <code>middleSchool = 23;</code>
     */
    middleSchool(23),
    /**
     * <code>highSchool = 24;</code>
     */
    highSchool(24),
    /**
     * <code>schoolFragment = 25;</code>
     */
    schoolFragment(25),
    /**
     * <code>university = 26;</code>
     */
    university(26),
    /**
     * Ends the constants, which are declared out of numeric order with gaps in their numbers, such
     * as 3, 5 and 11 to 13. ordinal() therefore differs from getNumber(), so store and send
     * getNumber(), never the ordinal. The int _VALUE constants below mirror each number for use as
     * switch case labels.
     */
    ;

    /**
     * <code>continent = 0;</code>
     */
    public static final int continent_VALUE = 0;
    /**
     * <code>country = 1;</code>
     */
    public static final int country_VALUE = 1;
    /**
     * <code>state = 2;</code>
     */
    public static final int state_VALUE = 2;
    /**
     * <code>county = 4;</code>
     */
    public static final int county_VALUE = 4;
    /**
     * <code>city = 6;</code>
     */
    public static final int city_VALUE = 6;
    /**
     * <code>zipcode = 7;</code>
     */
    public static final int zipcode_VALUE = 7;
    /**
     * <code>borough = 17;</code>
     */
    public static final int borough_VALUE = 17;
    /**
     * <code>neighborhood = 8;</code>
     */
    public static final int neighborhood_VALUE = 8;
    /**
     * <code>flex = 31;</code>
     */
    public static final int flex_VALUE = 31;
    /**
     * <code>place = 9;</code>
     */
    public static final int place_VALUE = 9;
    /**
     * <code>unknown = 255;</code>
     */
    public static final int unknown_VALUE = 255;
    /**
     * <code>subdivision = 19;</code>
     */
    public static final int subdivision_VALUE = 19;
    /**
     * <code>community = 18;</code>
     */
    public static final int community_VALUE = 18;
    /**
     * <code>metro = 14;</code>
     */
    public static final int metro_VALUE = 14;
    /**
     * <code>dma = 10;</code>
     */
    public static final int dma_VALUE = 10;
    /**
     * <code>schoolDistrict = 21;</code>
     */
    public static final int schoolDistrict_VALUE = 21;
    /**
     * <code>elementarySchool = 22;</code>
     */
    public static final int elementarySchool_VALUE = 22;
    /**
     * <code>middleSchool = 23;</code>
     */
    public static final int middleSchool_VALUE = 23;
    /**
     * <code>highSchool = 24;</code>
     */
    public static final int highSchool_VALUE = 24;
    /**
     * <code>schoolFragment = 25;</code>
     */
    public static final int schoolFragment_VALUE = 25;
    /**
     * <code>university = 26;</code>
     */
    public static final int university_VALUE = 26;


    /**
     * Returns the wire number given to the constructor; for example, county gives 4.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RegionType valueOf(int value) {
      // Deprecated alias that forwards to forNumber, returning the same null for numbers it does
      // not recognise.
      return forNumber(value);
    }

    /**
     * Translates a wire number to its constant and returns null for any number not listed, such as
     * 3 or 20. Region's parser and getRegionType both depend on that null to spot unrecognised
     * values.
     */
    public static RegionType forNumber(int value) {
      switch (value) {
        case 0: return continent;
        case 1: return country;
        case 2: return state;
        case 4: return county;
        case 6: return city;
        case 7: return zipcode;
        case 17: return borough;
        case 8: return neighborhood;
        case 31: return flex;
        case 9: return place;
        case 255: return unknown;
        case 19: return subdivision;
        case 18: return community;
        case 14: return metro;
        case 10: return dma;
        case 21: return schoolDistrict;
        case 22: return elementarySchool;
        case 23: return middleSchool;
        case 24: return highSchool;
        case 25: return schoolFragment;
        case 26: return university;
        default: return null;
      }
    }

    /**
     * Exposes the number lookup as an EnumLiteMap, for runtime code that handles enums
     * generically.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<RegionType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Anonymous map that delegates to forNumber, so both lookups always agree, including on null
     * for unlisted numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        RegionType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<RegionType>() {
            @Override
            public RegionType findValueByNumber(int number) {
              return RegionType.forNumber(number);
            }
          };

    /**
     * The wire number fixed at construction and returned by getNumber.
     */
    private final int value;

    /**
     * Each constant passes its declared number, such as 255 for unknown, which getNumber returns
     * unchanged.
     */
    private RegionType(int value) {
      this.value = value;
    }
  }
}
