/*
 * Defines two protobuf-lite messages: PropertyGroup, a flat record of address, image links,
 * status, coordinates, prices and counts for one group, and UnitGroup, a pair of int32 values that
 * PropertyGroup carries as repeated field 24. Parsing a PropertyGroup reads each nested UnitGroup
 * through UnitGroup.parser() and appends it to a list. Each optional field has a bit in bitField0_
 * that the parse loop sets, that writeTo and getSerializedSize test, and that a VISIT merge
 * combines. The repeated list has no bit and is written element by element. Both enum fields
 * accept only numbers their enum knows and keep any other number among the unknown fields.
 */
package com.galvedex.mobile.webservices;

/**
 * A group of homes in a search result (an apartment complex or a builder community).
 * The fields are numbered in the order the mappers read them.
 */
public final class GroupResult {
  /**
   * Private so the outer class serves only as a namespace for the two message types.
   */
  private GroupResult() {}
  public static final class PropertyGroup extends
      com.google.protobuf.GeneratedMessageLite<
          PropertyGroup, PropertyGroup.Builder> {
    /**
     * Every string field starts as "" and unitGroup_ as an empty protobuf list, so getters never
     * hand out null for absent fields. That empty list is not modifiable, which is why the parse
     * loop copies it before the first add.
     */
    private PropertyGroup() {
      streetAddress_ = "";
      city_ = "";
      state_ = "";
      zipcode_ = "";
      imageLink_ = "";
      mediumImageLink_ = "";
      hiResImageLink_ = "";
      satelliteImageLink_ = "";
      streetviewImageLink_ = "";
      streetviewMetadataUrl_ = "";
      title_ = "";
      unitGroup_ = emptyProtobufList();
    }
    /**
     * Presence bits: fields 1 to 23 use bit n-1 (field 1 → 0x1, field 23 → 0x400000). Repeated
     * field 24 takes no bit, so fields 25 to 27 shift down one place: field 25 → bit 23 =
     * 0x800000, field 27 → bit 25 = 0x2000000. A new optional field would take the next free bit,
     * 0x4000000.
     */
    private int bitField0_;
    public static final int STREETADDRESS_FIELD_NUMBER = 1;
    private String streetAddress_;
    /**
     * <code>optional string streetAddress = 1;</code>
     */
    public boolean hasStreetAddress() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getStreetAddress() {
      return streetAddress_;
    }
    public static final int CITY_FIELD_NUMBER = 2;
    private String city_;
    /**
     * <code>optional string city = 2;</code>
     */
    public boolean hasCity() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getCity() {
      return city_;
    }
    public static final int STATE_FIELD_NUMBER = 3;
    private String state_;
    /**
     * <code>optional string state = 3;</code>
     */
    public boolean hasState() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getState() {
      return state_;
    }
    public static final int ZIPCODE_FIELD_NUMBER = 4;
    private String zipcode_;
    /**
     * <code>optional string zipcode = 4;</code>
     */
    public boolean hasZipcode() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getZipcode() {
      return zipcode_;
    }
    public static final int LOTID64_FIELD_NUMBER = 5;
    private long lotId64_;
    /**
     * <code>optional int64 lotId64 = 5;</code>
     */
    public boolean hasLotId64() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getLotId64() {
      return lotId64_;
    }
    public static final int GROUPTYPE_FIELD_NUMBER = 6;
    /**
     * Kept as the raw enum number, not as the enum object, so the parse loop, writeTo and VISIT
     * all handle it as an int.
     */
    private int groupType_;
    /**
     * <code>optional HomeInfo.GroupType=GROUP_TYPE_UNKNOWN groupType = 6;</code>
     */
    public boolean hasGroupType() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Converts the stored number through forNumber, returning GROUP_TYPE_UNKNOWN if the number is
     * not one of HomeInfo.GroupType's values.
     */
    public HomeInfo.GroupType getGroupType() {
      HomeInfo.GroupType result = HomeInfo.GroupType.forNumber(groupType_);
      return result == null ? HomeInfo.GroupType.GROUP_TYPE_UNKNOWN : result;
    }
    public static final int IMAGELINK_FIELD_NUMBER = 7;
    private String imageLink_;
    /**
     * <code>optional string imageLink = 7;</code>
     */
    public boolean hasImageLink() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getImageLink() {
      return imageLink_;
    }
    public static final int MEDIUMIMAGELINK_FIELD_NUMBER = 8;
    private String mediumImageLink_;
    /**
     * <code>optional string mediumImageLink = 8;</code>
     */
    public boolean hasMediumImageLink() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getMediumImageLink() {
      return mediumImageLink_;
    }
    public static final int HIRESIMAGELINK_FIELD_NUMBER = 9;
    private String hiResImageLink_;
    /**
     * <code>optional string hiResImageLink = 9;</code>
     */
    public boolean hasHiResImageLink() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public String getHiResImageLink() {
      return hiResImageLink_;
    }
    public static final int IMAGEISGENERATEDPHOTO_FIELD_NUMBER = 10;
    private boolean imageIsGeneratedPhoto_;
    /**
     * <code>optional bool imageIsGeneratedPhoto = 10;</code>
     */
    public boolean hasImageIsGeneratedPhoto() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public boolean getImageIsGeneratedPhoto() {
      return imageIsGeneratedPhoto_;
    }
    public static final int SATELLITEIMAGELINK_FIELD_NUMBER = 11;
    private String satelliteImageLink_;
    /**
     * <code>optional string satelliteImageLink = 11;</code>
     */
    public boolean hasSatelliteImageLink() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public String getSatelliteImageLink() {
      return satelliteImageLink_;
    }
    public static final int STREETVIEWIMAGELINK_FIELD_NUMBER = 12;
    private String streetviewImageLink_;
    /**
     * <code>optional string streetviewImageLink = 12;</code>
     */
    public boolean hasStreetviewImageLink() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public String getStreetviewImageLink() {
      return streetviewImageLink_;
    }
    public static final int STREETVIEWMETADATAURL_FIELD_NUMBER = 13;
    private String streetviewMetadataUrl_;
    /**
     * <code>optional string streetviewMetadataUrl = 13;</code>
     */
    public boolean hasStreetviewMetadataUrl() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public String getStreetviewMetadataUrl() {
      return streetviewMetadataUrl_;
    }
    public static final int HASVRMODEL_FIELD_NUMBER = 14;
    private boolean hasVRModel_;
    /**
     * <code>optional bool hasVRModel = 14;</code>
     */
    public boolean hasHasVRModel() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public boolean getHasVRModel() {
      return hasVRModel_;
    }
    public static final int VIDEOCOUNT_FIELD_NUMBER = 15;
    private int videoCount_;
    /**
     * <code>optional int32 videoCount = 15;</code>
     */
    public boolean hasVideoCount() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public int getVideoCount() {
      return videoCount_;
    }
    public static final int HOMESTATUS_FIELD_NUMBER = 16;
    private int homeStatus_;
    /**
     * <code>optional HomeInfo.HomeStatus=STATUS_UNKNOWN homeStatus = 16;</code>
     */
    public boolean hasHomeStatus() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * Same conversion as getGroupType: a number that HomeInfo.HomeStatus does not define is
     * reported as STATUS_UNKNOWN.
     */
    public HomeInfo.HomeStatus getHomeStatus() {
      HomeInfo.HomeStatus result = HomeInfo.HomeStatus.forNumber(homeStatus_);
      return result == null ? HomeInfo.HomeStatus.STATUS_UNKNOWN : result;
    }
    public static final int BESTRESULTZPID_FIELD_NUMBER = 17;
    private int bestResultZpid_;
    /**
     * <code>optional int32 bestResultZpid = 17;</code>
     */
    public boolean hasBestResultZpid() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    public int getBestResultZpid() {
      return bestResultZpid_;
    }
    public static final int ISFEATURED_FIELD_NUMBER = 18;
    private boolean isFeatured_;
    /**
     * <code>optional bool isFeatured = 18;</code>
     */
    public boolean hasIsFeatured() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    public boolean getIsFeatured() {
      return isFeatured_;
    }
    public static final int TITLE_FIELD_NUMBER = 19;
    private String title_;
    /**
     * <code>optional string title = 19;</code>
     */
    public boolean hasTitle() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    public String getTitle() {
      return title_;
    }
    public static final int RENTALREFRESHTIME_FIELD_NUMBER = 20;
    private long rentalRefreshTime_;
    /**
     * <code>optional int64 rentalRefreshTime = 20;</code>
     */
    public boolean hasRentalRefreshTime() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    public long getRentalRefreshTime() {
      return rentalRefreshTime_;
    }
    public static final int TIMEONZILLOW_FIELD_NUMBER = 21;
    private long timeOnZillow_;
    /**
     * <code>optional int64 timeOnZillow = 21;</code>
     */
    public boolean hasTimeOnZillow() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    public long getTimeOnZillow() {
      return timeOnZillow_;
    }
    public static final int LATITUDE_FIELD_NUMBER = 22;
    private int latitude_;
    /**
     * <code>optional int32 latitude = 22;</code>
     */
    public boolean hasLatitude() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    public int getLatitude() {
      return latitude_;
    }
    public static final int LONGITUDE_FIELD_NUMBER = 23;
    private int longitude_;
    /**
     * <code>optional int32 longitude = 23;</code>
     */
    public boolean hasLongitude() {
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    public int getLongitude() {
      return longitude_;
    }
    public static final int UNITGROUP_FIELD_NUMBER = 24;
    /**
     * Repeated field 24, kept in order of arrival. No presence bit exists for it; an empty list
     * means the field was absent or had no elements.
     */
    private com.google.protobuf.Internal.ProtobufList<UnitGroup> unitGroup_;
    /**
     * <code>repeated msg:UnitGroup unitGroup = 24;</code>
     */
    public java.util.List<UnitGroup> getUnitGroupList() {
      // Returns the internal list itself; once MAKE_IMMUTABLE has run, it rejects changes made
      // through this reference.
      return unitGroup_;
    }
    public int getUnitGroupCount() {
      return unitGroup_.size();
    }
    public UnitGroup getUnitGroup(int index) {
      // Follows the List contract, so an index outside 0 to getUnitGroupCount()-1 throws
      // IndexOutOfBoundsException.
      return unitGroup_.get(index);
    }
    public static final int MINPRICE_FIELD_NUMBER = 25;
    /**
     * A double here, while UnitGroup's field of the same name is an int32; the two are separate
     * fields with separate wire types.
     */
    private double minPrice_;
    /**
     * <code>optional double minPrice = 25;</code>
     */
    public boolean hasMinPrice() {
      return ((bitField0_ & 0x00800000) == 0x00800000);
    }
    public double getMinPrice() {
      return minPrice_;
    }
    public static final int MAXPRICE_FIELD_NUMBER = 26;
    private double maxPrice_;
    /**
     * <code>optional double maxPrice = 26;</code>
     */
    public boolean hasMaxPrice() {
      return ((bitField0_ & 0x01000000) == 0x01000000);
    }
    public double getMaxPrice() {
      return maxPrice_;
    }
    public static final int MATCHINGHOMECOUNT_FIELD_NUMBER = 27;
    private int matchingHomeCount_;
    /**
     * <code>optional int32 matchingHomeCount = 27;</code>
     */
    public boolean hasMatchingHomeCount() {
      return ((bitField0_ & 0x02000000) == 0x02000000);
    }
    public int getMatchingHomeCount() {
      return matchingHomeCount_;
    }
    /**
     * Fields are written in ascending number order, each only when its bit is set. The unit groups
     * come between fields 23 and 25 so the order still holds, and an empty list writes nothing.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, streetAddress_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, city_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, state_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(4, zipcode_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(5, lotId64_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeEnum(6, groupType_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeString(7, imageLink_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeString(8, mediumImageLink_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeString(9, hiResImageLink_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBool(10, imageIsGeneratedPhoto_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeString(11, satelliteImageLink_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeString(12, streetviewImageLink_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeString(13, streetviewMetadataUrl_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBool(14, hasVRModel_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeInt32(15, videoCount_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeEnum(16, homeStatus_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeInt32(17, bestResultZpid_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeBool(18, isFeatured_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeString(19, title_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeInt64(20, rentalRefreshTime_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeInt64(21, timeOnZillow_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        output.writeInt32(22, latitude_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeInt32(23, longitude_);
      }
      // Each element is written as a length-delimited nested message under field number 24, one
      // entry per element.
      for (int i = 0; i < unitGroup_.size(); i++) {
        output.writeMessage(24, unitGroup_.get(i));
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        output.writeDouble(25, minPrice_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        output.writeDouble(26, maxPrice_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        output.writeInt32(27, matchingHomeCount_);
      }
      // Re-emits any unknown fields, including enum numbers rejected by the parse loop, so they
      // survive a round trip.
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      // -1 means not yet computed; the total is cached after the first call and must mirror
      // writeTo field for field.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, streetAddress_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, city_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, state_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, zipcode_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, lotId64_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(6, groupType_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, imageLink_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, mediumImageLink_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, hiResImageLink_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(10, imageIsGeneratedPhoto_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, satelliteImageLink_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, streetviewImageLink_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(13, streetviewMetadataUrl_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(14, hasVRModel_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(15, videoCount_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(16, homeStatus_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(17, bestResultZpid_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(18, isFeatured_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(19, title_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(20, rentalRefreshTime_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(21, timeOnZillow_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(22, latitude_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(23, longitude_);
      }
      // computeMessageSize counts the tag, the length prefix and the element's own serialized
      // size, which each UnitGroup caches separately.
      for (int i = 0; i < unitGroup_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(24, unitGroup_.get(i));
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(25, minPrice_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(26, maxPrice_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(27, matchingHomeCount_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static PropertyGroup parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PropertyGroup parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      // Starts a builder from the shared default instance; the overload below then merges a
      // prototype's fields into it through the VISIT merge path.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PropertyGroup prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PropertyGroup}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PropertyGroup, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    /**
     * Single entry point the GeneratedMessageLite runtime calls to create, merge, parse and freeze
     * PropertyGroup instances.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PropertyGroup();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the list needs freezing; the scalar and string fields have no mutators in this
          // class.
          unitGroup_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PropertyGroup other = (PropertyGroup) arg1;
          // Combines this message with other field by field; each call gets both presence flags so
          // that the visitor can decide which value to keep.
          streetAddress_ = visitor.visitString(
              hasStreetAddress(), streetAddress_,
              other.hasStreetAddress(), other.streetAddress_);
          city_ = visitor.visitString(
              hasCity(), city_,
              other.hasCity(), other.city_);
          state_ = visitor.visitString(
              hasState(), state_,
              other.hasState(), other.state_);
          zipcode_ = visitor.visitString(
              hasZipcode(), zipcode_,
              other.hasZipcode(), other.zipcode_);
          lotId64_ = visitor.visitLong(
              hasLotId64(), lotId64_,
              other.hasLotId64(), other.lotId64_);
          groupType_ = visitor.visitInt(hasGroupType(), groupType_,
              other.hasGroupType(), other.groupType_);
          imageLink_ = visitor.visitString(
              hasImageLink(), imageLink_,
              other.hasImageLink(), other.imageLink_);
          mediumImageLink_ = visitor.visitString(
              hasMediumImageLink(), mediumImageLink_,
              other.hasMediumImageLink(), other.mediumImageLink_);
          hiResImageLink_ = visitor.visitString(
              hasHiResImageLink(), hiResImageLink_,
              other.hasHiResImageLink(), other.hiResImageLink_);
          imageIsGeneratedPhoto_ = visitor.visitBoolean(
              hasImageIsGeneratedPhoto(), imageIsGeneratedPhoto_,
              other.hasImageIsGeneratedPhoto(), other.imageIsGeneratedPhoto_);
          satelliteImageLink_ = visitor.visitString(
              hasSatelliteImageLink(), satelliteImageLink_,
              other.hasSatelliteImageLink(), other.satelliteImageLink_);
          streetviewImageLink_ = visitor.visitString(
              hasStreetviewImageLink(), streetviewImageLink_,
              other.hasStreetviewImageLink(), other.streetviewImageLink_);
          streetviewMetadataUrl_ = visitor.visitString(
              hasStreetviewMetadataUrl(), streetviewMetadataUrl_,
              other.hasStreetviewMetadataUrl(), other.streetviewMetadataUrl_);
          hasVRModel_ = visitor.visitBoolean(
              hasHasVRModel(), hasVRModel_,
              other.hasHasVRModel(), other.hasVRModel_);
          videoCount_ = visitor.visitInt(
              hasVideoCount(), videoCount_,
              other.hasVideoCount(), other.videoCount_);
          homeStatus_ = visitor.visitInt(hasHomeStatus(), homeStatus_,
              other.hasHomeStatus(), other.homeStatus_);
          bestResultZpid_ = visitor.visitInt(
              hasBestResultZpid(), bestResultZpid_,
              other.hasBestResultZpid(), other.bestResultZpid_);
          isFeatured_ = visitor.visitBoolean(
              hasIsFeatured(), isFeatured_,
              other.hasIsFeatured(), other.isFeatured_);
          title_ = visitor.visitString(
              hasTitle(), title_,
              other.hasTitle(), other.title_);
          rentalRefreshTime_ = visitor.visitLong(
              hasRentalRefreshTime(), rentalRefreshTime_,
              other.hasRentalRefreshTime(), other.rentalRefreshTime_);
          timeOnZillow_ = visitor.visitLong(
              hasTimeOnZillow(), timeOnZillow_,
              other.hasTimeOnZillow(), other.timeOnZillow_);
          latitude_ = visitor.visitInt(
              hasLatitude(), latitude_,
              other.hasLatitude(), other.latitude_);
          longitude_ = visitor.visitInt(
              hasLongitude(), longitude_,
              other.hasLongitude(), other.longitude_);
          // Lists have no presence bits; the merge visitor appends other's elements after this
          // message's own.
          unitGroup_= visitor.visitList(unitGroup_, other.unitGroup_);
          minPrice_ = visitor.visitDouble(
              hasMinPrice(), minPrice_,
              other.hasMinPrice(), other.minPrice_);
          maxPrice_ = visitor.visitDouble(
              hasMaxPrice(), maxPrice_,
              other.hasMaxPrice(), other.maxPrice_);
          matchingHomeCount_ = visitor.visitInt(
              hasMatchingHomeCount(), matchingHomeCount_,
              other.hasMatchingHomeCount(), other.matchingHomeCount_);
          // Only a merge ORs in other's presence bits, marking fields taken from other as present.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              // Tags are (field number << 3) | wire type: 10 = 1<<3|2 (string), 40 = 5<<3|0
              // (varint), 194 = 24<<3|2 (nested message), 201 = 25<<3|1 (64-bit double). Tags of
              // 128 and above take two varint bytes. A 0 tag means end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognized tags go to unknownFields; a false return (an end-group tag) ends
                  // the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // Each string is read before its bit is set, so a failed read leaves the field
                  // marked absent.
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  streetAddress_ = s;
                  break;
                }
                case 18: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  city_ = s;
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  state_ = s;
                  break;
                }
                case 34: {
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  zipcode_ = s;
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  lotId64_ = input.readInt64();
                  break;
                }
                case 48: {
                  int rawValue = input.readEnum();
                  // For a number HomeInfo.GroupType does not define, the raw value is stored as an
                  // unknown varint field 6. groupType_ and its bit stay unchanged, so hasGroupType
                  // reports false, while writeTo still sends the number back through
                  // unknownFields.
                  if (HomeInfo.GroupType.forNumber(rawValue) == null) {
                    super.mergeVarintField(6, rawValue);
                  } else {
                    bitField0_ |= 0x00000020;
                    groupType_ = rawValue;
                  }
                  break;
                }
                case 58: {
                  String s = input.readString();
                  bitField0_ |= 0x00000040;
                  imageLink_ = s;
                  break;
                }
                case 66: {
                  String s = input.readString();
                  bitField0_ |= 0x00000080;
                  mediumImageLink_ = s;
                  break;
                }
                case 74: {
                  String s = input.readString();
                  bitField0_ |= 0x00000100;
                  hiResImageLink_ = s;
                  break;
                }
                case 80: {
                  bitField0_ |= 0x00000200;
                  imageIsGeneratedPhoto_ = input.readBool();
                  break;
                }
                case 90: {
                  String s = input.readString();
                  bitField0_ |= 0x00000400;
                  satelliteImageLink_ = s;
                  break;
                }
                case 98: {
                  String s = input.readString();
                  bitField0_ |= 0x00000800;
                  streetviewImageLink_ = s;
                  break;
                }
                case 106: {
                  String s = input.readString();
                  bitField0_ |= 0x00001000;
                  streetviewMetadataUrl_ = s;
                  break;
                }
                case 112: {
                  bitField0_ |= 0x00002000;
                  hasVRModel_ = input.readBool();
                  break;
                }
                case 120: {
                  bitField0_ |= 0x00004000;
                  videoCount_ = input.readInt32();
                  break;
                }
                case 128: {
                  // Same handling as field 6, for tag 128 = 16<<3|0: an undefined
                  // HomeInfo.HomeStatus number goes to unknownFields, and homeStatus_ and its bit
                  // stay as they were.
                  int rawValue = input.readEnum();
                  if (HomeInfo.HomeStatus.forNumber(rawValue) == null) {
                    super.mergeVarintField(16, rawValue);
                  } else {
                    bitField0_ |= 0x00008000;
                    homeStatus_ = rawValue;
                  }
                  break;
                }
                case 136: {
                  bitField0_ |= 0x00010000;
                  bestResultZpid_ = input.readInt32();
                  break;
                }
                case 144: {
                  bitField0_ |= 0x00020000;
                  isFeatured_ = input.readBool();
                  break;
                }
                case 154: {
                  String s = input.readString();
                  bitField0_ |= 0x00040000;
                  title_ = s;
                  break;
                }
                case 160: {
                  bitField0_ |= 0x00080000;
                  rentalRefreshTime_ = input.readInt64();
                  break;
                }
                case 168: {
                  bitField0_ |= 0x00100000;
                  timeOnZillow_ = input.readInt64();
                  break;
                }
                case 176: {
                  bitField0_ |= 0x00200000;
                  latitude_ = input.readInt32();
                  break;
                }
                case 184: {
                  bitField0_ |= 0x00400000;
                  longitude_ = input.readInt32();
                  break;
                }
                case 194: {
                  // The list may still be the immutable empty list or a frozen one, so it is
                  // copied into a mutable list before the first add; later elements reuse that
                  // copy.
                  if (!unitGroup_.isModifiable()) {
                    unitGroup_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(unitGroup_);
                  }
                  // readMessage reads the length prefix and parses one UnitGroup within that many
                  // bytes, passing on the same extension registry.
                  unitGroup_.add(
                      input.readMessage(UnitGroup.parser(), extensionRegistry));
                  break;
                }
                case 201: {
                  bitField0_ |= 0x00800000;
                  // Wire type 1 means a fixed 8-byte value, so readDouble consumes exactly 8
                  // bytes.
                  minPrice_ = input.readDouble();
                  break;
                }
                case 209: {
                  bitField0_ |= 0x01000000;
                  maxPrice_ = input.readDouble();
                  break;
                }
                case 216: {
                  bitField0_ |= 0x02000000;
                  matchingHomeCount_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Checked exceptions are wrapped because dynamicMethod declares none; the partly
            // parsed message is attached to the cause.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // A plain IOException is turned into an InvalidProtocolBufferException with the same
            // message, so only one type comes out.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return, so after its loop ends control falls through to here
        // and returns DEFAULT_INSTANCE; this is why "fallthrough" warnings are suppressed.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation guarded by the class lock; the volatile field lets
          // readers outside the lock see a fully built parser.
          if (PARSER == null) {    synchronized (PropertyGroup.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final PropertyGroup DEFAULT_INSTANCE;
    static {
      // Built and frozen during class initialization; every PropertyGroup parse and every
      // newBuilder call starts from it, so it must stay unchanged.
      DEFAULT_INSTANCE = new PropertyGroup();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PropertyGroup getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PropertyGroup> PARSER;

    public static com.google.protobuf.Parser<PropertyGroup> parser() {
      // Goes through getParserForType to the GET_PARSER case, returning the one lazily built
      // parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Element type of PropertyGroup's repeated field 24: two optional int32 fields, bedrooms and
   * minPrice, with presence bits 0x1 and 0x2. It has no string or list fields, so its constructor
   * has nothing to initialize.
   */
  public static final class UnitGroup extends
      com.google.protobuf.GeneratedMessageLite<
          UnitGroup, UnitGroup.Builder> {
    private UnitGroup() {
    }
    private int bitField0_;
    public static final int BEDROOMS_FIELD_NUMBER = 1;
    private int bedrooms_;
    /**
     * <code>optional int32 bedrooms = 1;</code>
     */
    public boolean hasBedrooms() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getBedrooms() {
      return bedrooms_;
    }
    public static final int MINPRICE_FIELD_NUMBER = 2;
    /**
     * An int32 here, unlike the double minPrice of PropertyGroup.
     */
    private int minPrice_;
    /**
     * <code>optional int32 minPrice = 2;</code>
     */
    public boolean hasMinPrice() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getMinPrice() {
      return minPrice_;
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Writes only the fields whose bits are set, in field order, then any unknown fields; an
      // element with neither field set writes just its unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, bedrooms_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, minPrice_);
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      // Cached after the first call. PropertyGroup's own size and write code ask each element for
      // this value.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, bedrooms_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, minPrice_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static UnitGroup parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnitGroup parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code UnitGroup}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UnitGroup, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UnitGroup();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: both fields are plain ints and the class has no mutators.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          UnitGroup other = (UnitGroup) arg1;
          // Combines both ints using the presence flags of this message and of other, just as
          // PropertyGroup does.
          bedrooms_ = visitor.visitInt(
              hasBedrooms(), bedrooms_,
              other.hasBedrooms(), other.bedrooms_);
          minPrice_ = visitor.visitInt(
              hasMinPrice(), minPrice_,
              other.hasMinPrice(), other.minPrice_);
          // Only a merge ORs in other's presence bits; other visitors leave bitField0_ as it is.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              // Recognized tags: 8 = 1<<3|0 for bedrooms and 16 = 2<<3|0 for minPrice, both
              // varints. 0 means the end of this element's bytes.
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
                case 8: {
                  bitField0_ |= 0x00000001;
                  bedrooms_ = input.readInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  minPrice_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped for the same reason as in PropertyGroup; inside a PropertyGroup parse the
            // wrapped exception passes up through the outer readMessage call.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM falls through to here once its loop ends, returning DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily creates one parser under the class lock; PropertyGroup's parse loop calls it
          // once for each field-24 element.
          if (PARSER == null) {    synchronized (UnitGroup.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final UnitGroup DEFAULT_INSTANCE;
    static {
      // Runs when UnitGroup is first used, for example when a PropertyGroup parse first asks for
      // UnitGroup.parser(); the frozen instance is shared from then on.
      DEFAULT_INSTANCE = new UnitGroup();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static UnitGroup getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UnitGroup> PARSER;

    /**
     * Returns the parser that PropertyGroup's MERGE_FROM_STREAM passes to readMessage for each
     * nested unit group.
     */
    public static com.google.protobuf.Parser<UnitGroup> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
