/*
 * Holds two protobuf-lite message types and one enum for a result listing saved searches.
 * SaveSearchNotificationResult carries two required int32 fields, an optional message string, a
 * repeated list of SavedSearch entries and a flag. Each SavedSearch carries strings, a count, two
 * nested filter messages and a SavedSearchType. Each message keeps its values in private fields
 * plus one presence bitmask, and outside code changes them only through the matching Builder,
 * which calls copyOnWrite and then a private setter. Bytes come in through the static parseFrom
 * methods, which drive the MERGE_FROM_STREAM branch of dynamicMethod, and go out through writeTo,
 * whose length getSerializedSize computes once and caches; a default instance per type, frozen in
 * a static block, seeds the builders and parsers.
 */
package com.galvedex.mobile.webservices;

/**
 * Outer holder whose only members are the nested message, interface and enum types and an empty
 * extension hook; it keeps no state of its own.
 */
public final class SaveSearchNotification {
  /**
   * Private so the holder can never be instantiated; everything is reached through its static
   * nested types.
   */
  private SaveSearchNotification() {}
  /**
   * Does nothing because none of the messages here declare extensions; a caller may pass any
   * registry and nothing is added to it.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code SaveSearchNotificationResult}
   */
  public static final class SaveSearchNotificationResult extends
      com.google.protobuf.GeneratedMessageLite<
          SaveSearchNotificationResult, SaveSearchNotificationResult.Builder> implements
      SaveSearchNotificationResultOrBuilder {
    /**
     * Called only for DEFAULT_INSTANCE and for NEW_MUTABLE_INSTANCE. The strings get non-null
     * values so their getters never return null, and searchList_ starts as the library's shared
     * empty list, which ensureSearchListIsMutable replaces with a private copy before the first
     * write. The int and boolean fields keep their Java zero values, which are also what the clear
     * methods restore.
     */
    private SaveSearchNotificationResult() {
      responseMessage_ = "";
      searchId_ = "";
      searchList_ = emptyProtobufList();
    }
    /**
     * Presence mask: 0x01 apiVersion, 0x02 responseCode, 0x04 responseMessage, 0x08 searchId, 0x10
     * moreSearchesAvailable. The repeated searchList takes no bit, since an empty list already
     * means absent. Setters OR a bit in and clear methods mask it out, and writeTo and
     * getSerializedSize emit a field only when its bit is on, so an explicit 0 is written while an
     * unset field is not.
     */
    private int bitField0_;
    /**
     * The parser's tags follow from these numbers as (number << 3) | wire type, so apiVersion,
     * field 1 with varint type 0, arrives as tag 8.
     */
    public static final int APIVERSION_FIELD_NUMBER = 1;
    private int apiVersion_;
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    public boolean hasApiVersion() {
      // Tests the bit rather than comparing apiVersion_ with 0, so an explicitly set 0 still
      // counts as present.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    public int getApiVersion() {
      // Returns 0 when the field is unset; only hasApiVersion tells an absent value from a real 0.
      return apiVersion_;
    }
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    private void setApiVersion(int value) {
      // Both the bit and the value must be set: without the bit, writeTo would skip the field and
      // IS_INITIALIZED would still report the required field as missing.
      bitField0_ |= 0x00000001;
      apiVersion_ = value;
    }
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    private void clearApiVersion() {
      // Clearing the bit alone already hides the field from writeTo and getSerializedSize; zeroing
      // the value keeps getApiVersion consistent with an absent field.
      bitField0_ = (bitField0_ & ~0x00000001);
      apiVersion_ = 0;
    }

    public static final int RESPONSECODE_FIELD_NUMBER = 2;
    private int responseCode_;
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    public boolean hasResponseCode() {
      // Same scheme with mask 0x02; responseCode is the second of the two fields IS_INITIALIZED
      // demands.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    public int getResponseCode() {
      return responseCode_;
    }
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    private void setResponseCode(int value) {
      // Until both this and setApiVersion have run, build() and the parseFrom methods reject the
      // message as uninitialized.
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
    private java.lang.String responseMessage_;
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    public boolean hasResponseMessage() {
      // Mask 0x04; a string that was set explicitly reports true even when it is empty.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    public java.lang.String getResponseMessage() {
      return responseMessage_;
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    public com.google.protobuf.ByteString
        getResponseMessageBytes() {
      // Only the String form is stored, so a new UTF-8 ByteString is built on every call; callers
      // that need the bytes often should keep the result.
      return com.google.protobuf.ByteString.copyFromUtf8(responseMessage_);
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    private void setResponseMessage(
        java.lang.String value) {
      // Refusing null here keeps the field non-null, which the getter depends on because it
      // returns the field directly.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000004;
      responseMessage_ = value;
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    private void clearResponseMessage() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Restores the value held by the default instance, the one its constructor set, so a cleared
      // field reads exactly like one that was never set.
      responseMessage_ = getDefaultInstance().getResponseMessage();
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    private void setResponseMessageBytes(
        com.google.protobuf.ByteString value) {
      // The bytes are decoded to a String at once, so only one representation is stored and
      // getResponseMessageBytes re-encodes on demand.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000004;
      responseMessage_ = value.toStringUtf8();
    }

    /**
     * Field 4 is marked deprecated in the schema, yet it is read, written and merged exactly like
     * responseMessage, with bit 0x08 and tag 34 (4 << 3 | 2).
     */
    public static final int SEARCHID_FIELD_NUMBER = 4;
    private java.lang.String searchId_;
    /**
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    public boolean hasSearchId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    public java.lang.String getSearchId() {
      // Deprecation only flags call sites; the value returned is whatever was parsed or set.
      return searchId_;
    }
    /**
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    public com.google.protobuf.ByteString
        getSearchIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(searchId_);
    }
    /**
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    private void setSearchId(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000008;
      searchId_ = value;
    }
    /**
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    private void clearSearchId() {
      bitField0_ = (bitField0_ & ~0x00000008);
      searchId_ = getDefaultInstance().getSearchId();
    }
    /**
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    private void setSearchIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000008;
      searchId_ = value.toStringUtf8();
    }

    public static final int SEARCHLIST_FIELD_NUMBER = 5;
    /**
     * Holds the SavedSearch entries in wire order. The getters hand out this list object itself
     * rather than a copy, and after MAKE_IMMUTABLE it refuses changes, which is why each mutator
     * goes through ensureSearchListIsMutable first.
     */
    private com.google.protobuf.Internal.ProtobufList<SavedSearch> searchList_;
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    public java.util.List<SavedSearch> getSearchListList() {
      // Returns the internal list itself; on a built message it is frozen, and the Builder's
      // version wraps it in an unmodifiable view.
      return searchList_;
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    public java.util.List<? extends SavedSearchOrBuilder>
        getSearchListOrBuilderList() {
      // Same list object as getSearchListList, typed through the read interface so callers can
      // treat entries and builders alike.
      return searchList_;
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    public int getSearchListCount() {
      // An empty list gives 0, which is also the case for an unset field because the list has no
      // presence bit.
      return searchList_.size();
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    public SavedSearch getSearchList(int index) {
      // An index outside 0 to count minus 1 throws IndexOutOfBoundsException, as List.get does.
      return searchList_.get(index);
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    public SavedSearchOrBuilder getSearchListOrBuilder(
        int index) {
      return searchList_.get(index);
    }
    /**
     * Copy on first write for the repeated field: if the list cannot be modified, because it is
     * the shared empty list or was frozen by MAKE_IMMUTABLE, it is replaced by a mutable copy, so
     * any other message still holding the old list is untouched.
     */
    private void ensureSearchListIsMutable() {
      if (!searchList_.isModifiable()) {
        searchList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(searchList_);
       }
    }

    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    private void setSearchList(
        int index, SavedSearch value) {
      // The null check comes before ensureSearchListIsMutable, so a rejected call leaves the list
      // as it was; set replaces in place and does not change the count.
      if (value == null) { throw new NullPointerException(); }
      ensureSearchListIsMutable();
      searchList_.set(index, value);
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    private void setSearchList(
        int index, SavedSearch.Builder builderForValue) {
      // The sub-builder is built now and its immutable result stored, so later changes to
      // builderForValue do not reach this list; build() throws if that SavedSearch is not
      // initialized.
      ensureSearchListIsMutable();
      searchList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    private void addSearchList(SavedSearch value) {
      // Appends at the end, so this entry is written last among the field 5 records.
      if (value == null) { throw new NullPointerException(); }
      ensureSearchListIsMutable();
      searchList_.add(value);
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    private void addSearchList(
        int index, SavedSearch value) {
      // Inserts at index and shifts later entries right; index may equal the count to append, and
      // anything beyond it throws.
      if (value == null) { throw new NullPointerException(); }
      ensureSearchListIsMutable();
      searchList_.add(index, value);
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    private void addSearchList(
        SavedSearch.Builder builderForValue) {
      // Builds the entry immediately and appends the immutable result.
      ensureSearchListIsMutable();
      searchList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    private void addSearchList(
        int index, SavedSearch.Builder builderForValue) {
      ensureSearchListIsMutable();
      searchList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    private void addAllSearchList(
        java.lang.Iterable<? extends SavedSearch> values) {
      // Makes the list mutable, then lets the library append each element of values in iteration
      // order after the existing entries.
      ensureSearchListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, searchList_);
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    private void clearSearchList() {
      // Swaps in the shared empty list instead of clearing in place, so a list another message
      // still references keeps its entries; the next add copies again.
      searchList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    private void removeSearchList(int index) {
      // Removes by position and shifts later entries left; an index outside the list throws.
      ensureSearchListIsMutable();
      searchList_.remove(index);
    }

    public static final int MORESEARCHESAVAILABLE_FIELD_NUMBER = 6;
    /**
     * Presence uses bit 0x10, the fifth bit, because the repeated field 5 takes no bit; an
     * explicit false is still written.
     */
    private boolean moreSearchesAvailable_;
    /**
     * <code>optional bool moreSearchesAvailable = 6;</code>
     */
    public boolean hasMoreSearchesAvailable() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional bool moreSearchesAvailable = 6;</code>
     */
    public boolean getMoreSearchesAvailable() {
      // Returns false both when unset and when explicitly false; check hasMoreSearchesAvailable to
      // tell them apart.
      return moreSearchesAvailable_;
    }
    /**
     * <code>optional bool moreSearchesAvailable = 6;</code>
     */
    private void setMoreSearchesAvailable(boolean value) {
      bitField0_ |= 0x00000010;
      moreSearchesAvailable_ = value;
    }
    /**
     * <code>optional bool moreSearchesAvailable = 6;</code>
     */
    private void clearMoreSearchesAvailable() {
      bitField0_ = (bitField0_ & ~0x00000010);
      moreSearchesAvailable_ = false;
    }

    /**
     * Writes fields in ascending field number, each only when its bit is on, except searchList,
     * where each element becomes its own field 5 record prefixed with that element's
     * getSerializedSize. Fields the parser did not recognise are appended last, so they survive a
     * parse and rewrite. getSerializedSize must match this layout byte for byte.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, apiVersion_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, responseCode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Goes through the getter, which returns the stored non-null string.
        output.writeString(3, getResponseMessage());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(4, getSearchId());
      }
      // Iterates by index, so an empty list contributes nothing and no field 5 appears.
      for (int i = 0; i < searchList_.size(); i++) {
        output.writeMessage(5, searchList_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(6, moreSearchesAvailable_);
      }
      // Fields kept by parseUnknownField are written back after the known ones, in the order they
      // were read.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Caches the total in memoizedSerializedSize, where -1 means not yet computed, and sums the
      // same fields writeTo emits. Example: apiVersion 150 costs 1 tag byte plus 2 varint bytes,
      // since 150 is over 127, so 3 bytes, and a present moreSearchesAvailable costs 2.
      int size = memoizedSerializedSize;
      // A cached total is returned without looking at the fields, so it is only right while the
      // message stays as it was at the first call, which holds once it is built and frozen.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A negative int32 is encoded as a 10-byte varint, so a negative apiVersion costs 11 bytes
        // with its tag.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, apiVersion_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, responseCode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Example: a responseMessage of "abc" costs 1 tag byte, 1 length byte and 3 UTF-8 bytes, 5
        // in all; multi-byte characters count by their UTF-8 length, not by String length.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getResponseMessage());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getSearchId());
      }
      // Each entry adds its tag byte, a length varint and that SavedSearch's own
      // getSerializedSize, which is itself cached inside the entry.
      for (int i = 0; i < searchList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, searchList_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, moreSearchesAvailable_);
      }
      // Unknown fields count too, matching the last step of writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library, which creates a fresh mutable
     * instance, runs MERGE_FROM_STREAM over the input, and throws InvalidProtocolBufferException
     * if apiVersion, responseCode or any entry's required parts are missing.
     */
    public static SaveSearchNotificationResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SaveSearchNotificationResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The whole array must hold exactly one message with no length prefix.
     */
    public static SaveSearchNotificationResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SaveSearchNotificationResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads until the stream ends, so the message must be the last thing in it; use
     * parseDelimitedFrom when several messages share one stream.
     */
    public static SaveSearchNotificationResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SaveSearchNotificationResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so messages can be read one
     * after another from a single stream; at end of stream the library returns null instead of
     * throwing.
     */
    public static SaveSearchNotificationResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SaveSearchNotificationResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the stream's current position until a zero tag, its end or its current limit.
     */
    public static SaveSearchNotificationResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SaveSearchNotificationResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the frozen default instance; its first change goes through
     * copyOnWrite.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a builder that starts empty, so present scalar fields are taken over
     * and entries appended, leaving the builder a copy of prototype.
     */
    public static Builder newBuilder(SaveSearchNotificationResult prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SaveSearchNotificationResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SaveSearchNotificationResult, Builder> implements
        SaveSearchNotificationResultOrBuilder {
      // Construct using SaveSearchNotification.SaveSearchNotificationResult.newBuilder()
      private Builder() {
        // The library derives the builder's working instance from DEFAULT_INSTANCE. Reads are
        // forwarded to that instance; each mutator calls copyOnWrite before the private setter, so
        // a message already returned by build() never sees later changes.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required int32 apiVersion = 1;</code>
       */
      public boolean hasApiVersion() {
        // Reads the wrapped instance directly, so it reflects every change made so far.
        return instance.hasApiVersion();
      }
      /**
       * <code>required int32 apiVersion = 1;</code>
       */
      public int getApiVersion() {
        return instance.getApiVersion();
      }
      /**
       * <code>required int32 apiVersion = 1;</code>
       */
      public Builder setApiVersion(int value) {
        // copyOnWrite must come before the setter: after build() the builder's instance is the
        // built message, and writing without the copy would alter a message already handed out.
        copyOnWrite();
        instance.setApiVersion(value);
        return this;
      }
      /**
       * <code>required int32 apiVersion = 1;</code>
       */
      public Builder clearApiVersion() {
        copyOnWrite();
        // After clearing a required field, build() throws until the field is set again.
        instance.clearApiVersion();
        return this;
      }

      /**
       * <code>required int32 responseCode = 2;</code>
       */
      public boolean hasResponseCode() {
        return instance.hasResponseCode();
      }
      /**
       * <code>required int32 responseCode = 2;</code>
       */
      public int getResponseCode() {
        // Returns 0 while unset, the same as the message getter.
        return instance.getResponseCode();
      }
      /**
       * <code>required int32 responseCode = 2;</code>
       */
      public Builder setResponseCode(int value) {
        copyOnWrite();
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
      public boolean hasResponseMessage() {
        return instance.hasResponseMessage();
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      public java.lang.String getResponseMessage() {
        return instance.getResponseMessage();
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      public com.google.protobuf.ByteString
          getResponseMessageBytes() {
        // Forwards to the instance, so the bytes are re-encoded on each call.
        return instance.getResponseMessageBytes();
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      public Builder setResponseMessage(
          java.lang.String value) {
        copyOnWrite();
        // A null value reaches the instance setter after copyOnWrite and throws
        // NullPointerException there, leaving every field unchanged.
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
        // The bytes are decoded to a String before being stored.
        instance.setResponseMessageBytes(value);
        return this;
      }

      /**
       * <code>optional string searchId = 4 [deprecated = true];</code>
       */
      @java.lang.Deprecated
      public boolean hasSearchId() {
        return instance.hasSearchId();
      }
      /**
       * <code>optional string searchId = 4 [deprecated = true];</code>
       */
      @java.lang.Deprecated
      public java.lang.String getSearchId() {
        return instance.getSearchId();
      }
      /**
       * <code>optional string searchId = 4 [deprecated = true];</code>
       */
      @java.lang.Deprecated
      public com.google.protobuf.ByteString
          getSearchIdBytes() {
        return instance.getSearchIdBytes();
      }
      /**
       * <code>optional string searchId = 4 [deprecated = true];</code>
       */
      @java.lang.Deprecated public Builder setSearchId(
          java.lang.String value) {
        // Deprecation only flags call sites; the value is still stored under bit 0x08 and written
        // as field 4.
        copyOnWrite();
        instance.setSearchId(value);
        return this;
      }
      /**
       * <code>optional string searchId = 4 [deprecated = true];</code>
       */
      @java.lang.Deprecated public Builder clearSearchId() {
        copyOnWrite();
        instance.clearSearchId();
        return this;
      }
      /**
       * <code>optional string searchId = 4 [deprecated = true];</code>
       */
      @java.lang.Deprecated public Builder setSearchIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSearchIdBytes(value);
        return this;
      }

      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public java.util.List<SavedSearch> getSearchListList() {
        // Wraps the instance's list in an unmodifiable view so callers cannot edit entries without
        // going through copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getSearchListList());
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public int getSearchListCount() {
        return instance.getSearchListCount();
      }/**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public SavedSearch getSearchList(int index) {
        // Throws for an index outside the current entries.
        return instance.getSearchList(index);
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder setSearchList(
          int index, SavedSearch value) {
        // Replaces the entry at index in the builder's own copy of the list; the index must
        // already exist.
        copyOnWrite();
        instance.setSearchList(index, value);
        return this;
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder setSearchList(
          int index, SavedSearch.Builder builderForValue) {
        // The sub-builder is built at this call, so later edits to it are not seen.
        copyOnWrite();
        instance.setSearchList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder addSearchList(SavedSearch value) {
        // Appends one entry; the order of calls is the order written to the wire.
        copyOnWrite();
        instance.addSearchList(value);
        return this;
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder addSearchList(
          int index, SavedSearch value) {
        // Inserts before the entry now at index, shifting the rest.
        copyOnWrite();
        instance.addSearchList(index, value);
        return this;
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder addSearchList(
          SavedSearch.Builder builderForValue) {
        copyOnWrite();
        instance.addSearchList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder addSearchList(
          int index, SavedSearch.Builder builderForValue) {
        copyOnWrite();
        instance.addSearchList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder addAllSearchList(
          java.lang.Iterable<? extends SavedSearch> values) {
        // Appends the values after the existing entries rather than replacing them; call
        // clearSearchList first to replace the whole list.
        copyOnWrite();
        instance.addAllSearchList(values);
        return this;
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder clearSearchList() {
        copyOnWrite();
        // Afterwards getSearchListCount returns 0 and writeTo emits no field 5.
        instance.clearSearchList();
        return this;
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder removeSearchList(int index) {
        copyOnWrite();
        // Entries after the removed one move down one index.
        instance.removeSearchList(index);
        return this;
      }

      /**
       * <code>optional bool moreSearchesAvailable = 6;</code>
       */
      public boolean hasMoreSearchesAvailable() {
        return instance.hasMoreSearchesAvailable();
      }
      /**
       * <code>optional bool moreSearchesAvailable = 6;</code>
       */
      public boolean getMoreSearchesAvailable() {
        // False here may mean unset; hasMoreSearchesAvailable decides.
        return instance.getMoreSearchesAvailable();
      }
      /**
       * <code>optional bool moreSearchesAvailable = 6;</code>
       */
      public Builder setMoreSearchesAvailable(boolean value) {
        copyOnWrite();
        // Sets bit 0x10, so even false is serialized and reported as present.
        instance.setMoreSearchesAvailable(value);
        return this;
      }
      /**
       * <code>optional bool moreSearchesAvailable = 6;</code>
       */
      public Builder clearMoreSearchesAvailable() {
        copyOnWrite();
        instance.clearMoreSearchesAvailable();
        return this;
      }
    }
    /**
     * Three-state cache for IS_INITIALIZED: -1 not yet checked, 0 known to lack a required part, 1
     * known complete.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Single entry point through which the protobuf-lite base class reaches type-specific
     * behaviour, selected by method: creating instances and builders, checking required fields,
     * freezing, walking fields with a visitor, parsing from a stream, and supplying the default
     * instance and parser. arg0 and arg1 mean different things in each case, as the casts in each
     * branch show.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh empty instance, mutable until MAKE_IMMUTABLE, used for parsing and as a
          // builder's working copy.
          return new SaveSearchNotificationResult();
        }
        case IS_INITIALIZED: {
          // A cached answer is returned without checking any field, so it is only valid while the
          // message does not change.
          byte isInitialized = memoizedIsInitialized;
          // A non-null result means initialized and null means not; DEFAULT_INSTANCE serves as the
          // non-null marker.
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 is a Boolean saying whether this answer may be cached.
          boolean shouldMemoize = ((java.lang.Boolean) arg0).booleanValue();
          // Example: a message with apiVersion 2 but no responseCode passes this check, fails the
          // next one and returns null, so build() or parseFrom reports it uninitialized.
          if (!hasApiVersion()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasResponseCode()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          // Each entry must pass as well; for SavedSearch that fails only when a present
          // search_filter is itself incomplete, and the first failing entry ends the loop.
          for (int i = 0; i < getSearchListCount(); i++) {
            if (!getSearchList(i).isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
          }
          // Reached only when both required fields are present and every entry passed.
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // searchList_ is the only collection here, so freezing it is all that is needed to stop
          // a built message from being changed through its list.
          searchList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          // New builder for toBuilder and newBuilder; the library then seeds it from the message.
          return new Builder();
        }
        case VISIT: {
          // Applies a visitor to each pair of fields of this and other and stores what it returns.
          // With the merge visitor, fields present in other replace this one's and list entries
          // are appended; equality and hashing use the same walk.
          Visitor visitor = (Visitor) arg0;
          SaveSearchNotificationResult other = (SaveSearchNotificationResult) arg1;
          apiVersion_ = visitor.visitInt(hasApiVersion(), apiVersion_,
              other.hasApiVersion(), other.apiVersion_);
          responseCode_ = visitor.visitInt(hasResponseCode(), responseCode_,
              other.hasResponseCode(), other.responseCode_);
          responseMessage_ = visitor.visitString(hasResponseMessage(), responseMessage_,
              other.hasResponseMessage(), other.responseMessage_);
          searchId_ = visitor.visitString(hasSearchId(), searchId_,
              other.hasSearchId(), other.searchId_);
          // The list has no presence flags, so visitList gets just the two lists; merging appends
          // other's entries to a mutable copy of this one's.
          searchList_= visitor.visitList(searchList_, other.searchList_);
          moreSearchesAvailable_ = visitor.visitBoolean(hasMoreSearchesAvailable(), moreSearchesAvailable_,
              other.hasMoreSearchesAvailable(), other.moreSearchesAvailable_);
          // Only a merge unions the presence masks, so fields taken from other also report
          // present; other visitors leave the bits alone.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Reads tags from the CodedInputStream in arg0, with the registry in arg1, into this
          // mutable instance, so repeated fields accumulate and later scalar values overwrite
          // earlier ones. Failures are rethrown as RuntimeException carrying the partly filled
          // message.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of input, and case 0 turns that into the end of the
              // loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tags not listed below are kept as unknown fields; parseUnknownField returns
                // false on an end-group tag, which also ends this message.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // 8 is field 1 as a varint (1 << 3 | 0); a second occurrence simply overwrites the
                // first value.
                case 8: {
                  bitField0_ |= 0x00000001;
                  apiVersion_ = input.readInt32();
                  break;
                }
                // 16 is field 2 as a varint (2 << 3 | 0).
                case 16: {
                  bitField0_ |= 0x00000002;
                  responseCode_ = input.readInt32();
                  break;
                }
                // 26 is field 3, length-delimited (3 << 3 | 2); the string is read before the bit
                // is set, so a failed read leaves the bit unchanged.
                case 26: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000004;
                  responseMessage_ = s;
                  break;
                }
                // 34 is field 4, length-delimited (4 << 3 | 2).
                case 34: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000008;
                  searchId_ = s;
                  break;
                }
                // 42 is field 5 (5 << 3 | 2): each occurrence is one SavedSearch, parsed by its
                // own parser and appended after the list is made mutable the same way
                // ensureSearchListIsMutable does it.
                case 42: {
                  if (!searchList_.isModifiable()) {
                    searchList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(searchList_);
                  }
                  searchList_.add(
                      input.readMessage(SavedSearch.parser(), extensionRegistry));
                  break;
                }
                // 48 is field 6 as a varint (6 << 3 | 0).
                case 48: {
                  bitField0_ |= 0x00000010;
                  moreSearchesAvailable_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches this partly parsed message to the exception before wrapping it, so callers
            // can see what had been read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors become an InvalidProtocolBufferException with the same message and
            // the partial result, wrapped like the case above.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by falling through from MERGE_FROM_STREAM when the loop ends normally, so a
        // completed parse returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the unlocked read keeps the common path free of locking, the
          // second check under the class lock stops two threads from both creating a parser, and
          // the volatile field publishes the finished object to other threads.
          if (PARSER == null) {    synchronized (SaveSearchNotificationResult.class) {
              if (PARSER == null) {
                // Created once and shared; it works from DEFAULT_INSTANCE.
                PARSER = new DefaultInstanceBasedParser<SaveSearchNotificationResult>(DEFAULT_INSTANCE);
               }
            }
          }
          return PARSER;
        }
      }
      // Reached only for a MethodToInvoke value that none of the cases above handle.
      throw new UnsupportedOperationException();
    }

    /**
     * Frozen shared instance with every field unset: the value getDefaultInstance returns, the
     * source for builders and parsers, and the place clear methods take string values from.
     */
    private static final SaveSearchNotificationResult DEFAULT_INSTANCE;
    static {
      // The static initializer runs this before any code can obtain the instance; makeImmutable
      // freezes its list so the shared empty value can never be modified.
      DEFAULT_INSTANCE = new SaveSearchNotificationResult();
      DEFAULT_INSTANCE.makeImmutable();
    }
    /**
     * Returns the same object every time, so callers can compare against it with ==, as the merge
     * methods of SavedSearch do for their filter types.
     */
    public static SaveSearchNotificationResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Set lazily by GET_PARSER; volatile is what makes the double-checked locking there work.
     */
    private static volatile com.google.protobuf.Parser<SaveSearchNotificationResult> PARSER;

    /**
     * Goes through getParserForType to the GET_PARSER branch, so it returns the one parser cached
     * in PARSER.
     */
    public static com.google.protobuf.Parser<SaveSearchNotificationResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only view implemented by both the message and its Builder so code can accept either; the
   * Builder's list getter returns an unmodifiable wrapper while the message returns its own list.
   */
  public interface SaveSearchNotificationResultOrBuilder extends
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
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    @java.lang.Deprecated boolean hasSearchId();
    /**
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    @java.lang.Deprecated java.lang.String getSearchId();
    /**
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    @java.lang.Deprecated com.google.protobuf.ByteString
        getSearchIdBytes();

    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    java.util.List<SavedSearch> 
        getSearchListList();
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    SavedSearch getSearchList(int index);
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    int getSearchListCount();

    /**
     * <code>optional bool moreSearchesAvailable = 6;</code>
     */
    boolean hasMoreSearchesAvailable();
    /**
     * <code>optional bool moreSearchesAvailable = 6;</code>
     */
    boolean getMoreSearchesAvailable();
  }
  /**
   * Protobuf type {@code SavedSearch}
   */
  public static final class SavedSearch extends
      com.google.protobuf.GeneratedMessageLite<
          SavedSearch, SavedSearch.Builder> implements
      SavedSearchOrBuilder {
    /**
     * Gives each string field a non-null value so getters never return null, and sets type_ to 1,
     * the number of SavedSearchType.Web, matching the schema default. The two nested filters stay
     * null until set, and their getters substitute default instances.
     */
    private SavedSearch() {
      searchId_ = "";
      description_ = "";
      mobileSearchId_ = "";
      type_ = 1;
      filterParamString_ = "";
      clipPolygonParamString_ = "";
      satelliteImageLink_ = "";
      encodedSeid_ = "";
    }
    /**
     * Presence bits follow declaration order, not field numbers: 0x01 searchId, 0x02 description,
     * 0x04 count, 0x08 mobile_search_id, 0x10 search_filter, 0x20 emailIncluded, 0x40 type, 0x80
     * school_filter, 0x100 filterParamString, 0x200 clipPolygonParamString, 0x400
     * satelliteImageLink, 0x800 encoded_seid. Field 7 therefore gets 0x10, since there are no
     * fields 5 or 6.
     */
    private int bitField0_;
    public static final int SEARCHID_FIELD_NUMBER = 1;
    private java.lang.String searchId_;
    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    public boolean hasSearchId() {
      // Deprecation does not affect presence; the bit works as for any other string.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    public java.lang.String getSearchId() {
      return searchId_;
    }
    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    public com.google.protobuf.ByteString
        getSearchIdBytes() {
      // Re-encodes the stored String as UTF-8 on each call; nothing is cached.
      return com.google.protobuf.ByteString.copyFromUtf8(searchId_);
    }
    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    private void setSearchId(
        java.lang.String value) {
      // Refusing null lets getSearchId return the field directly.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      searchId_ = value;
    }
    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    private void clearSearchId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Restores the default instance's value, the one set by the constructor.
      searchId_ = getDefaultInstance().getSearchId();
    }
    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    private void setSearchIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      // Decodes the bytes once and stores only the String.
      searchId_ = value.toStringUtf8();
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private java.lang.String description_;
    /**
     * <code>optional string description = 2;</code>
     */
    public boolean hasDescription() {
      // Mask 0x02; true even for an explicitly set empty description.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string description = 2;</code>
     */
    public java.lang.String getDescription() {
      return description_;
    }
    /**
     * <code>optional string description = 2;</code>
     */
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(description_);
    }
    /**
     * <code>optional string description = 2;</code>
     */
    private void setDescription(
        java.lang.String value) {
      // The null check runs before the bit is set, so a rejected call changes nothing.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      description_ = value;
    }
    /**
     * <code>optional string description = 2;</code>
     */
    private void clearDescription() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Takes the cleared value from the default instance, so it matches a never-set description.
      description_ = getDefaultInstance().getDescription();
    }
    /**
     * <code>optional string description = 2;</code>
     */
    private void setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      description_ = value.toStringUtf8();
    }

    public static final int COUNT_FIELD_NUMBER = 3;
    /**
     * A plain int32: negative values are allowed and cost 10 varint bytes on the wire, and 0 is
     * written only when hasCount is true.
     */
    private int count_;
    /**
     * <code>optional int32 count = 3;</code>
     */
    public boolean hasCount() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 count = 3;</code>
     */
    public int getCount() {
      // Returns 0 when unset.
      return count_;
    }
    /**
     * <code>optional int32 count = 3;</code>
     */
    private void setCount(int value) {
      bitField0_ |= 0x00000004;
      count_ = value;
    }
    /**
     * <code>optional int32 count = 3;</code>
     */
    private void clearCount() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Resetting to 0 keeps getCount consistent with an absent field.
      count_ = 0;
    }

    public static final int MOBILE_SEARCH_ID_FIELD_NUMBER = 4;
    /**
     * Stored and serialized like the other strings, with bit 0x08 and tag 34, even though the
     * schema marks it deprecated.
     */
    private java.lang.String mobileSearchId_;
    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    public boolean hasMobileSearchId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    public java.lang.String getMobileSearchId() {
      return mobileSearchId_;
    }
    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    public com.google.protobuf.ByteString
        getMobileSearchIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(mobileSearchId_);
    }
    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    private void setMobileSearchId(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000008;
      mobileSearchId_ = value;
    }
    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    private void clearMobileSearchId() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // Restores the default instance's value and drops bit 0x08.
      mobileSearchId_ = getDefaultInstance().getMobileSearchId();
    }
    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    private void setMobileSearchIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000008;
      mobileSearchId_ = value.toStringUtf8();
    }

    public static final int SEARCH_FILTER_FIELD_NUMBER = 7;
    /**
     * Null until set or parsed. Presence is decided by hasSearchFilter, not by a null check,
     * because clearSearchFilter nulls the field and getSearchFilter substitutes the default.
     */
    private FilterInfo.Filter searchFilter_;
    /**
     * <code>optional .Filter search_filter = 7;</code>
     */
    public boolean hasSearchFilter() {
      // Mask 0x10, the fifth bit, although the field number is 7.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .Filter search_filter = 7;</code>
     */
    public FilterInfo.Filter getSearchFilter() {
      // Never returns null: an unset filter reads as FilterInfo.Filter's default instance, so
      // callers can chain getters without checking presence first.
      return searchFilter_ == null ? FilterInfo.Filter.getDefaultInstance() : searchFilter_;
    }
    /**
     * <code>optional .Filter search_filter = 7;</code>
     */
    private void setSearchFilter(FilterInfo.Filter value) {
      // Stores the given object itself; null is refused so a field whose bit is set never holds
      // null through this path.
      if (value == null) { throw new NullPointerException(); }
      searchFilter_ = value;
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional .Filter search_filter = 7;</code>
     */
    private void setSearchFilter(
        FilterInfo.Filter.Builder builderForValue) {
      // The sub-builder is built now and the immutable result stored; build() throws if that
      // filter lacks required fields.
      searchFilter_ = builderForValue.build();
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional .Filter search_filter = 7;</code>
     */
    private void mergeSearchFilter(FilterInfo.Filter value) {
      // Merges rather than replaces: when a real, non-default filter is already stored, the
      // present fields of value are laid over it through a builder, and buildPartial leaves any
      // required-field check to IS_INITIALIZED.
      if (searchFilter_ != null &&
          searchFilter_ != FilterInfo.Filter.getDefaultInstance()) {
        searchFilter_ =
          FilterInfo.Filter.newBuilder(searchFilter_).mergeFrom(value).buildPartial();
      } else {
        // Covers both a field that was never set and one holding the default instance: value is
        // stored as is.
        searchFilter_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional .Filter search_filter = 7;</code>
     */
    private void clearSearchFilter() {  searchFilter_ = null;
      // Nulling the field and clearing bit 0x10 together make the filter read as the default and
      // drop it from writeTo.
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int EMAILINCLUDED_FIELD_NUMBER = 8;
    private boolean emailIncluded_;
    /**
     * <code>optional bool emailIncluded = 8;</code>
     */
    public boolean hasEmailIncluded() {
      // Mask 0x20; an explicit false still reports present.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional bool emailIncluded = 8;</code>
     */
    public boolean getEmailIncluded() {
      return emailIncluded_;
    }
    /**
     * <code>optional bool emailIncluded = 8;</code>
     */
    private void setEmailIncluded(boolean value) {
      bitField0_ |= 0x00000020;
      // Sets the bit so even false is written as field 8.
      emailIncluded_ = value;
    }
    /**
     * <code>optional bool emailIncluded = 8;</code>
     */
    private void clearEmailIncluded() {
      bitField0_ = (bitField0_ & ~0x00000020);
      emailIncluded_ = false;
    }

    public static final int TYPE_FIELD_NUMBER = 9;
    /**
     * Holds the enum's wire number rather than the constant; it starts at 1, Web, even while the
     * field is unset.
     */
    private int type_;
    /**
     * <code>optional .SavedSearchType type = 9 [default = Web];</code>
     */
    public boolean hasType() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional .SavedSearchType type = 9 [default = Web];</code>
     */
    public SavedSearchType getType() {
      // forNumber returns null for a number with no constant, for example 5, and that case falls
      // back to Web; setType and the parser only ever store numbers it recognises.
      SavedSearchType result = SavedSearchType.forNumber(type_);
      return result == null ? SavedSearchType.Web : result;
    }
    /**
     * <code>optional .SavedSearchType type = 9 [default = Web];</code>
     */
    private void setType(SavedSearchType value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000040;
      // Stores the wire number, so Accountless is kept as 6.
      type_ = value.getNumber();
    }
    /**
     * <code>optional .SavedSearchType type = 9 [default = Web];</code>
     */
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000040);
      // Resets to 1, Web, the schema default, rather than 0, which no SavedSearchType constant
      // uses.
      type_ = 1;
    }

    public static final int SCHOOL_FILTER_FIELD_NUMBER = 10;
    /**
     * Second nested message, kept like searchFilter_ but under bit 0x80; IS_INITIALIZED does not
     * look at it.
     */
    private SchoolFilterInfo.SchoolFilter schoolFilter_;
    /**
     * <code>optional .SchoolFilter school_filter = 10;</code>
     */
    public boolean hasSchoolFilter() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional .SchoolFilter school_filter = 10;</code>
     */
    public SchoolFilterInfo.SchoolFilter getSchoolFilter() {
      // Never null: an unset school filter reads as the SchoolFilter default instance.
      return schoolFilter_ == null ? SchoolFilterInfo.SchoolFilter.getDefaultInstance() : schoolFilter_;
    }
    /**
     * <code>optional .SchoolFilter school_filter = 10;</code>
     */
    private void setSchoolFilter(SchoolFilterInfo.SchoolFilter value) {
      // Stores the given object and sets bit 0x80; null is refused.
      if (value == null) { throw new NullPointerException(); }
      schoolFilter_ = value;
      bitField0_ |= 0x00000080;
    }
    /**
     * <code>optional .SchoolFilter school_filter = 10;</code>
     */
    private void setSchoolFilter(
        SchoolFilterInfo.SchoolFilter.Builder builderForValue) {
      // Built at this call, so later edits to the sub-builder are not seen.
      schoolFilter_ = builderForValue.build();
      bitField0_ |= 0x00000080;
    }
    /**
     * <code>optional .SchoolFilter school_filter = 10;</code>
     */
    private void mergeSchoolFilter(SchoolFilterInfo.SchoolFilter value) {
      // Same rule as mergeSearchFilter: overlay onto a stored non-default filter, otherwise store
      // value directly.
      if (schoolFilter_ != null &&
          schoolFilter_ != SchoolFilterInfo.SchoolFilter.getDefaultInstance()) {
        schoolFilter_ =
          SchoolFilterInfo.SchoolFilter.newBuilder(schoolFilter_).mergeFrom(value).buildPartial();
      } else {
        schoolFilter_ = value;
      }
      bitField0_ |= 0x00000080;
    }
    /**
     * <code>optional .SchoolFilter school_filter = 10;</code>
     */
    private void clearSchoolFilter() {  schoolFilter_ = null;
      // Null plus a cleared bit: getSchoolFilter then returns the default and writeTo skips field
      // 10.
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static final int FILTERPARAMSTRING_FIELD_NUMBER = 11;
    /**
     * Kept as text exactly as given; nothing here parses its contents.
     */
    private java.lang.String filterParamString_;
    /**
     * <code>optional string filterParamString = 11;</code>
     */
    public boolean hasFilterParamString() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string filterParamString = 11;</code>
     */
    public java.lang.String getFilterParamString() {
      return filterParamString_;
    }
    /**
     * <code>optional string filterParamString = 11;</code>
     */
    public com.google.protobuf.ByteString
        getFilterParamStringBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(filterParamString_);
    }
    /**
     * <code>optional string filterParamString = 11;</code>
     */
    private void setFilterParamString(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      // Bit 0x100 is the ninth bit and marks field 11.
      bitField0_ |= 0x00000100;
      filterParamString_ = value;
    }
    /**
     * <code>optional string filterParamString = 11;</code>
     */
    private void clearFilterParamString() {
      bitField0_ = (bitField0_ & ~0x00000100);
      filterParamString_ = getDefaultInstance().getFilterParamString();
    }
    /**
     * <code>optional string filterParamString = 11;</code>
     */
    private void setFilterParamStringBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000100;
      filterParamString_ = value.toStringUtf8();
    }

    public static final int CLIPPOLYGONPARAMSTRING_FIELD_NUMBER = 12;
    /**
     * Stored like the other strings under bit 0x200 and tag 98 (12 << 3 | 2).
     */
    private java.lang.String clipPolygonParamString_;
    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    public boolean hasClipPolygonParamString() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    public java.lang.String getClipPolygonParamString() {
      return clipPolygonParamString_;
    }
    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    public com.google.protobuf.ByteString
        getClipPolygonParamStringBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(clipPolygonParamString_);
    }
    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    private void setClipPolygonParamString(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000200;
      clipPolygonParamString_ = value;
    }
    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    private void clearClipPolygonParamString() {
      bitField0_ = (bitField0_ & ~0x00000200);
      clipPolygonParamString_ = getDefaultInstance().getClipPolygonParamString();
    }
    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    private void setClipPolygonParamStringBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000200;
      clipPolygonParamString_ = value.toStringUtf8();
    }

    public static final int SATELLITEIMAGELINK_FIELD_NUMBER = 13;
    /**
     * Stored like the other strings under bit 0x400 and tag 106 (13 << 3 | 2).
     */
    private java.lang.String satelliteImageLink_;
    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    public boolean hasSatelliteImageLink() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    public java.lang.String getSatelliteImageLink() {
      return satelliteImageLink_;
    }
    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    public com.google.protobuf.ByteString
        getSatelliteImageLinkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(satelliteImageLink_);
    }
    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    private void setSatelliteImageLink(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000400;
      satelliteImageLink_ = value;
    }
    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    private void clearSatelliteImageLink() {
      bitField0_ = (bitField0_ & ~0x00000400);
      satelliteImageLink_ = getDefaultInstance().getSatelliteImageLink();
    }
    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    private void setSatelliteImageLinkBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000400;
      satelliteImageLink_ = value.toStringUtf8();
    }

    public static final int ENCODED_SEID_FIELD_NUMBER = 14;
    /**
     * Field 14 uses bit 0x800 and tag 114 (14 << 3 | 2), still a one-byte tag because 114 is below
     * 128.
     */
    private java.lang.String encodedSeid_;
    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    public boolean hasEncodedSeid() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    public java.lang.String getEncodedSeid() {
      return encodedSeid_;
    }
    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    public com.google.protobuf.ByteString
        getEncodedSeidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(encodedSeid_);
    }
    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    private void setEncodedSeid(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000800;
      encodedSeid_ = value;
    }
    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    private void clearEncodedSeid() {
      bitField0_ = (bitField0_ & ~0x00000800);
      encodedSeid_ = getDefaultInstance().getEncodedSeid();
    }
    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    private void setEncodedSeidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000800;
      encodedSeid_ = value.toStringUtf8();
    }

    /**
     * Writes each of the twelve fields whose bit is set, in ascending field number, with the
     * nested filters as length-prefixed messages and type as a varint enum number, then the
     * unknown fields, which include any type number the parser did not recognise.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getSearchId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getDescription());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, count_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(4, getMobileSearchId());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Goes through the getter, which never yields null.
        output.writeMessage(7, getSearchFilter());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(8, emailIncluded_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // setType and the parser store only numbers forNumber recognises, so this writes a defined
        // SavedSearchType number.
        output.writeEnum(9, type_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(10, getSchoolFilter());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeString(11, getFilterParamString());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeString(12, getClipPolygonParamString());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeString(13, getSatelliteImageLink());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeString(14, getEncodedSeid());
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Cached in memoizedSerializedSize as in the result type. Example: a SavedSearch with only
      // count 3 and emailIncluded true set costs 2 plus 2, 4 bytes.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getSearchId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getDescription());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, count_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getMobileSearchId());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Counts the tag byte, the length varint and the filter's own size, matching writeMessage.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, getSearchFilter());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, emailIncluded_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // Enum numbers are sized as varints; each SavedSearchType number fits in one byte, so a
        // present type adds 2.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(9, type_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        // Same sizing as search_filter, using tag 82.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, getSchoolFilter());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getFilterParamString());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getClipPolygonParamString());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(13, getSatelliteImageLink());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(14, getEncodedSeid());
      }
      // Unknown fields, including kept enum numbers, count as well.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Standalone parse entry points; they throw InvalidProtocolBufferException if the result fails
     * IS_INITIALIZED, which for SavedSearch happens only through an incomplete search_filter.
     */
    public static SavedSearch parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SavedSearch parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SavedSearch parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SavedSearch parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SavedSearch parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SavedSearch parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Length-prefixed variant for reading several SavedSearch messages one after another from one
     * stream; null at end of stream.
     */
    public static SavedSearch parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SavedSearch parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SavedSearch parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SavedSearch parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Both factory methods begin from the frozen default instance.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SavedSearch prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SavedSearch}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SavedSearch, Builder> implements
        SavedSearchOrBuilder {
      // Construct using SaveSearchNotification.SavedSearch.newBuilder()
      private Builder() {
        // Reads are forwarded to the wrapped instance and writes call copyOnWrite first, the same
        // pattern as the result type's Builder.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string searchId = 1 [deprecated = true];</code>
       */
      @java.lang.Deprecated
      public boolean hasSearchId() {
        return instance.hasSearchId();
      }
      /**
       * <code>optional string searchId = 1 [deprecated = true];</code>
       */
      @java.lang.Deprecated
      public java.lang.String getSearchId() {
        return instance.getSearchId();
      }
      /**
       * <code>optional string searchId = 1 [deprecated = true];</code>
       */
      @java.lang.Deprecated
      public com.google.protobuf.ByteString
          getSearchIdBytes() {
        return instance.getSearchIdBytes();
      }
      /**
       * <code>optional string searchId = 1 [deprecated = true];</code>
       */
      @java.lang.Deprecated public Builder setSearchId(
          java.lang.String value) {
        // Deprecation only flags call sites; the value is still stored under bit 0x01 and written
        // as field 1.
        copyOnWrite();
        instance.setSearchId(value);
        return this;
      }
      /**
       * <code>optional string searchId = 1 [deprecated = true];</code>
       */
      @java.lang.Deprecated public Builder clearSearchId() {
        copyOnWrite();
        instance.clearSearchId();
        return this;
      }
      /**
       * <code>optional string searchId = 1 [deprecated = true];</code>
       */
      @java.lang.Deprecated public Builder setSearchIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSearchIdBytes(value);
        return this;
      }

      /**
       * <code>optional string description = 2;</code>
       */
      public boolean hasDescription() {
        return instance.hasDescription();
      }
      /**
       * <code>optional string description = 2;</code>
       */
      public java.lang.String getDescription() {
        return instance.getDescription();
      }
      /**
       * <code>optional string description = 2;</code>
       */
      public com.google.protobuf.ByteString
          getDescriptionBytes() {
        return instance.getDescriptionBytes();
      }
      /**
       * <code>optional string description = 2;</code>
       */
      public Builder setDescription(
          java.lang.String value) {
        copyOnWrite();
        instance.setDescription(value);
        return this;
      }
      /**
       * <code>optional string description = 2;</code>
       */
      public Builder clearDescription() {
        copyOnWrite();
        instance.clearDescription();
        return this;
      }
      /**
       * <code>optional string description = 2;</code>
       */
      public Builder setDescriptionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDescriptionBytes(value);
        return this;
      }

      /**
       * <code>optional int32 count = 3;</code>
       */
      public boolean hasCount() {
        return instance.hasCount();
      }
      /**
       * <code>optional int32 count = 3;</code>
       */
      public int getCount() {
        return instance.getCount();
      }
      /**
       * <code>optional int32 count = 3;</code>
       */
      public Builder setCount(int value) {
        copyOnWrite();
        // copyOnWrite first so a message already built from this builder keeps its count.
        instance.setCount(value);
        return this;
      }
      /**
       * <code>optional int32 count = 3;</code>
       */
      public Builder clearCount() {
        copyOnWrite();
        instance.clearCount();
        return this;
      }

      /**
       * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
       */
      @java.lang.Deprecated
      public boolean hasMobileSearchId() {
        return instance.hasMobileSearchId();
      }
      /**
       * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
       */
      @java.lang.Deprecated
      public java.lang.String getMobileSearchId() {
        return instance.getMobileSearchId();
      }
      /**
       * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
       */
      @java.lang.Deprecated
      public com.google.protobuf.ByteString
          getMobileSearchIdBytes() {
        return instance.getMobileSearchIdBytes();
      }
      /**
       * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
       */
      @java.lang.Deprecated public Builder setMobileSearchId(
          java.lang.String value) {
        copyOnWrite();
        // Deprecation only flags call sites; the value is stored and written as field 4.
        instance.setMobileSearchId(value);
        return this;
      }
      /**
       * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
       */
      @java.lang.Deprecated public Builder clearMobileSearchId() {
        copyOnWrite();
        instance.clearMobileSearchId();
        return this;
      }
      /**
       * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
       */
      @java.lang.Deprecated public Builder setMobileSearchIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMobileSearchIdBytes(value);
        return this;
      }

      /**
       * <code>optional .Filter search_filter = 7;</code>
       */
      public boolean hasSearchFilter() {
        return instance.hasSearchFilter();
      }
      /**
       * <code>optional .Filter search_filter = 7;</code>
       */
      public FilterInfo.Filter getSearchFilter() {
        // Returns the default filter, never null, when none is set.
        return instance.getSearchFilter();
      }
      /**
       * <code>optional .Filter search_filter = 7;</code>
       */
      public Builder setSearchFilter(FilterInfo.Filter value) {
        copyOnWrite();
        // Replaces any stored filter outright; mergeSearchFilter combines with it instead.
        instance.setSearchFilter(value);
        return this;
      }
      /**
       * <code>optional .Filter search_filter = 7;</code>
       */
      public Builder setSearchFilter(
          FilterInfo.Filter.Builder builderForValue) {
        copyOnWrite();
        instance.setSearchFilter(builderForValue);
        return this;
      }
      /**
       * <code>optional .Filter search_filter = 7;</code>
       */
      public Builder mergeSearchFilter(FilterInfo.Filter value) {
        copyOnWrite();
        // Combines with the stored filter only when one is present and not the default; otherwise
        // value is stored as is.
        instance.mergeSearchFilter(value);
        return this;
      }
      /**
       * <code>optional .Filter search_filter = 7;</code>
       */
      public Builder clearSearchFilter() {
        copyOnWrite();
        // Afterwards hasSearchFilter is false and the getter returns the default filter.
        instance.clearSearchFilter();
        return this;
      }

      /**
       * <code>optional bool emailIncluded = 8;</code>
       */
      public boolean hasEmailIncluded() {
        return instance.hasEmailIncluded();
      }
      /**
       * <code>optional bool emailIncluded = 8;</code>
       */
      public boolean getEmailIncluded() {
        return instance.getEmailIncluded();
      }
      /**
       * <code>optional bool emailIncluded = 8;</code>
       */
      public Builder setEmailIncluded(boolean value) {
        copyOnWrite();
        instance.setEmailIncluded(value);
        return this;
      }
      /**
       * <code>optional bool emailIncluded = 8;</code>
       */
      public Builder clearEmailIncluded() {
        copyOnWrite();
        instance.clearEmailIncluded();
        return this;
      }

      /**
       * <code>optional .SavedSearchType type = 9 [default = Web];</code>
       */
      public boolean hasType() {
        return instance.hasType();
      }
      /**
       * <code>optional .SavedSearchType type = 9 [default = Web];</code>
       */
      public SavedSearchType getType() {
        return instance.getType();
      }
      /**
       * <code>optional .SavedSearchType type = 9 [default = Web];</code>
       */
      public Builder setType(SavedSearchType value) {
        copyOnWrite();
        // A null value throws NullPointerException in the instance setter after copyOnWrite.
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional .SavedSearchType type = 9 [default = Web];</code>
       */
      public Builder clearType() {
        copyOnWrite();
        // Returns the field to Web and marks it unset.
        instance.clearType();
        return this;
      }

      /**
       * <code>optional .SchoolFilter school_filter = 10;</code>
       */
      public boolean hasSchoolFilter() {
        return instance.hasSchoolFilter();
      }
      /**
       * <code>optional .SchoolFilter school_filter = 10;</code>
       */
      public SchoolFilterInfo.SchoolFilter getSchoolFilter() {
        return instance.getSchoolFilter();
      }
      /**
       * <code>optional .SchoolFilter school_filter = 10;</code>
       */
      public Builder setSchoolFilter(SchoolFilterInfo.SchoolFilter value) {
        copyOnWrite();
        instance.setSchoolFilter(value);
        return this;
      }
      /**
       * <code>optional .SchoolFilter school_filter = 10;</code>
       */
      public Builder setSchoolFilter(
          SchoolFilterInfo.SchoolFilter.Builder builderForValue) {
        copyOnWrite();
        instance.setSchoolFilter(builderForValue);
        return this;
      }
      /**
       * <code>optional .SchoolFilter school_filter = 10;</code>
       */
      public Builder mergeSchoolFilter(SchoolFilterInfo.SchoolFilter value) {
        copyOnWrite();
        // Same merge rule as mergeSearchFilter, applied to the school filter.
        instance.mergeSchoolFilter(value);
        return this;
      }
      /**
       * <code>optional .SchoolFilter school_filter = 10;</code>
       */
      public Builder clearSchoolFilter() {
        copyOnWrite();
        instance.clearSchoolFilter();
        return this;
      }

      /**
       * <code>optional string filterParamString = 11;</code>
       */
      public boolean hasFilterParamString() {
        return instance.hasFilterParamString();
      }
      /**
       * <code>optional string filterParamString = 11;</code>
       */
      public java.lang.String getFilterParamString() {
        return instance.getFilterParamString();
      }
      /**
       * <code>optional string filterParamString = 11;</code>
       */
      public com.google.protobuf.ByteString
          getFilterParamStringBytes() {
        return instance.getFilterParamStringBytes();
      }
      /**
       * <code>optional string filterParamString = 11;</code>
       */
      public Builder setFilterParamString(
          java.lang.String value) {
        copyOnWrite();
        instance.setFilterParamString(value);
        return this;
      }
      /**
       * <code>optional string filterParamString = 11;</code>
       */
      public Builder clearFilterParamString() {
        copyOnWrite();
        instance.clearFilterParamString();
        return this;
      }
      /**
       * <code>optional string filterParamString = 11;</code>
       */
      public Builder setFilterParamStringBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFilterParamStringBytes(value);
        return this;
      }

      /**
       * <code>optional string clipPolygonParamString = 12;</code>
       */
      public boolean hasClipPolygonParamString() {
        return instance.hasClipPolygonParamString();
      }
      /**
       * <code>optional string clipPolygonParamString = 12;</code>
       */
      public java.lang.String getClipPolygonParamString() {
        return instance.getClipPolygonParamString();
      }
      /**
       * <code>optional string clipPolygonParamString = 12;</code>
       */
      public com.google.protobuf.ByteString
          getClipPolygonParamStringBytes() {
        return instance.getClipPolygonParamStringBytes();
      }
      /**
       * <code>optional string clipPolygonParamString = 12;</code>
       */
      public Builder setClipPolygonParamString(
          java.lang.String value) {
        copyOnWrite();
        instance.setClipPolygonParamString(value);
        return this;
      }
      /**
       * <code>optional string clipPolygonParamString = 12;</code>
       */
      public Builder clearClipPolygonParamString() {
        copyOnWrite();
        instance.clearClipPolygonParamString();
        return this;
      }
      /**
       * <code>optional string clipPolygonParamString = 12;</code>
       */
      public Builder setClipPolygonParamStringBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClipPolygonParamStringBytes(value);
        return this;
      }

      /**
       * <code>optional string satelliteImageLink = 13;</code>
       */
      public boolean hasSatelliteImageLink() {
        return instance.hasSatelliteImageLink();
      }
      /**
       * <code>optional string satelliteImageLink = 13;</code>
       */
      public java.lang.String getSatelliteImageLink() {
        return instance.getSatelliteImageLink();
      }
      /**
       * <code>optional string satelliteImageLink = 13;</code>
       */
      public com.google.protobuf.ByteString
          getSatelliteImageLinkBytes() {
        return instance.getSatelliteImageLinkBytes();
      }
      /**
       * <code>optional string satelliteImageLink = 13;</code>
       */
      public Builder setSatelliteImageLink(
          java.lang.String value) {
        copyOnWrite();
        instance.setSatelliteImageLink(value);
        return this;
      }
      /**
       * <code>optional string satelliteImageLink = 13;</code>
       */
      public Builder clearSatelliteImageLink() {
        copyOnWrite();
        instance.clearSatelliteImageLink();
        return this;
      }
      /**
       * <code>optional string satelliteImageLink = 13;</code>
       */
      public Builder setSatelliteImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSatelliteImageLinkBytes(value);
        return this;
      }

      /**
       * <code>optional string encoded_seid = 14;</code>
       */
      public boolean hasEncodedSeid() {
        return instance.hasEncodedSeid();
      }
      /**
       * <code>optional string encoded_seid = 14;</code>
       */
      public java.lang.String getEncodedSeid() {
        return instance.getEncodedSeid();
      }
      /**
       * <code>optional string encoded_seid = 14;</code>
       */
      public com.google.protobuf.ByteString
          getEncodedSeidBytes() {
        return instance.getEncodedSeidBytes();
      }
      /**
       * <code>optional string encoded_seid = 14;</code>
       */
      public Builder setEncodedSeid(
          java.lang.String value) {
        copyOnWrite();
        instance.setEncodedSeid(value);
        return this;
      }
      /**
       * <code>optional string encoded_seid = 14;</code>
       */
      public Builder clearEncodedSeid() {
        copyOnWrite();
        instance.clearEncodedSeid();
        return this;
      }
      /**
       * <code>optional string encoded_seid = 14;</code>
       */
      public Builder setEncodedSeidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEncodedSeidBytes(value);
        return this;
      }
    }
    /**
     * Same three states as in the result type: -1 unchecked, 0 incomplete, 1 complete.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Same per-type dispatch as in SaveSearchNotificationResult; the differences are the merging
     * of nested filters while parsing, the handling of unknown enum numbers and an initialization
     * check that looks only at search_filter.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SavedSearch();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((java.lang.Boolean) arg0).booleanValue();
          // No SavedSearch field is required, so the only way to fail is a present search_filter
          // that fails its own check; school_filter is not consulted.
          if (hasSearchFilter() && !getSearchFilter().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0; // conditionally memoized
            return null;
          }
          if (shouldMemoize) memoizedIsInitialized = 1; // conditionally memoized
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze: SavedSearch has no repeated fields, and its nested filters are
          // built messages.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SavedSearch other = (SavedSearch) arg1;
          searchId_ = visitor.visitString(hasSearchId(), searchId_,
              other.hasSearchId(), other.searchId_);
          description_ = visitor.visitString(hasDescription(), description_,
              other.hasDescription(), other.description_);
          count_ = visitor.visitInt(hasCount(), count_,
              other.hasCount(), other.count_);
          mobileSearchId_ = visitor.visitString(hasMobileSearchId(), mobileSearchId_,
              other.hasMobileSearchId(), other.mobileSearchId_);
          // visitMessage gets no presence flags; with the merge visitor a non-null filter in other
          // is merged into this one's, or taken over when this one is null.
          searchFilter_ = visitor.visitMessage(searchFilter_, other.searchFilter_);
          emailIncluded_ = visitor.visitBoolean(hasEmailIncluded(), emailIncluded_,
              other.hasEmailIncluded(), other.emailIncluded_);
          // type_ is merged as a plain int under its own presence flags, keeping the enum number.
          type_ = visitor.visitInt(hasType(), type_,
              other.hasType(), other.type_);
          // Merged the same way as searchFilter_.
          schoolFilter_ = visitor.visitMessage(schoolFilter_, other.schoolFilter_);
          filterParamString_ = visitor.visitString(hasFilterParamString(), filterParamString_,
              other.hasFilterParamString(), other.filterParamString_);
          clipPolygonParamString_ = visitor.visitString(hasClipPolygonParamString(), clipPolygonParamString_,
              other.hasClipPolygonParamString(), other.clipPolygonParamString_);
          satelliteImageLink_ = visitor.visitString(hasSatelliteImageLink(), satelliteImageLink_,
              other.hasSatelliteImageLink(), other.satelliteImageLink_);
          encodedSeid_ = visitor.visitString(hasEncodedSeid(), encodedSeid_,
              other.hasEncodedSeid(), other.encodedSeid_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // Presence bits are unioned only for merges, so a filter or string taken from other
            // also reports present.
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Same loop as in the result type; each case's tag is the field number shifted left by 3
        // plus the wire type, for example 10 = 1 << 3 | 2 for searchId.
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
                case 10: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000001;
                  searchId_ = s;
                  break;
                }
                case 18: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000002;
                  description_ = s;
                  break;
                }
                // 24 is field 3 as a varint (3 << 3 | 0).
                case 24: {
                  bitField0_ |= 0x00000004;
                  count_ = input.readInt32();
                  break;
                }
                case 34: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000008;
                  mobileSearchId_ = s;
                  break;
                }
                // 58 is field 7 (7 << 3 | 2). If a filter is already present, from an earlier
                // field 7 in the same input or from a prior merge, the newly read filter is merged
                // onto it through a builder instead of replacing it, following protobuf's rule for
                // a singular message field that appears more than once.
                case 58: {
                  FilterInfo.Filter.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    subBuilder = searchFilter_.toBuilder();
                  }
                  searchFilter_ = input.readMessage(FilterInfo.Filter.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(searchFilter_);
                    // buildPartial keeps a filter even if it lacks required parts; IS_INITIALIZED
                    // reports that afterwards.
                    searchFilter_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000010;
                  break;
                }
                case 64: {
                  bitField0_ |= 0x00000020;
                  emailIncluded_ = input.readBool();
                  break;
                }
                // 72 is field 9 as a varint (9 << 3 | 0). A number with no SavedSearchType
                // constant is not dropped: mergeVarintField keeps it among the unknown fields
                // under field 9, so writeTo sends it back out, while type_ and bit 0x40 stay
                // unchanged and getType keeps its previous or default answer.
                case 72: {
                  int rawValue = input.readEnum();
                  if (SavedSearchType.forNumber(rawValue) == null) {
                    super.mergeVarintField(9, rawValue);
                  } else {
                    bitField0_ |= 0x00000040;
                    type_ = rawValue;
                  }
                  break;
                }
                // 82 is field 10 (10 << 3 | 2), merged onto an existing school filter the same way
                // as case 58.
                case 82: {
                  SchoolFilterInfo.SchoolFilter.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    subBuilder = schoolFilter_.toBuilder();
                  }
                  schoolFilter_ = input.readMessage(SchoolFilterInfo.SchoolFilter.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(schoolFilter_);
                    schoolFilter_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000080;
                  break;
                }
                // 90 is field 11 (11 << 3 | 2).
                case 90: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000100;
                  filterParamString_ = s;
                  break;
                }
                case 98: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000200;
                  clipPolygonParamString_ = s;
                  break;
                }
                case 106: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000400;
                  satelliteImageLink_ = s;
                  break;
                }
                // 114 is field 14 (14 << 3 | 2); tags for fields 5 and 6 have no case and go to
                // the default branch as unknown fields.
                case 114: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000800;
                  encodedSeid_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the exception with this partly parsed SavedSearch attached, as in the result
            // type.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also the fall-through target of MERGE_FROM_STREAM after a normal end of input.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER, locked on SavedSearch.class, so only
          // one parser is ever stored.
          if (PARSER == null) {    synchronized (SavedSearch.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SavedSearch>(DEFAULT_INSTANCE);
               }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Frozen shared instance with every field unset: the source of the values clear methods
     * restore and the base for this type's builders and parsers.
     */
    private static final SavedSearch DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SavedSearch();
      // Frozen in the static initializer before any other code can obtain it.
      DEFAULT_INSTANCE.makeImmutable();
    }
    public static SavedSearch getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Set lazily by GET_PARSER; volatile publishes the finished parser to other threads.
     */
    private static volatile com.google.protobuf.Parser<SavedSearch> PARSER;

    public static com.google.protobuf.Parser<SavedSearch> parser() {
      // Goes through getParserForType to the GET_PARSER branch and returns the one cached parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read side of SavedSearch implemented by the message and its Builder;
   * getSearchListOrBuilderList in the result type returns entries typed as this interface.
   */
  public interface SavedSearchOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    @java.lang.Deprecated boolean hasSearchId();
    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    @java.lang.Deprecated java.lang.String getSearchId();
    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    @java.lang.Deprecated com.google.protobuf.ByteString
        getSearchIdBytes();

    /**
     * <code>optional string description = 2;</code>
     */
    boolean hasDescription();
    /**
     * <code>optional string description = 2;</code>
     */
    java.lang.String getDescription();
    /**
     * <code>optional string description = 2;</code>
     */
    com.google.protobuf.ByteString
        getDescriptionBytes();

    /**
     * <code>optional int32 count = 3;</code>
     */
    boolean hasCount();
    /**
     * <code>optional int32 count = 3;</code>
     */
    int getCount();

    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    @java.lang.Deprecated boolean hasMobileSearchId();
    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    @java.lang.Deprecated java.lang.String getMobileSearchId();
    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    @java.lang.Deprecated com.google.protobuf.ByteString
        getMobileSearchIdBytes();

    /**
     * <code>optional .Filter search_filter = 7;</code>
     */
    boolean hasSearchFilter();
    /**
     * <code>optional .Filter search_filter = 7;</code>
     */
    FilterInfo.Filter getSearchFilter();

    /**
     * <code>optional bool emailIncluded = 8;</code>
     */
    boolean hasEmailIncluded();
    /**
     * <code>optional bool emailIncluded = 8;</code>
     */
    boolean getEmailIncluded();

    /**
     * <code>optional .SavedSearchType type = 9 [default = Web];</code>
     */
    boolean hasType();
    /**
     * <code>optional .SavedSearchType type = 9 [default = Web];</code>
     */
    SavedSearchType getType();

    /**
     * <code>optional .SchoolFilter school_filter = 10;</code>
     */
    boolean hasSchoolFilter();
    /**
     * <code>optional .SchoolFilter school_filter = 10;</code>
     */
    SchoolFilterInfo.SchoolFilter getSchoolFilter();

    /**
     * <code>optional string filterParamString = 11;</code>
     */
    boolean hasFilterParamString();
    /**
     * <code>optional string filterParamString = 11;</code>
     */
    java.lang.String getFilterParamString();
    /**
     * <code>optional string filterParamString = 11;</code>
     */
    com.google.protobuf.ByteString
        getFilterParamStringBytes();

    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    boolean hasClipPolygonParamString();
    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    java.lang.String getClipPolygonParamString();
    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    com.google.protobuf.ByteString
        getClipPolygonParamStringBytes();

    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    boolean hasSatelliteImageLink();
    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    java.lang.String getSatelliteImageLink();
    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    com.google.protobuf.ByteString
        getSatelliteImageLinkBytes();

    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    boolean hasEncodedSeid();
    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    java.lang.String getEncodedSeid();
    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    com.google.protobuf.ByteString
        getEncodedSeidBytes();
  }
  /**
   * Protobuf enum {@code SavedSearchType}
   */
  public enum SavedSearchType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>Web = 1;</code>
     */
    Web(1),
    /**
     * <code>Mobile = 2;</code>
     */
    Mobile(2),
    /**
     * <code>FavoriteHomes = 3;</code>
     */
    FavoriteHomes(3),
    /**
     * <code>Inferred = 4;</code>
     */
    Inferred(4),
    /**
     * <code>Accountless = 6;</code>
     */
    Accountless(6),
    ;

    /**
     * <code>Web = 1;</code>
     */
    public static final int Web_VALUE = 1;
    /**
     * <code>Mobile = 2;</code>
     */
    public static final int Mobile_VALUE = 2;
    /**
     * <code>FavoriteHomes = 3;</code>
     */
    public static final int FavoriteHomes_VALUE = 3;
    /**
     * <code>Inferred = 4;</code>
     */
    public static final int Inferred_VALUE = 4;
    /**
     * <code>Accountless = 6;</code>
     */
    public static final int Accountless_VALUE = 6;


    /**
     * Returns the wire number given to the constant, for example 6 for Accountless; setType stores
     * this value in type_.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static SavedSearchType valueOf(int value) {
      // Delegates to forNumber, so unknown numbers yield null here too.
      return forNumber(value);
    }

    /**
     * Maps a wire number back to its constant. Only 1 to 4 and 6 are defined; anything else,
     * including 0, 5 or a negative number, returns null, which the parser treats as unknown and
     * getType turns into Web.
     */
    public static SavedSearchType forNumber(int value) {
      switch (value) {
        case 1: return Web;
        case 2: return Mobile;
        case 3: return FavoriteHomes;
        case 4: return Inferred;
        case 6: return Accountless;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SavedSearchType>
        internalGetValueMap() {
      // Exposes the lookup object the protobuf runtime uses to resolve numbers for this enum.
      return internalValueMap;
    }
    /**
     * Stateless adapter whose findValueByNumber just calls forNumber, so both lookups always
     * agree.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SavedSearchType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SavedSearchType>() {
            public SavedSearchType findValueByNumber(int number) {
              return SavedSearchType.forNumber(number);
            }
          };

    /**
     * The constant's wire number, fixed when the constant is created.
     */
    private final int value;

    private SavedSearchType(int value) {
      this.value = value;
    }
  }
}
