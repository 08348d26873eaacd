/*
 * Holds the wire-format message types for coshopping API replies, built on the Protocol Buffers
 * lite runtime. There is a LinkStatus enum, a Link with an initiator flag and a status, and a
 * Coshopper that wraps user info with two optional links. Four per-operation results and a
 * link-status result follow, plus a top-level Result whose response slot holds at most one of
 * them. Each message records field presence in bitField0_ bits (or a case number for the slot),
 * writes only present fields in ascending field-number order followed by unknown fields, and reads
 * tags in the MERGE_FROM_STREAM branch of dynamicMethod. Built messages are not edited directly:
 * every change goes through a nested Builder that calls copyOnWrite before delegating to the
 * message's private setters. One frozen DEFAULT_INSTANCE per type backs the getters of unset
 * sub-messages, builder creation and the lazily created parser.
 */
package com.galvedex.mobile.webservices;

/**
 * Outer holder only: the private constructor below stops it from being instantiated, and every
 * useful type is a static nested member reached as CoshoppingApiResult.X.
 */
public  final class CoshoppingApiResult {
  private CoshoppingApiResult() {}
  /**
   * Adds nothing to the registry, since none of the types here declare extensions; passing any
   * registry is a no-op, and the parse overloads that take a registry behave like the ones that do
   * not.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus}
   */
  public enum LinkStatus
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>None = 1;</code>
     */
    None(1),
    /**
     * <code>Pending = 2;</code>
     */
    Pending(2),
    /**
     * <code>Linked = 3;</code>
     */
    Linked(3),
    /**
     * <code>Declined = 4;</code>
     */
    Declined(4),
    /**
     * <code>Rescinded = 5;</code>
     */
    Rescinded(5),
    /**
     * <code>Cancelled = 6;</code>
     */
    Cancelled(6),
    /**
     * Numbering starts at 1, so no constant maps to 0; a status number of 0 read from the wire
     * falls to the default branch of forNumber and is treated as unknown.
     */
    ;

    /**
     * <code>None = 1;</code>
     */
    public static final int None_VALUE = 1;
    /**
     * <code>Pending = 2;</code>
     */
    public static final int Pending_VALUE = 2;
    /**
     * <code>Linked = 3;</code>
     */
    public static final int Linked_VALUE = 3;
    /**
     * <code>Declined = 4;</code>
     */
    public static final int Declined_VALUE = 4;
    /**
     * <code>Rescinded = 5;</code>
     */
    public static final int Rescinded_VALUE = 5;
    /**
     * <code>Cancelled = 6;</code>
     */
    public static final int Cancelled_VALUE = 6;


    /**
     * Returns the wire number, not ordinal(): Linked is ordinal 2 but number 3, and it is the
     * number that writeEnum and computeEnumSize put on the wire and that forNumber reverses.
     */
    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static LinkStatus valueOf(int value) {
      // Same lookup as forNumber, including the null result for any number outside 1 to 6, so
      // callers of this older entry point must also handle null.
      return forNumber(value);
    }

    /**
     * Maps a wire number back to a constant. Anything outside 1 to 6, for example 0 or 7, yields
     * null rather than throwing. The getters in this file turn that null into None, and the
     * parsers instead keep the raw number as an unknown field.
     */
    public static LinkStatus forNumber(int value) {
      switch (value) {
        case 1: return None;
        case 2: return Pending;
        case 3: return Linked;
        case 4: return Declined;
        case 5: return Rescinded;
        case 6: return Cancelled;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup in the EnumLiteMap form that the lite runtime accepts;
     * its answers are exactly those of forNumber.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<LinkStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * One shared, stateless adapter for the enum; findValueByNumber only forwards to forNumber, so
     * null comes back for unknown numbers here as well.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        LinkStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<LinkStatus>() {
            @java.lang.Override
            public LinkStatus findValueByNumber(int number) {
              return LinkStatus.forNumber(number);
            }
          };

    /**
     * Wire number fixed per constant by the constructor and never changed; getNumber returns it as
     * is.
     */
    private final int value;

    LinkStatus(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf type {@code CoshoppingApiResult.Link}
   */
  public  static final class Link extends
      com.google.protobuf.GeneratedMessageLite<
          Link, Link.Builder> implements
      LinkOrBuilder {
    /**
     * Private, so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE branch of
     * dynamicMethod, or parsing; other code obtains a Link through newBuilder() or parseFrom.
     */
    private Link() {
    }
    /**
     * Presence bits: 0x1 marks isInitiator as set and 0x2 marks linkStatus. A field whose bit is
     * clear is skipped by writeTo and getSerializedSize whatever its backing value holds.
     */
    private int bitField0_;
    public static final int ISINITIATOR_FIELD_NUMBER = 1;
    /**
     * Reads false both when the field is unset and when it was set to false, so hasIsInitiator is
     * the only way to tell those two states apart.
     */
    private boolean isInitiator_;
    /**
     * <pre>
     * Whether this Coshopper is the initiator of the link
     * </pre>
     *
     * <code>optional bool isInitiator = 1;</code>
     */
    public boolean hasIsInitiator() {
      // Tests only bit 0x1; with bitField0_ equal to 0x2 (status set, flag not) this returns false
      // even though getIsInitiator still answers false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * Whether this Coshopper is the initiator of the link
     * </pre>
     *
     * <code>optional bool isInitiator = 1;</code>
     */
    public boolean getIsInitiator() {
      return isInitiator_;
    }
    /**
     * <pre>
     * Whether this Coshopper is the initiator of the link
     * </pre>
     *
     * <code>optional bool isInitiator = 1;</code>
     */
    private void setIsInitiator(boolean value) {
      // Sets the presence bit as well as the value, so even an explicit false is written to the
      // wire, costing two bytes: tag 0x08 followed by 0x00.
      bitField0_ |= 0x00000001;
      isInitiator_ = value;
    }
    /**
     * <pre>
     * Whether this Coshopper is the initiator of the link
     * </pre>
     *
     * <code>optional bool isInitiator = 1;</code>
     */
    private void clearIsInitiator() {
      // Drops the bit and restores false, so a cleared field reads back exactly like one that was
      // never set and is left out of writeTo.
      bitField0_ = (bitField0_ & ~0x00000001);
      isInitiator_ = false;
    }

    public static final int LINKSTATUS_FIELD_NUMBER = 2;
    /**
     * Stored as the raw enum number rather than the constant. It starts at 1 so an unset field
     * reads as None, the same value the getter falls back to for an unknown number.
     */
    private int linkStatus_ = 1;
    /**
     * <pre>
     * indicates which link
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus linkStatus = 2;</code>
     */
    public boolean hasLinkStatus() {
      // Presence comes from bit 0x2 alone; a value of 1 (None) can be present or absent, and only
      // this method distinguishes the two.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * indicates which link
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus linkStatus = 2;</code>
     */
    public com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus getLinkStatus() {
      // Converts the stored number back to a constant and substitutes None when no constant
      // exists, so this getter never returns null even if the raw number were outside 1 to 6.
      com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus result = com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus.forNumber(linkStatus_);
      return result == null ? com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus.None : result;
    }
    /**
     * <pre>
     * indicates which link
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus linkStatus = 2;</code>
     */
    private void setLinkStatus(com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus value) {
      // The null check comes before any state change, so a rejected call leaves both the presence
      // bit and the stored number as they were.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      // Stores getNumber() of the constant, for example Declined becomes 4, which is the same
      // value writeTo later emits with writeEnum.
      linkStatus_ = value.getNumber();
    }
    /**
     * <pre>
     * indicates which link
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus linkStatus = 2;</code>
     */
    private void clearLinkStatus() {
      // Clearing drops bit 0x2 and resets the number to 1, so getLinkStatus again answers None and
      // writeTo omits field 2.
      bitField0_ = (bitField0_ & ~0x00000002);
      linkStatus_ = 1;
    }

    /**
     * Emits fields in ascending number order, each only if its presence bit is set, then replays
     * unknown fields kept from parsing. With isInitiator=true and linkStatus=Linked the bytes are
     * 0x08 0x01 0x10 0x03.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, isInitiator_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, linkStatus_);
      }
      // Written last so that fields this code does not recognise, including status numbers outside
      // 1 to 6 that the parser moved there, survive a parse-then-write round trip.
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      // A cached value of -1 means the size is not yet computed; any other value is returned at
      // once, which holds only because a built Link no longer changes.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: isInitiator=true costs one tag byte plus one value byte, linkStatus=Linked one
      // tag byte plus a one-byte varint, so the total is 4 plus the bytes of any unknown fields.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, isInitiator_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, linkStatus_);
      }
      size += unknownFields.getSerializedSize();
      // Caches the result so repeated calls, such as those made while writing this Link nested
      // inside a Coshopper, do not walk the fields again.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands its input and DEFAULT_INSTANCE to the lite runtime, which
     * creates a fresh instance, fills it through MERGE_FROM_STREAM and freezes it; malformed bytes
     * surface as InvalidProtocolBufferException.
     */
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed down to MERGE_FROM_STREAM, but since Link declares no extensions it
     * only matters for unknown-field handling in nested reads.
     */
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, as written by writeDelimitedTo, so
     * several Links can be read one after another from the same stream.
     */
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default; toBuilder on DEFAULT_INSTANCE yields a Builder created
     * through the NEW_BUILDER branch, and the shared default itself is never modified.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's present fields into a new builder via mergeFrom; fields the prototype
     * lacks stay at their defaults, so the builder starts as an equal copy.
     */
    public static Builder newBuilder(com.galvedex.mobile.webservices.CoshoppingApiResult.Link prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code CoshoppingApiResult.Link}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.CoshoppingApiResult.Link, Builder> implements
        com.galvedex.mobile.webservices.CoshoppingApiResult.LinkOrBuilder {
      // Construct using com.galvedex.mobile.webservices.CoshoppingApiResult.Link.newBuilder()
      private Builder() {
        // The runtime derives a fresh mutable instance from DEFAULT_INSTANCE through
        // NEW_MUTABLE_INSTANCE, and this builder then edits that instance in place.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Whether this Coshopper is the initiator of the link
       * </pre>
       *
       * <code>optional bool isInitiator = 1;</code>
       */
      public boolean hasIsInitiator() {
        // Reads the builder's current instance directly, so it reflects every setter called on
        // this builder so far.
        return instance.hasIsInitiator();
      }
      /**
       * <pre>
       * Whether this Coshopper is the initiator of the link
       * </pre>
       *
       * <code>optional bool isInitiator = 1;</code>
       */
      public boolean getIsInitiator() {
        return instance.getIsInitiator();
      }
      /**
       * <pre>
       * Whether this Coshopper is the initiator of the link
       * </pre>
       *
       * <code>optional bool isInitiator = 1;</code>
       */
      public Builder setIsInitiator(boolean value) {
        // copyOnWrite must run before the private setter: if build() already handed out the
        // current instance, the builder first switches to a copy, so a Link returned earlier keeps
        // its values.
        copyOnWrite();
        instance.setIsInitiator(value);
        return this;
      }
      /**
       * <pre>
       * Whether this Coshopper is the initiator of the link
       * </pre>
       *
       * <code>optional bool isInitiator = 1;</code>
       */
      public Builder clearIsInitiator() {
        // Same copy-first order as the setter; clearing on a builder never changes a Link that
        // build() produced earlier.
        copyOnWrite();
        instance.clearIsInitiator();
        return this;
      }

      /**
       * <pre>
       * indicates which link
       * </pre>
       *
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus linkStatus = 2;</code>
       */
      public boolean hasLinkStatus() {
        return instance.hasLinkStatus();
      }
      /**
       * <pre>
       * indicates which link
       * </pre>
       *
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus linkStatus = 2;</code>
       */
      public com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus getLinkStatus() {
        // Delegates to the instance getter, so an unset status reads as None here too rather than
        // null.
        return instance.getLinkStatus();
      }
      /**
       * <pre>
       * indicates which link
       * </pre>
       *
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus linkStatus = 2;</code>
       */
      public Builder setLinkStatus(com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus value) {
        // A null value passes copyOnWrite and then makes instance.setLinkStatus throw
        // NullPointerException; the builder may already hold a fresh copy, but no field changes.
        copyOnWrite();
        instance.setLinkStatus(value);
        return this;
      }
      /**
       * <pre>
       * indicates which link
       * </pre>
       *
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus linkStatus = 2;</code>
       */
      public Builder clearLinkStatus() {
        copyOnWrite();
        instance.clearLinkStatus();
        return this;
      }
    }
    /**
     * Single dispatch point the lite runtime calls for every generic operation: creating instances
     * and builders, freezing, merging, parsing, and fetching the default or the parser. arg0 and
     * arg1 carry each operation's inputs; operations not listed throw
     * UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Returns a blank Link with every presence bit clear; the runtime fills it when parsing
          // and builders start from it.
          return new com.galvedex.mobile.webservices.CoshoppingApiResult.Link();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze at this level because both fields are primitives; the runtime
          // freezes unknown fields separately.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Combines this Link with other under the supplied visitor; the runtime uses it for
          // merging and for field-by-field comparison.
          Visitor visitor = (Visitor) arg0;
          com.galvedex.mobile.webservices.CoshoppingApiResult.Link other = (com.galvedex.mobile.webservices.CoshoppingApiResult.Link) arg1;
          // Each visit call receives both presence flags; with the merge visitor a value that
          // other has overrides this one, and a value only this Link has is kept.
          isInitiator_ = visitor.visitBoolean(
              hasIsInitiator(), isInitiator_,
              other.hasIsInitiator(), other.isInitiator_);
          linkStatus_ = visitor.visitInt(
              hasLinkStatus(), linkStatus_,
              other.hasLinkStatus(), other.linkStatus_);
          // Only merging copies presence: OR-ing other's bits marks every field set in either
          // Link, e.g. 0x1 combined with 0x2 gives 0x3. Other visitors leave the bits alone.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until end of input or a tag that parseUnknownField refuses. Values land in
        // this instance, so a field repeated in the stream keeps its last occurrence.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag packs the field number and wire type as (number << 3) | type; readTag
              // returns 0 at the end of input, which ends the loop below.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Unrecognised tags are copied into unknownFields so writeTo can re-emit them; a
                // false result, as for an end-group tag, stops the loop.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0): isInitiator. The bit is set
                // before reading, so an exception mid-read can leave the bit set on the partial
                // message.
                case 8: {
                  bitField0_ |= 0x00000001;
                  isInitiator_ = input.readBool();
                  break;
                }
                // Tag 16 is field 2, varint: linkStatus. A number with a constant sets the field;
                // any other, e.g. 9, goes to unknown fields via mergeVarintField with
                // hasLinkStatus left false, so getLinkStatus reports None while writeTo still
                // re-emits the 9.
                case 16: {
                  int rawValue = input.readEnum();
                      if (com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus.forNumber(rawValue) == null) {
                        super.mergeVarintField(2, rawValue);
                      } else {
                        bitField0_ |= 0x00000002;
                        linkStatus_ = rawValue;
                      }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // dynamicMethod cannot throw checked exceptions, so the parse error is wrapped in
                // RuntimeException; the partly filled Link is attached so code unwrapping it can
                // see what was read.
                throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
                // A plain IO failure is first turned into InvalidProtocolBufferException carrying
                // the same message, so both kinds of failure reach the caller in one form.
                throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // A completed parse has no return of its own and falls through into this branch, returning
        // DEFAULT_INSTANCE; the fallthrough entry of @SuppressWarnings on the method covers this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily creates one parser per type. The unlocked check skips the lock once PARSER
          // exists, the second check inside the lock stops two threads from each creating one, and
          // the volatile field publishes the finished parser to other threads.
          if (PARSER == null) {
            synchronized (com.galvedex.mobile.webservices.CoshoppingApiResult.Link.class) {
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
     * Shared, frozen empty Link. getDefaultInstance returns it, Coshopper's link getters return it
     * when unset, and builders and parsers use it as their template.
     */
    private static final com.galvedex.mobile.webservices.CoshoppingApiResult.Link DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.galvedex.mobile.webservices.CoshoppingApiResult.Link();
      // makeImmutable runs the MAKE_IMMUTABLE branch and freezes unknown fields, so code holding
      // the default cannot change what every other caller sees.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request, then set once and reused.
     */
    private static volatile com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.Link> PARSER;

    public static com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.Link> parser() {
      // Goes through getParserForType, which reaches the GET_PARSER branch, so every call returns
      // the same lazily created parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by Link and Link.Builder, so code that only reads the flag and status
   * can accept either.
   */
  public interface LinkOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Whether this Coshopper is the initiator of the link
     * </pre>
     *
     * <code>optional bool isInitiator = 1;</code>
     */
    boolean hasIsInitiator();
    /**
     * <pre>
     * Whether this Coshopper is the initiator of the link
     * </pre>
     *
     * <code>optional bool isInitiator = 1;</code>
     */
    boolean getIsInitiator();

    /**
     * <pre>
     * indicates which link
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus linkStatus = 2;</code>
     */
    boolean hasLinkStatus();
    /**
     * <pre>
     * indicates which link
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus linkStatus = 2;</code>
     */
    com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus getLinkStatus();
  }
  /**
   * Protobuf type {@code CoshoppingApiResult.Coshopper}
   */
  public  static final class Coshopper extends
      com.google.protobuf.GeneratedMessageLite<
          Coshopper, Coshopper.Builder> implements
      CoshopperOrBuilder {
    /**
     * Private like every message constructor here; a Coshopper is obtained from newBuilder,
     * parseFrom or a containing message's getter.
     */
    private Coshopper() {
    }
    /**
     * Bits 0x1, 0x2 and 0x4 record presence of user, outgoingLink and incomingLink. The references
     * alone do not, because the getters hand back a default instance rather than null.
     */
    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null until set; getUser substitutes the default UserInfo, so callers must use hasUser to
     * tell an absent user from an empty one.
     */
    private com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo user_;
    /**
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo user = 1;</code>
     */
    public boolean hasUser() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo user = 1;</code>
     */
    public com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getUser() {
      // Never returns null: a null reference, whether never set or cleared, yields the shared
      // default UserInfo instance.
      return user_ == null ? com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.getDefaultInstance() : user_;
    }
    /**
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo user = 1;</code>
     */
    private void setUser(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
      // Rejects null before touching the field, so a failed call leaves both user_ and bit 0x1
      // untouched.
      if (value == null) {
        throw new NullPointerException();
      }
      user_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo user = 1;</code>
     */
    private void setUser(
        com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.Builder builderForValue) {
      // Builds the builder's current state now; a null builder throws NullPointerException from
      // build() before anything changes, and later edits to builderForValue do not reach this
      // Coshopper.
      user_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo user = 1;</code>
     */
    private void mergeUser(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
      // When a non-default user is already present, value is merged into it field by field and
      // buildPartial skips any required-field check; otherwise value is taken as is. Either way
      // bit 0x1 ends up set.
      if (user_ != null &&
          user_ != com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.getDefaultInstance()) {
        user_ =
          com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.newBuilder(user_).mergeFrom(value).buildPartial();
      } else {
        user_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo user = 1;</code>
     */
    private void clearUser() {  user_ = null;
      // user_ was nulled on the line above and the bit is dropped here, so getUser falls back to
      // the default and writeTo leaves out field 1.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int OUTGOINGLINK_FIELD_NUMBER = 2;
    /**
     * Link held by reference; as with user_, null means unset and the getter returns Link's
     * default instance instead.
     */
    private com.galvedex.mobile.webservices.CoshoppingApiResult.Link outgoingLink_;
    /**
     * <pre>
     * This Coshopper's link to the owner, if any
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link outgoingLink = 2;</code>
     */
    public boolean hasOutgoingLink() {
      // Only bit 0x2 decides presence; getOutgoingLink returns an empty Link whether this is true
      // or false, so check here first.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * This Coshopper's link to the owner, if any
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link outgoingLink = 2;</code>
     */
    public com.galvedex.mobile.webservices.CoshoppingApiResult.Link getOutgoingLink() {
      return outgoingLink_ == null ? com.galvedex.mobile.webservices.CoshoppingApiResult.Link.getDefaultInstance() : outgoingLink_;
    }
    /**
     * <pre>
     * This Coshopper's link to the owner, if any
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link outgoingLink = 2;</code>
     */
    private void setOutgoingLink(com.galvedex.mobile.webservices.CoshoppingApiResult.Link value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Stores the reference and then sets the bit; a built Link cannot change afterwards, so
      // sharing the same object between messages has no visible effect.
      outgoingLink_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <pre>
     * This Coshopper's link to the owner, if any
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link outgoingLink = 2;</code>
     */
    private void setOutgoingLink(
        com.galvedex.mobile.webservices.CoshoppingApiResult.Link.Builder builderForValue) {
      // Snapshots the Link builder; a null builder fails in build() before bit 0x2 is touched.
      outgoingLink_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * <pre>
     * This Coshopper's link to the owner, if any
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link outgoingLink = 2;</code>
     */
    private void mergeOutgoingLink(com.galvedex.mobile.webservices.CoshoppingApiResult.Link value) {
      // Example: the held link has isInitiator=true; merging a value with only linkStatus=Linked
      // gives a link carrying both, since Link's merge keeps fields the incoming value lacks.
      if (outgoingLink_ != null &&
          outgoingLink_ != com.galvedex.mobile.webservices.CoshoppingApiResult.Link.getDefaultInstance()) {
        outgoingLink_ =
          com.galvedex.mobile.webservices.CoshoppingApiResult.Link.newBuilder(outgoingLink_).mergeFrom(value).buildPartial();
      } else {
        outgoingLink_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <pre>
     * This Coshopper's link to the owner, if any
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link outgoingLink = 2;</code>
     */
    private void clearOutgoingLink() {  outgoingLink_ = null;
      // Together with the null assignment above, returns the outgoing link to its unset state;
      // incomingLink and user are not affected.
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int INCOMINGLINK_FIELD_NUMBER = 3;
    /**
     * Same pattern as outgoingLink_, tracked by bit 0x4; the two links are independent and either,
     * both or neither may be present.
     */
    private com.galvedex.mobile.webservices.CoshoppingApiResult.Link incomingLink_;
    /**
     * <pre>
     * The owner's link to this Coshopper, if any
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link incomingLink = 3;</code>
     */
    public boolean hasIncomingLink() {
      // Tests bit 0x4 only; a Coshopper with 0x3 in bitField0_ has user and outgoing link but
      // reports no incoming link.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     * The owner's link to this Coshopper, if any
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link incomingLink = 3;</code>
     */
    public com.galvedex.mobile.webservices.CoshoppingApiResult.Link getIncomingLink() {
      // Falls back to the shared empty Link when unset, so reading the status of a missing
      // incoming link gives None rather than a NullPointerException.
      return incomingLink_ == null ? com.galvedex.mobile.webservices.CoshoppingApiResult.Link.getDefaultInstance() : incomingLink_;
    }
    /**
     * <pre>
     * The owner's link to this Coshopper, if any
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link incomingLink = 3;</code>
     */
    private void setIncomingLink(com.galvedex.mobile.webservices.CoshoppingApiResult.Link value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Assigns before marking the bit; a null value never gets here because of the check above.
      incomingLink_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <pre>
     * The owner's link to this Coshopper, if any
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link incomingLink = 3;</code>
     */
    private void setIncomingLink(
        com.galvedex.mobile.webservices.CoshoppingApiResult.Link.Builder builderForValue) {
      // Builds the Link builder's state at call time; later changes to that builder are not
      // reflected.
      incomingLink_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    /**
     * <pre>
     * The owner's link to this Coshopper, if any
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link incomingLink = 3;</code>
     */
    private void mergeIncomingLink(com.galvedex.mobile.webservices.CoshoppingApiResult.Link value) {
      // Merges into a present, non-default incoming link through Link's builder; with nothing
      // present, or only the default, value is stored directly.
      if (incomingLink_ != null &&
          incomingLink_ != com.galvedex.mobile.webservices.CoshoppingApiResult.Link.getDefaultInstance()) {
        incomingLink_ =
          com.galvedex.mobile.webservices.CoshoppingApiResult.Link.newBuilder(incomingLink_).mergeFrom(value).buildPartial();
      } else {
        incomingLink_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <pre>
     * The owner's link to this Coshopper, if any
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link incomingLink = 3;</code>
     */
    private void clearIncomingLink() {  incomingLink_ = null;
      // Clears bit 0x4 after the reference is nulled, so writeTo and getSerializedSize skip field
      // 3 from now on.
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    /**
     * Writes each present sub-message length-delimited under field 1, 2 or 3 in that order. The
     * getters are used rather than the raw fields, and they return a default instance if a
     * reference is null.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getUser());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getOutgoingLink());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getIncomingLink());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Message fields cost tag + length varint + body: a link holding only isInitiator=true has a
     * 2-byte body, so field 2 adds 1 + 1 + 2 = 4 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getUser());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getOutgoingLink());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getIncomingLink());
      }
      // Unknown fields kept from parsing count toward the size because writeTo emits them too;
      // leaving them out would make the size and the written bytes disagree.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a full Coshopper from bytes; nested user and link messages are read by their own
     * parsers inside MERGE_FROM_STREAM.
     */
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Fresh builder with no user and no links; build() afterwards yields an empty Coshopper unless
     * setters run first.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts a builder holding a copy of prototype's present fields, so edits through it leave
     * prototype unchanged.
     */
    public static Builder newBuilder(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code CoshoppingApiResult.Coshopper}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper, Builder> implements
        com.galvedex.mobile.webservices.CoshoppingApiResult.CoshopperOrBuilder {
      // Construct using com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.newBuilder()
      private Builder() {
        // The builder's instance starts as a mutable copy of the empty default, with all three
        // presence bits clear.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo user = 1;</code>
       */
      public boolean hasUser() {
        // Delegates to the instance's bit test, so it turns true as soon as setUser or mergeUser
        // has run on this builder.
        return instance.hasUser();
      }
      /**
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo user = 1;</code>
       */
      public com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getUser() {
        return instance.getUser();
      }
      /**
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo user = 1;</code>
       */
      public Builder setUser(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
        // copyOnWrite first, so a Coshopper already built from this builder keeps its previous
        // user after the change.
        copyOnWrite();
        instance.setUser(value);
        return this;
      }
      /**
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo user = 1;</code>
       */
      public Builder setUser(
          com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.Builder builderForValue) {
        // Copies the builder's instance if needed, then snapshots builderForValue into the user
        // field.
        copyOnWrite();
        instance.setUser(builderForValue);
        return this;
      }
      /**
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo user = 1;</code>
       */
      public Builder mergeUser(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
        // Merging happens on the builder's own copy; see the instance mergeUser for how present
        // and absent user fields combine.
        copyOnWrite();
        instance.mergeUser(value);
        return this;
      }
      /**
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo user = 1;</code>
       */
      public Builder clearUser() {  copyOnWrite();
        // copyOnWrite ran on the line above, so clearing here cannot alter a previously built
        // Coshopper.
        instance.clearUser();
        return this;
      }

      /**
       * <pre>
       * This Coshopper's link to the owner, if any
       * </pre>
       *
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link outgoingLink = 2;</code>
       */
      public boolean hasOutgoingLink() {
        return instance.hasOutgoingLink();
      }
      /**
       * <pre>
       * This Coshopper's link to the owner, if any
       * </pre>
       *
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link outgoingLink = 2;</code>
       */
      public com.galvedex.mobile.webservices.CoshoppingApiResult.Link getOutgoingLink() {
        return instance.getOutgoingLink();
      }
      /**
       * <pre>
       * This Coshopper's link to the owner, if any
       * </pre>
       *
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link outgoingLink = 2;</code>
       */
      public Builder setOutgoingLink(com.galvedex.mobile.webservices.CoshoppingApiResult.Link value) {
        // Replaces any outgoing link held by this builder outright; use mergeOutgoingLink to
        // combine instead.
        copyOnWrite();
        instance.setOutgoingLink(value);
        return this;
      }
      /**
       * <pre>
       * This Coshopper's link to the owner, if any
       * </pre>
       *
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link outgoingLink = 2;</code>
       */
      public Builder setOutgoingLink(
          com.galvedex.mobile.webservices.CoshoppingApiResult.Link.Builder builderForValue) {
        copyOnWrite();
        instance.setOutgoingLink(builderForValue);
        return this;
      }
      /**
       * <pre>
       * This Coshopper's link to the owner, if any
       * </pre>
       *
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link outgoingLink = 2;</code>
       */
      public Builder mergeOutgoingLink(com.galvedex.mobile.webservices.CoshoppingApiResult.Link value) {
        // Combines value with the outgoing link already held rather than replacing it; with no
        // link held this behaves like setOutgoingLink.
        copyOnWrite();
        instance.mergeOutgoingLink(value);
        return this;
      }
      /**
       * <pre>
       * This Coshopper's link to the owner, if any
       * </pre>
       *
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link outgoingLink = 2;</code>
       */
      public Builder clearOutgoingLink() {  copyOnWrite();
        // Removes only the outgoing link; user and incoming link stay as they are on this builder.
        instance.clearOutgoingLink();
        return this;
      }

      /**
       * <pre>
       * The owner's link to this Coshopper, if any
       * </pre>
       *
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link incomingLink = 3;</code>
       */
      public boolean hasIncomingLink() {
        return instance.hasIncomingLink();
      }
      /**
       * <pre>
       * The owner's link to this Coshopper, if any
       * </pre>
       *
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link incomingLink = 3;</code>
       */
      public com.galvedex.mobile.webservices.CoshoppingApiResult.Link getIncomingLink() {
        return instance.getIncomingLink();
      }
      /**
       * <pre>
       * The owner's link to this Coshopper, if any
       * </pre>
       *
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link incomingLink = 3;</code>
       */
      public Builder setIncomingLink(com.galvedex.mobile.webservices.CoshoppingApiResult.Link value) {
        // Stores value as the incoming link after copyOnWrite; null is rejected by the instance
        // setter.
        copyOnWrite();
        instance.setIncomingLink(value);
        return this;
      }
      /**
       * <pre>
       * The owner's link to this Coshopper, if any
       * </pre>
       *
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link incomingLink = 3;</code>
       */
      public Builder setIncomingLink(
          com.galvedex.mobile.webservices.CoshoppingApiResult.Link.Builder builderForValue) {
        copyOnWrite();
        instance.setIncomingLink(builderForValue);
        return this;
      }
      /**
       * <pre>
       * The owner's link to this Coshopper, if any
       * </pre>
       *
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link incomingLink = 3;</code>
       */
      public Builder mergeIncomingLink(com.galvedex.mobile.webservices.CoshoppingApiResult.Link value) {
        // Merges into the incoming link on this builder's copy; fields value does not set keep
        // their current values.
        copyOnWrite();
        instance.mergeIncomingLink(value);
        return this;
      }
      /**
       * <pre>
       * The owner's link to this Coshopper, if any
       * </pre>
       *
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link incomingLink = 3;</code>
       */
      public Builder clearIncomingLink() {  copyOnWrite();
        instance.clearIncomingLink();
        return this;
      }
    }
    /**
     * Dispatch point for this message's generic operations, shaped like Link's but with three
     * sub-message fields instead of primitives.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // New blank Coshopper: all three references null and bitField0_ zero.
          return new com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing further to freeze: the sub-messages are held by reference and are frozen
          // themselves once built or parsed.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper other = (com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper) arg1;
          // visitMessage receives only the references, not the presence bits; with the merge
          // visitor a null on one side yields the other, and two non-null messages are merged
          // recursively.
          user_ = (com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo) visitor.visitMessage(
              user_, other.user_);
          outgoingLink_ = (com.galvedex.mobile.webservices.CoshoppingApiResult.Link) visitor.visitMessage(
              outgoingLink_, other.outgoingLink_);
          incomingLink_ = (com.galvedex.mobile.webservices.CoshoppingApiResult.Link) visitor.visitMessage(
              incomingLink_, other.incomingLink_);
          // Merging then ORs the presence bits, so a link present in either Coshopper counts as
          // present in the result.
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
                // Tag 10 is field 1, length-delimited. If a user was already read, the new
                // occurrence merges into it rather than replacing it, so two user entries each
                // carrying a different subfield give one user with both.
                case 10: {
                  com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    // The existing user must be captured in a builder before readMessage
                    // overwrites user_, otherwise its fields would be lost.
                    subBuilder = user_.toBuilder();
                  }
                  user_ = input.readMessage(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(user_);
                    user_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18 is field 2 (2 << 3 | 2): outgoingLink, merged with any earlier occurrence
                // in the same way as user.
                case 18: {
                  com.galvedex.mobile.webservices.CoshoppingApiResult.Link.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = outgoingLink_.toBuilder();
                  }
                  outgoingLink_ = input.readMessage(com.galvedex.mobile.webservices.CoshoppingApiResult.Link.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(outgoingLink_);
                    outgoingLink_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 26 is field 3 (3 << 3 | 2): incomingLink. A Link's own unknown status
                // numbers are handled inside Link.parser().
                case 26: {
                  com.galvedex.mobile.webservices.CoshoppingApiResult.Link.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = incomingLink_.toBuilder();
                  }
                  incomingLink_ = input.readMessage(com.galvedex.mobile.webservices.CoshoppingApiResult.Link.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(incomingLink_);
                    incomingLink_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly read Coshopper, possibly with some sub-messages already set, travels
                // inside the exception for diagnosis.
                throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
                throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // A finished parse falls through here; the DEFAULT_INSTANCE returned is the branch's own
        // result, not the parsed message.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked, volatile-published lazy creation as the other types, locking on
          // Coshopper.class.
          if (PARSER == null) {
            synchronized (com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.class) {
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
     * Empty Coshopper; DeleteCoshopperResult and UpdateCoshopperResult return it from their
     * getters when their coshopper is unset.
     */
    private static final com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper();
      // Frozen at class load so that code reading an absent coshopper cannot modify the shared
      // empty value.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> PARSER;

    /**
     * Returns the single parser instance; it can be passed to readMessage as the list and result
     * types here do.
     */
    public static com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view over a Coshopper or its Builder, exposing the user and both links with their
   * presence tests.
   */
  public interface CoshopperOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo user = 1;</code>
     */
    com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getUser();

    /**
     * <pre>
     * This Coshopper's link to the owner, if any
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link outgoingLink = 2;</code>
     */
    boolean hasOutgoingLink();
    /**
     * <pre>
     * This Coshopper's link to the owner, if any
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link outgoingLink = 2;</code>
     */
    com.galvedex.mobile.webservices.CoshoppingApiResult.Link getOutgoingLink();

    /**
     * <pre>
     * The owner's link to this Coshopper, if any
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link incomingLink = 3;</code>
     */
    boolean hasIncomingLink();
    /**
     * <pre>
     * The owner's link to this Coshopper, if any
     * </pre>
     *
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.Link incomingLink = 3;</code>
     */
    com.galvedex.mobile.webservices.CoshoppingApiResult.Link getIncomingLink();
  }
  /**
   * Protobuf type {@code CoshoppingApiResult.GetOutgoingLinkStatusResult}
   */
  public  static final class GetOutgoingLinkStatusResult extends
      com.google.protobuf.GeneratedMessageLite<
          GetOutgoingLinkStatusResult, GetOutgoingLinkStatusResult.Builder> implements
      GetOutgoingLinkStatusResultOrBuilder {
    /**
     * Private constructor; instances come from building, parsing or Result's getter for field 8.
     */
    private GetOutgoingLinkStatusResult() {
    }
    /**
     * Bits 0x1, 0x2 and 0x4 mark owner, linkedUser and outgoingLinkStatus as present.
     */
    private int bitField0_;
    public static final int OWNER_FIELD_NUMBER = 1;
    /**
     * Null until set; as with the other sub-message fields, the getter hides null behind the
     * default UserInfo.
     */
    private com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo owner_;
    /**
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo owner = 1;</code>
     */
    public boolean hasOwner() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo owner = 1;</code>
     */
    public com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getOwner() {
      // Never null; an owner that was never set, or was cleared, reads as the default UserInfo.
      return owner_ == null ? com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.getDefaultInstance() : owner_;
    }
    /**
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo owner = 1;</code>
     */
    private void setOwner(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Stored before bit 0x1 is set; a null value has already been rejected above.
      owner_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo owner = 1;</code>
     */
    private void setOwner(
        com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.Builder builderForValue) {
      // Takes a snapshot of the UserInfo builder; later edits to it do not change this result.
      owner_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo owner = 1;</code>
     */
    private void mergeOwner(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
      // Merges into an existing non-default owner via UserInfo's builder with buildPartial, or
      // stores value directly when no owner is held.
      if (owner_ != null &&
          owner_ != com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.getDefaultInstance()) {
        owner_ =
          com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.newBuilder(owner_).mergeFrom(value).buildPartial();
      } else {
        owner_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo owner = 1;</code>
     */
    private void clearOwner() {  owner_ = null;
      // Drops presence after the owner reference is nulled, so field 1 is no longer written.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int LINKEDUSER_FIELD_NUMBER = 2;
    /**
     * Second UserInfo reference, tracked by bit 0x2 and fully independent of owner.
     */
    private com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo linkedUser_;
    /**
     * <pre>
     * Required. UserInfo representing coshopper to whom the invitation was sent.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo linkedUser = 2;</code>
     */
    public boolean hasLinkedUser() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * Required. UserInfo representing coshopper to whom the invitation was sent.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo linkedUser = 2;</code>
     */
    public com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getLinkedUser() {
      // Empty UserInfo when unset, so reading through this getter never needs a null check, only
      // hasLinkedUser.
      return linkedUser_ == null ? com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.getDefaultInstance() : linkedUser_;
    }
    /**
     * <pre>
     * Required. UserInfo representing coshopper to whom the invitation was sent.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo linkedUser = 2;</code>
     */
    private void setLinkedUser(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Assigns the reference and marks field 2 present; the owner field is untouched.
      linkedUser_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <pre>
     * Required. UserInfo representing coshopper to whom the invitation was sent.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo linkedUser = 2;</code>
     */
    private void setLinkedUser(
        com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.Builder builderForValue) {
      // Builds from the given UserInfo builder at call time; a null builder throws in build()
      // before the bit changes.
      linkedUser_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * <pre>
     * Required. UserInfo representing coshopper to whom the invitation was sent.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo linkedUser = 2;</code>
     */
    private void mergeLinkedUser(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
      // Combines with a present, non-default linked user through UserInfo's builder; otherwise
      // value replaces it.
      if (linkedUser_ != null &&
          linkedUser_ != com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.getDefaultInstance()) {
        linkedUser_ =
          com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.newBuilder(linkedUser_).mergeFrom(value).buildPartial();
      } else {
        linkedUser_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <pre>
     * Required. UserInfo representing coshopper to whom the invitation was sent.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo linkedUser = 2;</code>
     */
    private void clearLinkedUser() {  linkedUser_ = null;
      // Unmarks field 2 after the reference was cleared, so the linked user drops out of
      // serialization.
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int OUTGOINGLINKSTATUS_FIELD_NUMBER = 3;
    /**
     * Raw status number, starting at 1 (None) so an unset value matches the getter's fallback.
     */
    private int outgoingLinkStatus_ = 1;
    /**
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus outgoingLinkStatus = 3;</code>
     */
    public boolean hasOutgoingLinkStatus() {
      // Bit 0x4 alone decides presence; the stored number is 1 both when unset and when set to
      // None.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus outgoingLinkStatus = 3;</code>
     */
    public com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus getOutgoingLinkStatus() {
      // Turns the raw number into a constant, answering None when the number has no constant.
      com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus result = com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus.forNumber(outgoingLinkStatus_);
      return result == null ? com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus.None : result;
    }
    /**
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus outgoingLinkStatus = 3;</code>
     */
    private void setOutgoingLinkStatus(com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus value) {
      // Null is refused up front, leaving bit 0x4 and the stored number unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      // Saves the wire number, e.g. Rescinded as 5, which writeTo emits unchanged under tag 24.
      outgoingLinkStatus_ = value.getNumber();
    }
    /**
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus outgoingLinkStatus = 3;</code>
     */
    private void clearOutgoingLinkStatus() {
      // Unsets the status and resets the number to 1, matching a fresh instance.
      bitField0_ = (bitField0_ & ~0x00000004);
      outgoingLinkStatus_ = 1;
    }

    /**
     * Writes owner (field 1) and linkedUser (field 2) as nested messages and the status (field 3)
     * as a varint enum, each only when present, then unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getOwner());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getLinkedUser());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, outgoingLinkStatus_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * With only outgoingLinkStatus=Pending present and no unknown fields, the size is 2: the tag
     * 24 byte and the varint 2.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getOwner());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getLinkedUser());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, outgoingLinkStatus_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a standalone link-status result; inside a Result the same bytes are read through
     * field 8 instead.
     */
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder for an empty result: no owner, no linked user, status unset.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code CoshoppingApiResult.GetOutgoingLinkStatusResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult, Builder> implements
        com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResultOrBuilder {
      // Construct using com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult.newBuilder()
      private Builder() {
        // The builder edits a private mutable copy of the empty default.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo owner = 1;</code>
       */
      public boolean hasOwner() {
        return instance.hasOwner();
      }
      /**
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo owner = 1;</code>
       */
      public com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getOwner() {
        return instance.getOwner();
      }
      /**
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo owner = 1;</code>
       */
      public Builder setOwner(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
        // Copies the instance if it was already built, then sets owner on the copy.
        copyOnWrite();
        instance.setOwner(value);
        return this;
      }
      /**
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo owner = 1;</code>
       */
      public Builder setOwner(
          com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.Builder builderForValue) {
        // Snapshot of the owner builder is taken on the builder's own instance after copyOnWrite.
        copyOnWrite();
        instance.setOwner(builderForValue);
        return this;
      }
      /**
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo owner = 1;</code>
       */
      public Builder mergeOwner(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
        copyOnWrite();
        // Merges into the owner on this builder; fields value sets override the held ones.
        instance.mergeOwner(value);
        return this;
      }
      /**
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo owner = 1;</code>
       */
      public Builder clearOwner() {  copyOnWrite();
        instance.clearOwner();
        return this;
      }

      /**
       * <pre>
       * Required. UserInfo representing coshopper to whom the invitation was sent.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo linkedUser = 2;</code>
       */
      public boolean hasLinkedUser() {
        return instance.hasLinkedUser();
      }
      /**
       * <pre>
       * Required. UserInfo representing coshopper to whom the invitation was sent.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo linkedUser = 2;</code>
       */
      public com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getLinkedUser() {
        return instance.getLinkedUser();
      }
      /**
       * <pre>
       * Required. UserInfo representing coshopper to whom the invitation was sent.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo linkedUser = 2;</code>
       */
      public Builder setLinkedUser(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
        copyOnWrite();
        // Sets the linked user on this builder's copy; owner and status are not touched.
        instance.setLinkedUser(value);
        return this;
      }
      /**
       * <pre>
       * Required. UserInfo representing coshopper to whom the invitation was sent.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo linkedUser = 2;</code>
       */
      public Builder setLinkedUser(
          com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setLinkedUser(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Required. UserInfo representing coshopper to whom the invitation was sent.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo linkedUser = 2;</code>
       */
      public Builder mergeLinkedUser(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
        copyOnWrite();
        // Merge semantics follow the instance mergeLinkedUser: recursive merge when a non-default
        // value is held, replacement otherwise.
        instance.mergeLinkedUser(value);
        return this;
      }
      /**
       * <pre>
       * Required. UserInfo representing coshopper to whom the invitation was sent.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo linkedUser = 2;</code>
       */
      public Builder clearLinkedUser() {  copyOnWrite();
        instance.clearLinkedUser();
        return this;
      }

      /**
       * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus outgoingLinkStatus = 3;</code>
       */
      public boolean hasOutgoingLinkStatus() {
        return instance.hasOutgoingLinkStatus();
      }
      /**
       * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus outgoingLinkStatus = 3;</code>
       */
      public com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus getOutgoingLinkStatus() {
        return instance.getOutgoingLinkStatus();
      }
      /**
       * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus outgoingLinkStatus = 3;</code>
       */
      public Builder setOutgoingLinkStatus(com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus value) {
        copyOnWrite();
        // Null reaches the instance setter and throws after copyOnWrite has already run.
        instance.setOutgoingLinkStatus(value);
        return this;
      }
      /**
       * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus outgoingLinkStatus = 3;</code>
       */
      public Builder clearOutgoingLinkStatus() {  copyOnWrite();
        // Resets the status on the builder's copy to unset, reading None again.
        instance.clearOutgoingLinkStatus();
        return this;
      }
    }
    /**
     * Dispatch point for this result's generic operations, combining two sub-message fields with
     * one enum field.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult other = (com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult) arg1;
          // Sub-message fields are combined by visitMessage, which sees references only; presence
          // comes from the bit merge further down.
          owner_ = (com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo) visitor.visitMessage(
              owner_, other.owner_);
          linkedUser_ = (com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo) visitor.visitMessage(
              linkedUser_, other.linkedUser_);
          // The status uses visitInt with both presence flags, so under merging a status present
          // in other replaces this one.
          outgoingLinkStatus_ = visitor.visitInt(
              hasOutgoingLinkStatus(), outgoingLinkStatus_,
              other.hasOutgoingLinkStatus(), other.outgoingLinkStatus_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // OR-ing the bits makes any field present in either result present in the merged one.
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
                // Tag 10 is field 1: owner. A repeated owner entry merges into the one already
                // read.
                case 10: {
                  com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = owner_.toBuilder();
                  }
                  owner_ = input.readMessage(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(owner_);
                    owner_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18 is field 2: linkedUser, merged the same way when it occurs more than
                // once.
                case 18: {
                  com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = linkedUser_.toBuilder();
                  }
                  linkedUser_ = input.readMessage(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(linkedUser_);
                    linkedUser_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 24 is field 3, varint (3 << 3 | 0). Known status numbers set the field;
                // others such as 0 are kept only as unknown field 3, with hasOutgoingLinkStatus
                // left false.
                case 24: {
                  int rawValue = input.readEnum();
                      if (com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus.forNumber(rawValue) == null) {
                        super.mergeVarintField(3, rawValue);
                      } else {
                        bitField0_ |= 0x00000004;
                        outgoingLinkStatus_ = rawValue;
                      }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Carries the partial result, possibly with owner set and status missing, in the
                // wrapped exception.
                throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
                throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Reached after a completed parse by falling through; returns the default, not the parsed
        // object.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy single parser for this type, guarded by the class lock and published through the
          // volatile field.
          if (PARSER == null) {
            synchronized (com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult.class) {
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
     * Frozen empty result; Result.getGetOutgoingLinkStatusResult returns it when field 8 is not
     * the member set.
     */
    private static final com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult> PARSER;

    public static com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the owner, the linked user and the status, with presence tests for each.
   */
  public interface GetOutgoingLinkStatusResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo owner = 1;</code>
     */
    boolean hasOwner();
    /**
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo owner = 1;</code>
     */
    com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getOwner();

    /**
     * <pre>
     * Required. UserInfo representing coshopper to whom the invitation was sent.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo linkedUser = 2;</code>
     */
    boolean hasLinkedUser();
    /**
     * <pre>
     * Required. UserInfo representing coshopper to whom the invitation was sent.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo linkedUser = 2;</code>
     */
    com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getLinkedUser();

    /**
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus outgoingLinkStatus = 3;</code>
     */
    boolean hasOutgoingLinkStatus();
    /**
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus outgoingLinkStatus = 3;</code>
     */
    com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus getOutgoingLinkStatus();
  }
  /**
   * Protobuf type {@code CoshoppingApiResult.DeleteCoshopperResult}
   */
  public  static final class DeleteCoshopperResult extends
      com.google.protobuf.GeneratedMessageLite<
          DeleteCoshopperResult, DeleteCoshopperResult.Builder> implements
      DeleteCoshopperResultOrBuilder {
    /**
     * Private constructor; a DeleteCoshopperResult is built, parsed, or reached through Result
     * field 7.
     */
    private DeleteCoshopperResult() {
    }
    /**
     * Only bit 0x1 is used, for deletedCoshopper.
     */
    private int bitField0_;
    public static final int DELETEDCOSHOPPER_FIELD_NUMBER = 1;
    /**
     * Whole Coshopper held by reference; null until set.
     */
    private com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper deletedCoshopper_;
    /**
     * <pre>
     * Required.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper deletedCoshopper = 1;</code>
     */
    public boolean hasDeletedCoshopper() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * Required.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper deletedCoshopper = 1;</code>
     */
    public com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getDeletedCoshopper() {
      // Returns the shared empty Coshopper when unset, whose own getters in turn return empty user
      // and link values.
      return deletedCoshopper_ == null ? com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.getDefaultInstance() : deletedCoshopper_;
    }
    /**
     * <pre>
     * Required.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper deletedCoshopper = 1;</code>
     */
    private void setDeletedCoshopper(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Assigns the reference and then sets bit 0x1; a null value was refused above.
      deletedCoshopper_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Required.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper deletedCoshopper = 1;</code>
     */
    private void setDeletedCoshopper(
        com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
      // Builds the Coshopper builder now, so later edits to that builder are not seen here.
      deletedCoshopper_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Required.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper deletedCoshopper = 1;</code>
     */
    private void mergeDeletedCoshopper(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      // Merging into a present, non-default Coshopper combines them recursively; a value carrying
      // only incomingLink adds that link without dropping the existing user.
      if (deletedCoshopper_ != null &&
          deletedCoshopper_ != com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.getDefaultInstance()) {
        deletedCoshopper_ =
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.newBuilder(deletedCoshopper_).mergeFrom(value).buildPartial();
      } else {
        deletedCoshopper_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Required.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper deletedCoshopper = 1;</code>
     */
    private void clearDeletedCoshopper() {  deletedCoshopper_ = null;
      // Together with nulling the reference, marks the deleted coshopper absent so field 1 is
      // skipped on write.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * Only one field: the coshopper is written as a length-delimited field 1 when present,
     * followed by unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getDeletedCoshopper());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Size is tag (1) + length varint + the nested Coshopper's own cached size, plus unknown
     * fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getDeletedCoshopper());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder for an empty delete result with no coshopper set.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code CoshoppingApiResult.DeleteCoshopperResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult, Builder> implements
        com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResultOrBuilder {
      // Construct using com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Required.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper deletedCoshopper = 1;</code>
       */
      public boolean hasDeletedCoshopper() {
        return instance.hasDeletedCoshopper();
      }
      /**
       * <pre>
       * Required.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper deletedCoshopper = 1;</code>
       */
      public com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getDeletedCoshopper() {
        return instance.getDeletedCoshopper();
      }
      /**
       * <pre>
       * Required.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper deletedCoshopper = 1;</code>
       */
      public Builder setDeletedCoshopper(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        // copyOnWrite keeps a previously built result unchanged before the coshopper is set on the
        // copy.
        copyOnWrite();
        instance.setDeletedCoshopper(value);
        return this;
      }
      /**
       * <pre>
       * Required.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper deletedCoshopper = 1;</code>
       */
      public Builder setDeletedCoshopper(
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
        copyOnWrite();
        // Snapshot of the given Coshopper builder is stored on this builder's instance.
        instance.setDeletedCoshopper(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Required.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper deletedCoshopper = 1;</code>
       */
      public Builder mergeDeletedCoshopper(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        copyOnWrite();
        // Merges into the coshopper held by this builder rather than replacing it.
        instance.mergeDeletedCoshopper(value);
        return this;
      }
      /**
       * <pre>
       * Required.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper deletedCoshopper = 1;</code>
       */
      public Builder clearDeletedCoshopper() {  copyOnWrite();
        // Clears only this builder's copy; results built earlier keep their coshopper.
        instance.clearDeletedCoshopper();
        return this;
      }
    }
    /**
     * Dispatch point for the delete result's generic operations; its only field is a nested
     * Coshopper.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult other = (com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult) arg1;
          // Under merging, a null on one side takes the other side's coshopper, and two present
          // coshoppers are merged recursively.
          deletedCoshopper_ = (com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper) visitor.visitMessage(
              deletedCoshopper_, other.deletedCoshopper_);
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
                // Tag 10 is field 1: the deleted coshopper. A second occurrence merges into the
                // first through the Coshopper builder.
                case 10: {
                  com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = deletedCoshopper_.toBuilder();
                  }
                  deletedCoshopper_ = input.readMessage(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(deletedCoshopper_);
                    deletedCoshopper_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
                throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Falls-through target after parsing; returns the shared default.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // One parser per type, created on first demand under the class lock.
          if (PARSER == null) {
            synchronized (com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult.class) {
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
     * Frozen empty delete result, used as the template for builders and parsers of this type.
     */
    private static final com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult> PARSER;

    public static com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view exposing the deleted coshopper and its presence test.
   */
  public interface DeleteCoshopperResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Required.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper deletedCoshopper = 1;</code>
     */
    boolean hasDeletedCoshopper();
    /**
     * <pre>
     * Required.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper deletedCoshopper = 1;</code>
     */
    com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getDeletedCoshopper();
  }
  /**
   * Protobuf type {@code CoshoppingApiResult.ListCoshoppersResult}
   */
  public  static final class ListCoshoppersResult extends
      com.google.protobuf.GeneratedMessageLite<
          ListCoshoppersResult, ListCoshoppersResult.Builder> implements
      ListCoshoppersResultOrBuilder {
    /**
     * Private constructor; lists are reached through Result field 6 or parsed on their own.
     */
    private ListCoshoppersResult() {
    }
    public static final int COSHOPPERS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list. It is replaced by a private modifiable copy on
     * the first add, set or remove, and frozen again when the runtime makes the message immutable.
     */
    private com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> coshoppers_ =
        emptyProtobufList();
    /**
     * <pre>
     * List of coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    public java.util.List<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> getCoshoppersList() {
      // Returns the backing list itself rather than a copy; on a built or parsed message it has
      // been made immutable, so attempts to modify it through this reference are rejected.
      return coshoppers_;
    }
    /**
     * <pre>
     * List of coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    public java.util.List<? extends com.galvedex.mobile.webservices.CoshoppingApiResult.CoshopperOrBuilder> 
        getCoshoppersOrBuilderList() {
      // Same list object as getCoshoppersList, typed for read-only OrBuilder access.
      return coshoppers_;
    }
    /**
     * <pre>
     * List of coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    public int getCoshoppersCount() {
      // Number of coshoppers; zero for an empty result, which writes no field 1 at all.
      return coshoppers_.size();
    }
    /**
     * <pre>
     * List of coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    public com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshoppers(int index) {
      // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
      return coshoppers_.get(index);
    }
    /**
     * <pre>
     * List of coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    public com.galvedex.mobile.webservices.CoshoppingApiResult.CoshopperOrBuilder getCoshoppersOrBuilder(
        int index) {
      // Returns the same element as getCoshoppers; the OrBuilder typing is only for callers that
      // accept either form.
      return coshoppers_.get(index);
    }
    /**
     * Copy on first write: an immutable list, either the shared empty one or one frozen earlier,
     * is replaced by a modifiable copy with the same elements; an already modifiable list is used
     * as is.
     */
    private void ensureCoshoppersIsMutable() {
      if (!coshoppers_.isModifiable()) {
        coshoppers_ =
            mutableCopy(coshoppers_);
       }
    }

    /**
     * <pre>
     * List of coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void setCoshoppers(
        int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      // Null elements are refused before the list is copied, so a rejected call does not even
      // trigger the copy.
      if (value == null) {
        throw new NullPointerException();
      }
      // Must precede set(), since the current list may be the shared empty list or a frozen one
      // that would reject the change.
      ensureCoshoppersIsMutable();
      coshoppers_.set(index, value);
    }
    /**
     * <pre>
     * List of coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void setCoshoppers(
        int index,
        com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
      ensureCoshoppersIsMutable();
      // Stores the built snapshot at index; the list is made modifiable first, and a bad index
      // throws from set().
      coshoppers_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * List of coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void addCoshoppers(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      // Rejects null before appending; appending to the shared empty list works because
      // ensureCoshoppersIsMutable replaces it first.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCoshoppersIsMutable();
      // Appends at the end, e.g. [a, b] becomes [a, b, value], which is also the order writeTo
      // emits.
      coshoppers_.add(value);
    }
    /**
     * <pre>
     * List of coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void addCoshoppers(
        int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCoshoppersIsMutable();
      // Inserts before position index and shifts later elements right; index may equal the count
      // to append, and larger values throw.
      coshoppers_.add(index, value);
    }
    /**
     * <pre>
     * List of coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void addCoshoppers(
        com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
      ensureCoshoppersIsMutable();
      // Appends the built snapshot; later edits to the passed builder are not reflected in the
      // list.
      coshoppers_.add(builderForValue.build());
    }
    /**
     * <pre>
     * List of coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void addCoshoppers(
        int index,
        com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
      ensureCoshoppersIsMutable();
      // Inserts the snapshot at index, shifting later elements one place right.
      coshoppers_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * List of coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void addAllCoshoppers(
        Iterable<? extends com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> values) {
      // Makes the list modifiable, then AbstractMessageLite.addAll appends every element of values
      // in iteration order.
      ensureCoshoppersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, coshoppers_);
    }
    /**
     * <pre>
     * List of coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void clearCoshoppers() {
      // Swaps in the shared empty list rather than clearing in place, so a list reference obtained
      // earlier from getCoshoppersList keeps its elements.
      coshoppers_ = emptyProtobufList();
    }
    /**
     * <pre>
     * List of coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void removeCoshoppers(int index) {
      ensureCoshoppersIsMutable();
      // Removes the element at index and shifts later ones left; removing index 0 from [a, b, c]
      // leaves [b, c].
      coshoppers_.remove(index);
    }

    /**
     * Each element is written as its own field-1 entry in list order; the receiving side rebuilds
     * the list by appending each entry as it arrives.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < coshoppers_.size(); i++) {
        output.writeMessage(1, coshoppers_.get(i));
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Sums per-element costs: two coshoppers with 5- and 7-byte bodies give (1+1+5) + (1+1+7) =
      // 16 bytes before unknown fields.
      for (int i = 0; i < coshoppers_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, coshoppers_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a list result; every field-1 entry becomes one Coshopper appended in stream order.
     */
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starting with an empty list; adding elements copies the list on first write.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code CoshoppingApiResult.ListCoshoppersResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult, Builder> implements
        com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResultOrBuilder {
      // Construct using com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult.newBuilder()
      private Builder() {
        // The builder's instance is a mutable copy of the default, still holding the shared empty
        // list until the first add.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * List of coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public java.util.List<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> getCoshoppersList() {
        // Wraps the list in an unmodifiable view so callers cannot bypass copyOnWrite and change a
        // list a built message may share.
        return java.util.Collections.unmodifiableList(
            instance.getCoshoppersList());
      }
      /**
       * <pre>
       * List of coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public int getCoshoppersCount() {
        // Reads the count from the builder's current instance.
        return instance.getCoshoppersCount();
      }/**
       * <pre>
       * List of coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshoppers(int index) {
        // Reads one element; a bad index throws IndexOutOfBoundsException.
        return instance.getCoshoppers(index);
      }
      /**
       * <pre>
       * List of coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder setCoshoppers(
          int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        // copyOnWrite first, then the instance's own copy-on-first-write, so neither a built
        // message nor the shared empty list is modified.
        copyOnWrite();
        instance.setCoshoppers(index, value);
        return this;
      }
      /**
       * <pre>
       * List of coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder setCoshoppers(
          int index,
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
        // Replaces the element at index with a snapshot of the builder after copying the instance
        // if needed.
        copyOnWrite();
        instance.setCoshoppers(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * List of coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder addCoshoppers(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        copyOnWrite();
        // Appends to the builder's list; a null value throws in the instance method after
        // copyOnWrite has run.
        instance.addCoshoppers(value);
        return this;
      }
      /**
       * <pre>
       * List of coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder addCoshoppers(
          int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        copyOnWrite();
        // Inserts at index on the builder's copy; index equal to the count appends.
        instance.addCoshoppers(index, value);
        return this;
      }
      /**
       * <pre>
       * List of coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder addCoshoppers(
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
        copyOnWrite();
        // Appends a built snapshot of builderForValue.
        instance.addCoshoppers(builderForValue);
        return this;
      }
      /**
       * <pre>
       * List of coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder addCoshoppers(
          int index,
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
        copyOnWrite();
        // Inserts a built snapshot at index on the builder's copy.
        instance.addCoshoppers(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * List of coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder addAllCoshoppers(
          Iterable<? extends com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> values) {
        copyOnWrite();
        // Bulk append on the builder's own list; earlier built messages keep their lists.
        instance.addAllCoshoppers(values);
        return this;
      }
      /**
       * <pre>
       * List of coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder clearCoshoppers() {
        copyOnWrite();
        // Resets the builder's list to the shared empty one.
        instance.clearCoshoppers();
        return this;
      }
      /**
       * <pre>
       * List of coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder removeCoshoppers(int index) {
        copyOnWrite();
        // Removes at index from the builder's list; a bad index throws from the list.
        instance.removeCoshoppers(index);
        return this;
      }
    }
    /**
     * Dispatch point for the list result; unlike the single-field results, it has a collection to
     * freeze and merge.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so later add, set or remove on a built message throw; needed because
          // the list object itself is mutable, unlike the other fields.
          coshoppers_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult other = (com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult) arg1;
          // With the merge visitor other's elements are appended after this one's, e.g. [a] merged
          // with [b, c] becomes [a, b, c]; there is no presence bit to merge.
          coshoppers_= visitor.visitList(coshoppers_, other.coshoppers_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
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
                // Tag 10 is field 1, length-delimited: each occurrence is one more coshopper
                // appended in stream order. The list is made modifiable first because it may still
                // be the shared empty list.
                case 10: {
                  if (!coshoppers_.isModifiable()) {
                    coshoppers_ =
                        mutableCopy(coshoppers_);
                  }
                  coshoppers_.add(
                      input.readMessage(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partial list, holding the elements read before the failure, travels with the
                // exception.
                throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
                throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Reached by fallthrough once parsing ends; returns the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy parser creation for the list result under the class lock.
          if (PARSER == null) {
            synchronized (com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult.class) {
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
     * Frozen empty list result; its makeImmutable call also freezes its list, so the default can
     * never gain elements.
     */
    private static final com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult> PARSER;

    public static com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view over a list result or its builder, giving the list, one element by index, and
   * the count.
   */
  public interface ListCoshoppersResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * List of coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    java.util.List<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> 
        getCoshoppersList();
    /**
     * <pre>
     * List of coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshoppers(int index);
    /**
     * <pre>
     * List of coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    int getCoshoppersCount();
  }
  /**
   * Protobuf type {@code CoshoppingApiResult.UpdateCoshopperResult}
   */
  public  static final class UpdateCoshopperResult extends
      com.google.protobuf.GeneratedMessageLite<
          UpdateCoshopperResult, UpdateCoshopperResult.Builder> implements
      UpdateCoshopperResultOrBuilder {
    /**
     * Private constructor; update results are reached through Result field 5 or parsed directly.
     */
    private UpdateCoshopperResult() {
    }
    /**
     * Bit 0x1 marks the coshopper as present; no other bits are used.
     */
    private int bitField0_;
    public static final int COSHOPPER_FIELD_NUMBER = 1;
    /**
     * Updated Coshopper by reference, null until set.
     */
    private com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshopper_;
    /**
     * <pre>
     * Required.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshopper = 1;</code>
     */
    public boolean hasCoshopper() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * Required.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshopper = 1;</code>
     */
    public com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshopper() {
      // Hands back the shared empty Coshopper when unset, so hasCoshopper must be checked to know
      // whether an update was reported.
      return coshopper_ == null ? com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.getDefaultInstance() : coshopper_;
    }
    /**
     * <pre>
     * Required.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshopper = 1;</code>
     */
    private void setCoshopper(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Stores the reference and marks field 1 present.
      coshopper_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Required.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshopper = 1;</code>
     */
    private void setCoshopper(
        com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
      // Snapshots the given Coshopper builder; a null builder throws from build() before the bit
      // is set.
      coshopper_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Required.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshopper = 1;</code>
     */
    private void mergeCoshopper(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      // Merges value into a present, non-default coshopper through Coshopper's builder, so its
      // user and links combine field by field; otherwise value replaces it.
      if (coshopper_ != null &&
          coshopper_ != com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.getDefaultInstance()) {
        coshopper_ =
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.newBuilder(coshopper_).mergeFrom(value).buildPartial();
      } else {
        coshopper_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Required.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshopper = 1;</code>
     */
    private void clearCoshopper() {  coshopper_ = null;
      // Marks the coshopper absent after nulling the reference, removing field 1 from output.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * Writes the coshopper as field 1 when present, then unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getCoshopper());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Size is one tag byte, the length varint and the nested Coshopper's size, cached after the
     * first call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getCoshopper());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder for an update result with no coshopper.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code CoshoppingApiResult.UpdateCoshopperResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult, Builder> implements
        com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResultOrBuilder {
      // Construct using com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Required.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshopper = 1;</code>
       */
      public boolean hasCoshopper() {
        return instance.hasCoshopper();
      }
      /**
       * <pre>
       * Required.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshopper = 1;</code>
       */
      public com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshopper() {
        return instance.getCoshopper();
      }
      /**
       * <pre>
       * Required.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshopper = 1;</code>
       */
      public Builder setCoshopper(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        // Copies on write, then sets the coshopper on the builder's copy; null is rejected by the
        // instance setter.
        copyOnWrite();
        instance.setCoshopper(value);
        return this;
      }
      /**
       * <pre>
       * Required.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshopper = 1;</code>
       */
      public Builder setCoshopper(
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
        copyOnWrite();
        // Stores a snapshot of the Coshopper builder on this builder.
        instance.setCoshopper(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Required.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshopper = 1;</code>
       */
      public Builder mergeCoshopper(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        copyOnWrite();
        // Combines with the coshopper already on this builder instead of replacing it.
        instance.mergeCoshopper(value);
        return this;
      }
      /**
       * <pre>
       * Required.
       * </pre>
       *
       * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshopper = 1;</code>
       */
      public Builder clearCoshopper() {  copyOnWrite();
        // Clears only the builder's copy.
        instance.clearCoshopper();
        return this;
      }
    }
    /**
     * Dispatch point for the update result, mirroring the delete result's single sub-message
     * handling.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult other = (com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult) arg1;
          // Merging takes other's coshopper when this one is null, and merges them recursively
          // when both exist.
          coshopper_ = (com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper) visitor.visitMessage(
              coshopper_, other.coshopper_);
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
                // Tag 10 is field 1: the updated coshopper; repeated occurrences are merged rather
                // than replaced.
                case 10: {
                  com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = coshopper_.toBuilder();
                  }
                  coshopper_ = input.readMessage(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(coshopper_);
                    coshopper_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
                throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Fallthrough target after a successful parse.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily created single parser, guarded by the class lock.
          if (PARSER == null) {
            synchronized (com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult.class) {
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
     * Frozen empty update result used by Result's getter when field 5 is not the member set.
     */
    private static final com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult> PARSER;

    public static com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the updated coshopper and its presence test.
   */
  public interface UpdateCoshopperResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Required.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshopper = 1;</code>
     */
    boolean hasCoshopper();
    /**
     * <pre>
     * Required.
     * </pre>
     *
     * <code>required .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshopper = 1;</code>
     */
    com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshopper();
  }
  /**
   * Protobuf type {@code CoshoppingApiResult.InviteCoshoppersResult}
   */
  public  static final class InviteCoshoppersResult extends
      com.google.protobuf.GeneratedMessageLite<
          InviteCoshoppersResult, InviteCoshoppersResult.Builder> implements
      InviteCoshoppersResultOrBuilder {
    /**
     * Private constructor; invite results come through Result field 4 or direct parsing.
     */
    private InviteCoshoppersResult() {
    }
    public static final int COSHOPPERS_FIELD_NUMBER = 1;
    /**
     * Invited coshoppers; starts as the shared immutable empty list and is copied on the first
     * write, like the list result's field.
     */
    private com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> coshoppers_ =
        emptyProtobufList();
    /**
     * <pre>
     * List of invited coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    public java.util.List<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> getCoshoppersList() {
      // Returns the backing list, which is immutable on a built or parsed message.
      return coshoppers_;
    }
    /**
     * <pre>
     * List of invited coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    public java.util.List<? extends com.galvedex.mobile.webservices.CoshoppingApiResult.CoshopperOrBuilder> 
        getCoshoppersOrBuilderList() {
      return coshoppers_;
    }
    /**
     * <pre>
     * List of invited coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    public int getCoshoppersCount() {
      // Count of invited coshoppers; independent of how many entries the errors map has.
      return coshoppers_.size();
    }
    /**
     * <pre>
     * List of invited coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    public com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshoppers(int index) {
      // Element by position; an out-of-range index throws.
      return coshoppers_.get(index);
    }
    /**
     * <pre>
     * List of invited coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    public com.galvedex.mobile.webservices.CoshoppingApiResult.CoshopperOrBuilder getCoshoppersOrBuilder(
        int index) {
      return coshoppers_.get(index);
    }
    /**
     * Replaces an immutable list with a modifiable copy before any change; a modifiable list is
     * kept.
     */
    private void ensureCoshoppersIsMutable() {
      if (!coshoppers_.isModifiable()) {
        coshoppers_ =
            mutableCopy(coshoppers_);
       }
    }

    /**
     * <pre>
     * List of invited coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void setCoshoppers(
        int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      // Null is rejected before the list is copied.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCoshoppersIsMutable();
      coshoppers_.set(index, value);
    }
    /**
     * <pre>
     * List of invited coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void setCoshoppers(
        int index,
        com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
      ensureCoshoppersIsMutable();
      // Sets a built snapshot at index after making the list modifiable.
      coshoppers_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * List of invited coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void addCoshoppers(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCoshoppersIsMutable();
      // Appends the value after making the list modifiable.
      coshoppers_.add(value);
    }
    /**
     * <pre>
     * List of invited coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void addCoshoppers(
        int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCoshoppersIsMutable();
      // Inserts before index; later elements move one place right.
      coshoppers_.add(index, value);
    }
    /**
     * <pre>
     * List of invited coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void addCoshoppers(
        com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
      ensureCoshoppersIsMutable();
      // Appends a snapshot of the builder's current state.
      coshoppers_.add(builderForValue.build());
    }
    /**
     * <pre>
     * List of invited coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void addCoshoppers(
        int index,
        com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
      ensureCoshoppersIsMutable();
      // Inserts a built snapshot at index.
      coshoppers_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * List of invited coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void addAllCoshoppers(
        Iterable<? extends com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> values) {
      ensureCoshoppersIsMutable();
      // Appends every element of values in order after making the list modifiable.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, coshoppers_);
    }
    /**
     * <pre>
     * List of invited coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void clearCoshoppers() {
      // Swaps in the shared empty list instead of clearing in place.
      coshoppers_ = emptyProtobufList();
    }
    /**
     * <pre>
     * List of invited coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    private void removeCoshoppers(int index) {
      ensureCoshoppersIsMutable();
      // Removes one element and shifts later ones left.
      coshoppers_.remove(index);
    }

    /**
     * On the wire the map is a sequence of field-2 entry messages, each holding one key (entry
     * field 1) and one value (entry field 2).
     */
    public static final int ERRORS_FIELD_NUMBER = 2;
    /**
     * Holds the entry template in a nested class so it is created only when the errors map is
     * first used; key and value are both STRING on the wire.
     */
    private static final class ErrorsDefaultEntryHolder {
      static final com.google.protobuf.MapEntryLite<
          String, String> defaultEntry =
              com.google.protobuf.MapEntryLite
              .<String, String>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");
    }
    /**
     * Starts as the shared empty map field; internalGetMutableErrors swaps in a private mutable
     * copy before any write.
     */
    private com.google.protobuf.MapFieldLite<
        String, String> errors_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetErrors() {
      // Raw map field for reads; it may be the shared immutable empty map, so nothing may be
      // written through it.
      return errors_;
    }
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetMutableErrors() {
      // Copies an immutable map field, such as the shared empty one or a frozen one, before
      // returning it for writing; a mutable one is returned as is.
      if (!errors_.isMutable()) {
        errors_ = errors_.mutableCopy();
      }
      return errors_;
    }

    /**
     * Number of distinct error keys; a key put twice counts once.
     */
    public int getErrorsCount() {
      return internalGetErrors().size();
    }
    /**
     * <code>map&lt;string, string&gt; errors = 2;</code>
     */

    public boolean containsErrors(
        String key) {
      // Null keys are refused outright rather than answered false.
      if (key == null) { throw new NullPointerException(); }
      return internalGetErrors().containsKey(key);
    }
    /**
     * Use {@link #getErrorsMap()} instead.
     */
    @Deprecated
    public java.util.Map<String, String> getErrors() {
      // Older accessor; returns the same unmodifiable view as getErrorsMap.
      return getErrorsMap();
    }
    /**
     * <code>map&lt;string, string&gt; errors = 2;</code>
     */

    public java.util.Map<String, String> getErrorsMap() {
      // Read-only view of the errors; changes must go through the Builder.
      return java.util.Collections.unmodifiableMap(
          internalGetErrors());
    }
    /**
     * <code>map&lt;string, string&gt; errors = 2;</code>
     */

    public String getErrorsOrDefault(
        String key,
        String defaultValue) {
      // Null key is refused, while defaultValue may be null and is then returned for absent keys.
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, String> map =
          internalGetErrors();
      // Tests containsKey rather than checking get() for null, so a present key always returns its
      // stored value.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; errors = 2;</code>
     */

    public String getErrorsOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, String> map =
          internalGetErrors();
      // An absent key throws IllegalArgumentException instead of returning null.
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    private java.util.Map<String, String>
    getMutableErrorsMap() {
      // Mutable access used only by the Builder, and only after its copyOnWrite has given it a
      // private instance.
      return internalGetMutableErrors();
    }

    /**
     * Writes invited coshoppers as field-1 entries, then the errors as field-2 entries in the
     * map's iteration order, then unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < coshoppers_.size(); i++) {
        output.writeMessage(1, coshoppers_.get(i));
      }
      for (java.util.Map.Entry<String, String> entry
           : internalGetErrors().entrySet()) {
        // Each map entry is serialised as its own length-delimited field-2 message containing the
        // key and the value.
        ErrorsDefaultEntryHolder.defaultEntry.serializeTo(output, 2, entry.getKey(), entry.getValue());
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < coshoppers_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, coshoppers_.get(i));
      }
      for (java.util.Map.Entry<String, String> entry
           : internalGetErrors().entrySet()) {
        // Example: key "a" with value "bad" gives an entry body of (1+1+1) + (1+1+3) = 8 bytes; as
        // field 2 it adds one tag and one length byte, 10 in all.
        size += ErrorsDefaultEntryHolder.defaultEntry.computeMessageSize(2, entry.getKey(), entry.getValue());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses an invite result; both the coshopper list and the errors map are rebuilt entry by
     * entry.
     */
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder for an empty invite result with no coshoppers and no errors.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code CoshoppingApiResult.InviteCoshoppersResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult, Builder> implements
        com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResultOrBuilder {
      // Construct using com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult.newBuilder()
      private Builder() {
        // The builder's instance starts with the shared empty list and map, copied on first write.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * List of invited coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public java.util.List<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> getCoshoppersList() {
        // Unmodifiable view of the builder's current list.
        return java.util.Collections.unmodifiableList(
            instance.getCoshoppersList());
      }
      /**
       * <pre>
       * List of invited coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public int getCoshoppersCount() {
        return instance.getCoshoppersCount();
      }/**
       * <pre>
       * List of invited coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshoppers(int index) {
        return instance.getCoshoppers(index);
      }
      /**
       * <pre>
       * List of invited coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder setCoshoppers(
          int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        copyOnWrite();
        // Sets an element on the builder's own copy of the instance.
        instance.setCoshoppers(index, value);
        return this;
      }
      /**
       * <pre>
       * List of invited coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder setCoshoppers(
          int index,
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
        copyOnWrite();
        instance.setCoshoppers(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * List of invited coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder addCoshoppers(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        copyOnWrite();
        // Appends to the builder's list after copyOnWrite.
        instance.addCoshoppers(value);
        return this;
      }
      /**
       * <pre>
       * List of invited coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder addCoshoppers(
          int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        copyOnWrite();
        // Inserts at index on the builder's list.
        instance.addCoshoppers(index, value);
        return this;
      }
      /**
       * <pre>
       * List of invited coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder addCoshoppers(
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
        copyOnWrite();
        // Appends a built snapshot on the builder's list.
        instance.addCoshoppers(builderForValue);
        return this;
      }
      /**
       * <pre>
       * List of invited coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder addCoshoppers(
          int index,
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
        copyOnWrite();
        // Inserts a built snapshot at index on the builder's list.
        instance.addCoshoppers(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * List of invited coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder addAllCoshoppers(
          Iterable<? extends com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> values) {
        copyOnWrite();
        // Bulk append on the builder's list.
        instance.addAllCoshoppers(values);
        return this;
      }
      /**
       * <pre>
       * List of invited coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder clearCoshoppers() {
        copyOnWrite();
        // Resets the builder's list to the shared empty one.
        instance.clearCoshoppers();
        return this;
      }
      /**
       * <pre>
       * List of invited coshoppers. If list is empty, set contains no elements.
       * </pre>
       *
       * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
       */
      public Builder removeCoshoppers(int index) {
        copyOnWrite();
        // Removes the element at index from the builder's list.
        instance.removeCoshoppers(index);
        return this;
      }


      public int getErrorsCount() {
        // Read through the unmodifiable map of the current instance, so it reflects puts made on
        // this builder.
        return instance.getErrorsMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; errors = 2;</code>
       */

      public boolean containsErrors(
          String key) {
        // Null key refused before the lookup.
        if (key == null) { throw new NullPointerException(); }
        return instance.getErrorsMap().containsKey(key);
      }

      public Builder clearErrors() {
        // After copyOnWrite, empties the builder's own mutable copy of the map; the map of any
        // result built earlier keeps its entries.
        copyOnWrite();
        instance.getMutableErrorsMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; errors = 2;</code>
       */

      public Builder removeErrors(
          String key) {
        // The key is checked before copyOnWrite, so a null key fails without copying the instance.
        if (key == null) { throw new NullPointerException(); }
        copyOnWrite();
        instance.getMutableErrorsMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getErrorsMap()} instead.
       */
      @Deprecated
      public java.util.Map<String, String> getErrors() {
        // Deprecated alias of getErrorsMap.
        return getErrorsMap();
      }
      /**
       * <code>map&lt;string, string&gt; errors = 2;</code>
       */
      public java.util.Map<String, String> getErrorsMap() {
        // Wraps the instance's already unmodifiable view once more; callers cannot write through
        // it.
        return java.util.Collections.unmodifiableMap(
            instance.getErrorsMap());
      }
      /**
       * <code>map&lt;string, string&gt; errors = 2;</code>
       */

      public String getErrorsOrDefault(
          String key,
          String defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, String> map =
            instance.getErrorsMap();
        // Stored values are returned for present keys; defaultValue only for keys that are absent.
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; errors = 2;</code>
       */

      public String getErrorsOrThrow(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, String> map =
            instance.getErrorsMap();
        // Missing keys throw IllegalArgumentException, matching the message's own accessor.
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder putErrors(
          String key,
          String value) {
        // Both key and value are null-checked before copyOnWrite, so a rejected call leaves the
        // builder untouched; an existing key has its value replaced.
        if (key == null) { throw new NullPointerException(); }
        if (value == null) { throw new NullPointerException(); }
        copyOnWrite();
        instance.getMutableErrorsMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; errors = 2;</code>
       */

      public Builder putAllErrors(
          java.util.Map<String, String> values) {
        // Copies every entry of values into the builder's map; keys already present take the new
        // value.
        copyOnWrite();
        instance.getMutableErrorsMap().putAll(values);
        return this;
      }
    }
    /**
     * Dispatch point for the invite result, which has both a list and a map to freeze, merge and
     * parse.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes both collections; without this a built result's list or map could still be
          // changed by later writes.
          coshoppers_.makeImmutable();
          errors_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult other = (com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult) arg1;
          // Merging appends other's coshoppers after this one's, keeping order.
          coshoppers_= visitor.visitList(coshoppers_, other.coshoppers_);
          // Merging puts other's entries over this map, so for a key in both messages the value
          // from other wins.
          errors_= visitor.visitMap(
              errors_, other.internalGetErrors());
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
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
                // Tag 10 is field 1: one invited coshopper, appended after making the list
                // modifiable.
                case 10: {
                  if (!coshoppers_.isModifiable()) {
                    coshoppers_ =
                        mutableCopy(coshoppers_);
                  }
                  coshoppers_.add(
                      input.readMessage(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.parser(), extensionRegistry));
                  break;
                }
                // Tag 18 is field 2: one map entry. The map is made mutable first, then parseInto
                // reads the key and value and puts them, so a key seen twice keeps the later
                // value.
                case 18: {
                  if (!errors_.isMutable()) {
                    errors_ = errors_.mutableCopy();
                  }
                  ErrorsDefaultEntryHolder.defaultEntry.parseInto(errors_, input, extensionRegistry);
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partial result, with whatever coshoppers and errors were read, is attached
                // to the exception.
                throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
                throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Fallthrough target once parsing completes.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy parser creation guarded by the class lock.
          if (PARSER == null) {
            synchronized (com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult.class) {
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
     * Frozen empty invite result; its makeImmutable call freezes both the empty list and the empty
     * map.
     */
    private static final com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult> PARSER;

    public static com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view covering the invited coshoppers and all error-map lookups.
   */
  public interface InviteCoshoppersResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * List of invited coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    java.util.List<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> 
        getCoshoppersList();
    /**
     * <pre>
     * List of invited coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshoppers(int index);
    /**
     * <pre>
     * List of invited coshoppers. If list is empty, set contains no elements.
     * </pre>
     *
     * <code>repeated .com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshoppers = 1;</code>
     */
    int getCoshoppersCount();

    /**
     * <code>map&lt;string, string&gt; errors = 2;</code>
     */
    int getErrorsCount();
    /**
     * <code>map&lt;string, string&gt; errors = 2;</code>
     */
    boolean containsErrors(
        String key);
    /**
     * Use {@link #getErrorsMap()} instead.
     */
    @Deprecated
    java.util.Map<String, String>
    getErrors();
    /**
     * <code>map&lt;string, string&gt; errors = 2;</code>
     */
    java.util.Map<String, String>
    getErrorsMap();
    /**
     * <code>map&lt;string, string&gt; errors = 2;</code>
     */

    String getErrorsOrDefault(
        String key,
        String defaultValue);
    /**
     * <code>map&lt;string, string&gt; errors = 2;</code>
     */

    String getErrorsOrThrow(
        String key);
  }
  /**
   * Protobuf type {@code CoshoppingApiResult.Result}
   */
  public  static final class Result extends
      com.google.protobuf.GeneratedMessageLite<
          Result, Result.Builder> implements
      ResultOrBuilder {
    /**
     * Private constructor; a Result is built, or parsed from the whole reply bytes.
     */
    private Result() {
    }
    /**
     * Names which member of the response slot is filled; the numbers equal the field numbers 4 to
     * 8, and 0 means none is set.
     */
    public enum ResponseCase
        implements com.google.protobuf.Internal.EnumLite {
      INVITERESPONSE(4),
      UPDATERESPONSE(5),
      LISTRESPONSE(6),
      DELETERESPONSE(7),
      GETOUTGOINGLINKSTATUSRESULT(8),
      /**
       * Number 0 is no field number; it stands for an empty slot.
       */
      RESPONSE_NOT_SET(0);
      private final int value;
      private ResponseCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static ResponseCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Numbers 1 to 3 give null because those fields (apiVersion, code, message) are not part of
       * the slot.
       */
      public static ResponseCase forNumber(int value) {
        switch (value) {
          case 4: return INVITERESPONSE;
          case 5: return UPDATERESPONSE;
          case 6: return LISTRESPONSE;
          case 7: return DELETERESPONSE;
          case 8: return GETOUTGOINGLINKSTATUSRESULT;
          case 0: return RESPONSE_NOT_SET;
          default: return null;
        }
      }
      /**
       * Returns the field number of the member, e.g. LISTRESPONSE gives 6.
       */
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * responseCase_ is only ever assigned 0 or 4 to 8 in this class, so this never returns null.
     */
    public ResponseCase
    getResponseCase() {
      return ResponseCase.forNumber(
          responseCase_);
    }

    /**
     * Resets both halves together, so no getter later casts a leftover object under the wrong
     * case.
     */
    private void clearResponse() {
      responseCase_ = 0;
      response_ = null;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark apiVersion, responseCode and responseMessage as present; the slot
     * uses responseCase_ instead of a bit.
     */
    private int bitField0_;
    public static final int APIVERSION_FIELD_NUMBER = 1;
    /**
     * Zero until set; hasApiVersion tells an explicit 0 from an unset field.
     */
    private int apiVersion_;
    /**
     * <pre>
     * API version.
     * </pre>
     *
     * <code>required int32 apiVersion = 1;</code>
     */
    public boolean hasApiVersion() {
      // Presence of field 1, independent of its value.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * API version.
     * </pre>
     *
     * <code>required int32 apiVersion = 1;</code>
     */
    public int getApiVersion() {
      return apiVersion_;
    }
    /**
     * <pre>
     * API version.
     * </pre>
     *
     * <code>required int32 apiVersion = 1;</code>
     */
    private void setApiVersion(int value) {
      // Sets the bit before storing, so even a version of 0 is written to the wire.
      bitField0_ |= 0x00000001;
      apiVersion_ = value;
    }
    /**
     * <pre>
     * API version.
     * </pre>
     *
     * <code>required int32 apiVersion = 1;</code>
     */
    private void clearApiVersion() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Clears presence and returns the value to 0.
      apiVersion_ = 0;
    }

    public static final int RESPONSECODE_FIELD_NUMBER = 2;
    /**
     * 0 when unset, the same as the declared default of 0, so getResponseCode alone cannot tell a
     * sent 0 from an absent field; hasResponseCode can.
     */
    private int responseCode_;
    /**
     * <pre>
     * 0 on success, internal service code otherwise.
     * </pre>
     *
     * <code>optional int32 responseCode = 2 [default = 0];</code>
     */
    public boolean hasResponseCode() {
      // Presence of field 2, whose value may legitimately be 0.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * 0 on success, internal service code otherwise.
     * </pre>
     *
     * <code>optional int32 responseCode = 2 [default = 0];</code>
     */
    public int getResponseCode() {
      return responseCode_;
    }
    /**
     * <pre>
     * 0 on success, internal service code otherwise.
     * </pre>
     *
     * <code>optional int32 responseCode = 2 [default = 0];</code>
     */
    private void setResponseCode(int value) {
      bitField0_ |= 0x00000002;
      // Marks the code present and stores it; negative values are accepted and written as int32
      // varints.
      responseCode_ = value;
    }
    /**
     * <pre>
     * 0 on success, internal service code otherwise.
     * </pre>
     *
     * <code>optional int32 responseCode = 2 [default = 0];</code>
     */
    private void clearResponseCode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Clears presence and restores 0, the declared default.
      responseCode_ = 0;
    }

    public static final int RESPONSEMESSAGE_FIELD_NUMBER = 3;
    /**
     * Never null: both setters reject null, and clearing restores the default instance's value.
     */
    private String responseMessage_ = "";
    /**
     * <pre>
     * Internal service error message, if any.
     * </pre>
     *
     * <code>optional string responseMessage = 3;</code>
     */
    public boolean hasResponseMessage() {
      // Presence of field 3 according to bit 0x4.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     * Internal service error message, if any.
     * </pre>
     *
     * <code>optional string responseMessage = 3;</code>
     */
    public String getResponseMessage() {
      // Returns the stored string, which stays non-null whether or not the field is present.
      return responseMessage_;
    }
    /**
     * <pre>
     * Internal service error message, if any.
     * </pre>
     *
     * <code>optional string responseMessage = 3;</code>
     */
    public com.google.protobuf.ByteString
        getResponseMessageBytes() {
      // Encodes the string to UTF-8 on every call; nothing is cached.
      return com.google.protobuf.ByteString.copyFromUtf8(responseMessage_);
    }
    /**
     * <pre>
     * Internal service error message, if any.
     * </pre>
     *
     * <code>optional string responseMessage = 3;</code>
     */
    private void setResponseMessage(
        String value) {
      // Null refused before bit 0x4 changes.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      // Stores the string as given; its UTF-8 encoding is computed only when writing or sizing.
      responseMessage_ = value;
    }
    /**
     * <pre>
     * Internal service error message, if any.
     * </pre>
     *
     * <code>optional string responseMessage = 3;</code>
     */
    private void clearResponseMessage() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Clearing takes the value from the default instance rather than a literal, so both stay the
      // same.
      responseMessage_ = getDefaultInstance().getResponseMessage();
    }
    /**
     * <pre>
     * Internal service error message, if any.
     * </pre>
     *
     * <code>optional string responseMessage = 3;</code>
     */
    private void setResponseMessageBytes(
        com.google.protobuf.ByteString value) {
      // Null refused before anything changes.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      // Decodes the bytes as UTF-8 and keeps only the string; that form is what writeTo and the
      // getter use.
      responseMessage_ = value.toStringUtf8();
    }

    /**
     * Field numbers 4 to 8 all share one storage slot, tracked by responseCase_ instead of
     * bitField0_.
     */
    public static final int INVITERESPONSE_FIELD_NUMBER = 4;
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult inviteResponse = 4;</code>
     */
    public boolean hasInviteResponse() {
      // Presence is the case number, not a bit: true only while the slot holds the invite result.
      return responseCase_ == 4;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult inviteResponse = 4;</code>
     */
    public com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult getInviteResponse() {
      // The cast holds because response_ is an InviteCoshoppersResult whenever responseCase_ is 4;
      // with another member, or none, the default invite result is returned.
      if (responseCase_ == 4) {
         return (com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult) response_;
      }
      return com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult.getDefaultInstance();
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult inviteResponse = 4;</code>
     */
    private void setInviteResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult value) {
      // Null refused before the slot changes.
      if (value == null) {
        throw new NullPointerException();
      }
      // Replaces whatever response was there: with listResponse set (case 6), this call overwrites
      // response_ and switches the case to 4, so hasListResponse turns false.
      response_ = value;
      responseCase_ = 4;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult inviteResponse = 4;</code>
     */
    private void setInviteResponse(
        com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult.Builder builderForValue) {
      // Builds the given builder and puts the result in the slot, evicting any other member.
      response_ = builderForValue.build();
      responseCase_ = 4;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult inviteResponse = 4;</code>
     */
    private void mergeInviteResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult value) {
      // Merges only when the slot already holds a non-default invite result; if another member is
      // set, or none, value replaces it outright.
      if (responseCase_ == 4 &&
          response_ != com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult.getDefaultInstance()) {
        response_ = com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult.newBuilder((com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult) response_)
            .mergeFrom(value).buildPartial();
      } else {
        response_ = value;
      }
      responseCase_ = 4;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult inviteResponse = 4;</code>
     */
    private void clearInviteResponse() {
      // Acts only when the invite result is the member set, so clearing it while updateResponse is
      // set leaves the update in place.
      if (responseCase_ == 4) {
        responseCase_ = 0;
        response_ = null;
      }
    }

    /**
     * Second slot member; setting it evicts any of fields 4, 6, 7 or 8.
     */
    public static final int UPDATERESPONSE_FIELD_NUMBER = 5;
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult updateResponse = 5;</code>
     */
    public boolean hasUpdateResponse() {
      // True only while responseCase_ is 5.
      return responseCase_ == 5;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult updateResponse = 5;</code>
     */
    public com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult getUpdateResponse() {
      // Casts only under case 5; otherwise hands back the empty update result.
      if (responseCase_ == 5) {
         return (com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult) response_;
      }
      return com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult.getDefaultInstance();
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult updateResponse = 5;</code>
     */
    private void setUpdateResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult value) {
      // Null refused; the slot keeps its current member.
      if (value == null) {
        throw new NullPointerException();
      }
      // Stores value and switches the case to 5, dropping any other member.
      response_ = value;
      responseCase_ = 5;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult updateResponse = 5;</code>
     */
    private void setUpdateResponse(
        com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult.Builder builderForValue) {
      // Builds the builder's state and installs it as the slot's update member.
      response_ = builderForValue.build();
      responseCase_ = 5;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult updateResponse = 5;</code>
     */
    private void mergeUpdateResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult value) {
      // Merges into a held, non-default update result; any other state gets value directly.
      if (responseCase_ == 5 &&
          response_ != com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult.getDefaultInstance()) {
        response_ = com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult.newBuilder((com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult) response_)
            .mergeFrom(value).buildPartial();
      } else {
        response_ = value;
      }
      responseCase_ = 5;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult updateResponse = 5;</code>
     */
    private void clearUpdateResponse() {
      // No-op unless the update result is the member set.
      if (responseCase_ == 5) {
        responseCase_ = 0;
        response_ = null;
      }
    }

    /**
     * Third slot member, carrying the coshopper list.
     */
    public static final int LISTRESPONSE_FIELD_NUMBER = 6;
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult listResponse = 6;</code>
     */
    public boolean hasListResponse() {
      // True only while responseCase_ is 6.
      return responseCase_ == 6;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult listResponse = 6;</code>
     */
    public com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult getListResponse() {
      // Returns the held list result under case 6, otherwise the empty one, whose list has no
      // elements.
      if (responseCase_ == 6) {
         return (com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult) response_;
      }
      return com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult.getDefaultInstance();
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult listResponse = 6;</code>
     */
    private void setListResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult value) {
      // Null refused before the slot changes.
      if (value == null) {
        throw new NullPointerException();
      }
      // Installs the list result as the slot member, evicting any other.
      response_ = value;
      responseCase_ = 6;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult listResponse = 6;</code>
     */
    private void setListResponse(
        com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult.Builder builderForValue) {
      // Builds and installs the list result; later edits to its builder do not reach this Result.
      response_ = builderForValue.build();
      responseCase_ = 6;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult listResponse = 6;</code>
     */
    private void mergeListResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult value) {
      // Merging into a held list result appends value's coshoppers after the existing ones, per
      // the list's merge rule.
      if (responseCase_ == 6 &&
          response_ != com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult.getDefaultInstance()) {
        response_ = com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult.newBuilder((com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult) response_)
            .mergeFrom(value).buildPartial();
      } else {
        response_ = value;
      }
      responseCase_ = 6;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult listResponse = 6;</code>
     */
    private void clearListResponse() {
      // Leaves the slot alone unless the list result is the current member.
      if (responseCase_ == 6) {
        responseCase_ = 0;
        response_ = null;
      }
    }

    /**
     * Fourth slot member, reporting a deleted coshopper.
     */
    public static final int DELETERESPONSE_FIELD_NUMBER = 7;
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult deleteResponse = 7;</code>
     */
    public boolean hasDeleteResponse() {
      // True only while responseCase_ is 7.
      return responseCase_ == 7;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult deleteResponse = 7;</code>
     */
    public com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult getDeleteResponse() {
      // Casts only under case 7; otherwise returns the empty delete result.
      if (responseCase_ == 7) {
         return (com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult) response_;
      }
      return com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult.getDefaultInstance();
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult deleteResponse = 7;</code>
     */
    private void setDeleteResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult value) {
      // Null refused before the slot changes.
      if (value == null) {
        throw new NullPointerException();
      }
      // Puts the delete result in the slot, replacing any other member.
      response_ = value;
      responseCase_ = 7;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult deleteResponse = 7;</code>
     */
    private void setDeleteResponse(
        com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult.Builder builderForValue) {
      // Builds and installs the delete result.
      response_ = builderForValue.build();
      responseCase_ = 7;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult deleteResponse = 7;</code>
     */
    private void mergeDeleteResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult value) {
      // Merges into a held, non-default delete result, else stores value.
      if (responseCase_ == 7 &&
          response_ != com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult.getDefaultInstance()) {
        response_ = com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult.newBuilder((com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult) response_)
            .mergeFrom(value).buildPartial();
      } else {
        response_ = value;
      }
      responseCase_ = 7;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult deleteResponse = 7;</code>
     */
    private void clearDeleteResponse() {
      // Only clears when case 7 is current.
      if (responseCase_ == 7) {
        responseCase_ = 0;
        response_ = null;
      }
    }

    /**
     * Fifth slot member, carrying the outgoing link status of an owner.
     */
    public static final int GETOUTGOINGLINKSTATUSRESULT_FIELD_NUMBER = 8;
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getOutgoingLinkStatusResult = 8;</code>
     */
    public boolean hasGetOutgoingLinkStatusResult() {
      // True only while responseCase_ is 8.
      return responseCase_ == 8;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getOutgoingLinkStatusResult = 8;</code>
     */
    public com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getGetOutgoingLinkStatusResult() {
      // Returns the held link-status result under case 8, or the empty one otherwise.
      if (responseCase_ == 8) {
         return (com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult) response_;
      }
      return com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult.getDefaultInstance();
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getOutgoingLinkStatusResult = 8;</code>
     */
    private void setGetOutgoingLinkStatusResult(com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult value) {
      // Null refused before the slot changes.
      if (value == null) {
        throw new NullPointerException();
      }
      // Installs the link-status result, displacing any other member.
      response_ = value;
      responseCase_ = 8;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getOutgoingLinkStatusResult = 8;</code>
     */
    private void setGetOutgoingLinkStatusResult(
        com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult.Builder builderForValue) {
      // Builds and installs the link-status result.
      response_ = builderForValue.build();
      responseCase_ = 8;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getOutgoingLinkStatusResult = 8;</code>
     */
    private void mergeGetOutgoingLinkStatusResult(com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult value) {
      // Merges into a held, non-default link-status result; otherwise value replaces the slot
      // contents.
      if (responseCase_ == 8 &&
          response_ != com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult.getDefaultInstance()) {
        response_ = com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult.newBuilder((com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult) response_)
            .mergeFrom(value).buildPartial();
      } else {
        response_ = value;
      }
      responseCase_ = 8;
    }
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getOutgoingLinkStatusResult = 8;</code>
     */
    private void clearGetOutgoingLinkStatusResult() {
      // Clears only when case 8 is current.
      if (responseCase_ == 8) {
        responseCase_ = 0;
        response_ = null;
      }
    }

    /**
     * Case number of the filled slot: 0 for none, otherwise the field number 4 to 8 of the
     * response held.
     */
    private int responseCase_ = 0;
    /**
     * Holds the one response object, typed as Object because it can be any of five message types;
     * null when responseCase_ is 0.
     */
    private java.lang.Object response_;

    /**
     * Only one of the five response branches can match, since responseCase_ holds a single number;
     * apiVersion, code and message come first by field number.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, apiVersion_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, responseCode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Writes through the getter, so the stored string is UTF-8 encoded with its length prefix.
        output.writeString(3, getResponseMessage());
      }
      if (responseCase_ == 4) {
        output.writeMessage(4, (com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult) response_);
      }
      if (responseCase_ == 5) {
        output.writeMessage(5, (com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult) response_);
      }
      if (responseCase_ == 6) {
        output.writeMessage(6, (com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult) response_);
      }
      if (responseCase_ == 7) {
        output.writeMessage(7, (com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult) response_);
      }
      if (responseCase_ == 8) {
        output.writeMessage(8, (com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult) response_);
      }
      // Unknown fields come last, after the slot member.
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      // Example: apiVersion=1, responseCode=0 explicitly set and message "busy" cost 2 + 2 + (1
      // tag + 1 length + 4) = 10 bytes before the response member and unknown fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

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
      // At most one of these five branches adds bytes, matching the single branch writeTo emits.
      if (responseCase_ == 4) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, (com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult) response_);
      }
      if (responseCase_ == 5) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, (com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult) response_);
      }
      if (responseCase_ == 6) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, (com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult) response_);
      }
      if (responseCase_ == 7) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, (com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult) response_);
      }
      if (responseCase_ == 8) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, (com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult) response_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a full reply: version, code, message and at most one response member, recursing into
     * the nested result types.
     */
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder for an empty Result with nothing present and the slot empty.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.CoshoppingApiResult.Result prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * Only one of the response types can have a value
     * </pre>
     *
     * Protobuf type {@code CoshoppingApiResult.Result}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.CoshoppingApiResult.Result, Builder> implements
        com.galvedex.mobile.webservices.CoshoppingApiResult.ResultOrBuilder {
      // Construct using com.galvedex.mobile.webservices.CoshoppingApiResult.Result.newBuilder()
      private Builder() {
        // The builder edits a mutable copy of the empty default whose responseCase_ is 0.
        super(DEFAULT_INSTANCE);
      }

      /**
       * Reads the case from the builder's current instance.
       */
      public ResponseCase
          getResponseCase() {
        return instance.getResponseCase();
      }

      public Builder clearResponse() {
        // Copies on write, then empties the slot on the copy; scalar fields are untouched.
        copyOnWrite();
        instance.clearResponse();
        return this;
      }


      /**
       * <pre>
       * API version.
       * </pre>
       *
       * <code>required int32 apiVersion = 1;</code>
       */
      public boolean hasApiVersion() {
        // Presence of apiVersion on the builder's instance.
        return instance.hasApiVersion();
      }
      /**
       * <pre>
       * API version.
       * </pre>
       *
       * <code>required int32 apiVersion = 1;</code>
       */
      public int getApiVersion() {
        return instance.getApiVersion();
      }
      /**
       * <pre>
       * API version.
       * </pre>
       *
       * <code>required int32 apiVersion = 1;</code>
       */
      public Builder setApiVersion(int value) {
        copyOnWrite();
        // Sets the version on the builder's copy and marks it present.
        instance.setApiVersion(value);
        return this;
      }
      /**
       * <pre>
       * API version.
       * </pre>
       *
       * <code>required int32 apiVersion = 1;</code>
       */
      public Builder clearApiVersion() {
        copyOnWrite();
        // Unsets the version on the builder's copy.
        instance.clearApiVersion();
        return this;
      }

      /**
       * <pre>
       * 0 on success, internal service code otherwise.
       * </pre>
       *
       * <code>optional int32 responseCode = 2 [default = 0];</code>
       */
      public boolean hasResponseCode() {
        return instance.hasResponseCode();
      }
      /**
       * <pre>
       * 0 on success, internal service code otherwise.
       * </pre>
       *
       * <code>optional int32 responseCode = 2 [default = 0];</code>
       */
      public int getResponseCode() {
        return instance.getResponseCode();
      }
      /**
       * <pre>
       * 0 on success, internal service code otherwise.
       * </pre>
       *
       * <code>optional int32 responseCode = 2 [default = 0];</code>
       */
      public Builder setResponseCode(int value) {
        copyOnWrite();
        // Marks the code present even when it is 0.
        instance.setResponseCode(value);
        return this;
      }
      /**
       * <pre>
       * 0 on success, internal service code otherwise.
       * </pre>
       *
       * <code>optional int32 responseCode = 2 [default = 0];</code>
       */
      public Builder clearResponseCode() {
        copyOnWrite();
        // Returns the code to unset and 0.
        instance.clearResponseCode();
        return this;
      }

      /**
       * <pre>
       * Internal service error message, if any.
       * </pre>
       *
       * <code>optional string responseMessage = 3;</code>
       */
      public boolean hasResponseMessage() {
        return instance.hasResponseMessage();
      }
      /**
       * <pre>
       * Internal service error message, if any.
       * </pre>
       *
       * <code>optional string responseMessage = 3;</code>
       */
      public String getResponseMessage() {
        return instance.getResponseMessage();
      }
      /**
       * <pre>
       * Internal service error message, if any.
       * </pre>
       *
       * <code>optional string responseMessage = 3;</code>
       */
      public com.google.protobuf.ByteString
          getResponseMessageBytes() {
        return instance.getResponseMessageBytes();
      }
      /**
       * <pre>
       * Internal service error message, if any.
       * </pre>
       *
       * <code>optional string responseMessage = 3;</code>
       */
      public Builder setResponseMessage(
          String value) {
        copyOnWrite();
        // Null throws in the instance setter after copyOnWrite has run; the message stays as it
        // was.
        instance.setResponseMessage(value);
        return this;
      }
      /**
       * <pre>
       * Internal service error message, if any.
       * </pre>
       *
       * <code>optional string responseMessage = 3;</code>
       */
      public Builder clearResponseMessage() {
        copyOnWrite();
        // Restores the default message on the builder's copy and clears presence.
        instance.clearResponseMessage();
        return this;
      }
      /**
       * <pre>
       * Internal service error message, if any.
       * </pre>
       *
       * <code>optional string responseMessage = 3;</code>
       */
      public Builder setResponseMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Decodes the UTF-8 bytes on the builder's copy; null is refused by the instance method.
        instance.setResponseMessageBytes(value);
        return this;
      }

      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult inviteResponse = 4;</code>
       */
      public boolean hasInviteResponse() {
        return instance.hasInviteResponse();
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult inviteResponse = 4;</code>
       */
      public com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult getInviteResponse() {
        return instance.getInviteResponse();
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult inviteResponse = 4;</code>
       */
      public Builder setInviteResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult value) {
        copyOnWrite();
        // Puts the invite result into the builder's slot, replacing any other member already set
        // on this builder.
        instance.setInviteResponse(value);
        return this;
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult inviteResponse = 4;</code>
       */
      public Builder setInviteResponse(
          com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult.Builder builderForValue) {
        copyOnWrite();
        // Builds and installs an invite result on the builder's copy.
        instance.setInviteResponse(builderForValue);
        return this;
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult inviteResponse = 4;</code>
       */
      public Builder mergeInviteResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult value) {
        copyOnWrite();
        // Merges into the builder's held invite result when one is present.
        instance.mergeInviteResponse(value);
        return this;
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult inviteResponse = 4;</code>
       */
      public Builder clearInviteResponse() {
        copyOnWrite();
        // Clears the invite result only if it is the current member.
        instance.clearInviteResponse();
        return this;
      }

      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult updateResponse = 5;</code>
       */
      public boolean hasUpdateResponse() {
        return instance.hasUpdateResponse();
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult updateResponse = 5;</code>
       */
      public com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult getUpdateResponse() {
        return instance.getUpdateResponse();
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult updateResponse = 5;</code>
       */
      public Builder setUpdateResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult value) {
        copyOnWrite();
        // Installs an update result on the builder, evicting other members.
        instance.setUpdateResponse(value);
        return this;
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult updateResponse = 5;</code>
       */
      public Builder setUpdateResponse(
          com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult.Builder builderForValue) {
        copyOnWrite();
        instance.setUpdateResponse(builderForValue);
        return this;
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult updateResponse = 5;</code>
       */
      public Builder mergeUpdateResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult value) {
        copyOnWrite();
        // Merges into the builder's held update result, or replaces the slot if another member is
        // set.
        instance.mergeUpdateResponse(value);
        return this;
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult updateResponse = 5;</code>
       */
      public Builder clearUpdateResponse() {
        copyOnWrite();
        instance.clearUpdateResponse();
        return this;
      }

      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult listResponse = 6;</code>
       */
      public boolean hasListResponse() {
        return instance.hasListResponse();
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult listResponse = 6;</code>
       */
      public com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult getListResponse() {
        return instance.getListResponse();
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult listResponse = 6;</code>
       */
      public Builder setListResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult value) {
        copyOnWrite();
        // Installs a list result on the builder, evicting other members.
        instance.setListResponse(value);
        return this;
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult listResponse = 6;</code>
       */
      public Builder setListResponse(
          com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult.Builder builderForValue) {
        copyOnWrite();
        instance.setListResponse(builderForValue);
        return this;
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult listResponse = 6;</code>
       */
      public Builder mergeListResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult value) {
        copyOnWrite();
        // Merges on the builder: appends to a held list result, or replaces another member.
        instance.mergeListResponse(value);
        return this;
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult listResponse = 6;</code>
       */
      public Builder clearListResponse() {
        copyOnWrite();
        instance.clearListResponse();
        return this;
      }

      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult deleteResponse = 7;</code>
       */
      public boolean hasDeleteResponse() {
        return instance.hasDeleteResponse();
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult deleteResponse = 7;</code>
       */
      public com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult getDeleteResponse() {
        return instance.getDeleteResponse();
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult deleteResponse = 7;</code>
       */
      public Builder setDeleteResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult value) {
        copyOnWrite();
        // Installs a delete result on the builder, evicting other members.
        instance.setDeleteResponse(value);
        return this;
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult deleteResponse = 7;</code>
       */
      public Builder setDeleteResponse(
          com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult.Builder builderForValue) {
        copyOnWrite();
        instance.setDeleteResponse(builderForValue);
        return this;
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult deleteResponse = 7;</code>
       */
      public Builder mergeDeleteResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult value) {
        copyOnWrite();
        // Merges into the builder's held delete result when present.
        instance.mergeDeleteResponse(value);
        return this;
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult deleteResponse = 7;</code>
       */
      public Builder clearDeleteResponse() {
        copyOnWrite();
        instance.clearDeleteResponse();
        return this;
      }

      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getOutgoingLinkStatusResult = 8;</code>
       */
      public boolean hasGetOutgoingLinkStatusResult() {
        return instance.hasGetOutgoingLinkStatusResult();
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getOutgoingLinkStatusResult = 8;</code>
       */
      public com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getGetOutgoingLinkStatusResult() {
        return instance.getGetOutgoingLinkStatusResult();
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getOutgoingLinkStatusResult = 8;</code>
       */
      public Builder setGetOutgoingLinkStatusResult(com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult value) {
        copyOnWrite();
        // Installs a link-status result on the builder, evicting other members.
        instance.setGetOutgoingLinkStatusResult(value);
        return this;
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getOutgoingLinkStatusResult = 8;</code>
       */
      public Builder setGetOutgoingLinkStatusResult(
          com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult.Builder builderForValue) {
        copyOnWrite();
        instance.setGetOutgoingLinkStatusResult(builderForValue);
        return this;
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getOutgoingLinkStatusResult = 8;</code>
       */
      public Builder mergeGetOutgoingLinkStatusResult(com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult value) {
        copyOnWrite();
        // Merges into the builder's held link-status result when present.
        instance.mergeGetOutgoingLinkStatusResult(value);
        return this;
      }
      /**
       * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getOutgoingLinkStatusResult = 8;</code>
       */
      public Builder clearGetOutgoingLinkStatusResult() {
        copyOnWrite();
        instance.clearGetOutgoingLinkStatusResult();
        return this;
      }
    }
    /**
     * Dispatch point for the top-level reply; its VISIT and parse branches must keep responseCase_
     * and response_ consistent.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.CoshoppingApiResult.Result();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No collection fields at this level to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.galvedex.mobile.webservices.CoshoppingApiResult.Result other = (com.galvedex.mobile.webservices.CoshoppingApiResult.Result) arg1;
          // Scalar fields take other's value under merging whenever other has them present.
          apiVersion_ = visitor.visitInt(
              hasApiVersion(), apiVersion_,
              other.hasApiVersion(), other.apiVersion_);
          responseCode_ = visitor.visitInt(
              hasResponseCode(), responseCode_,
              other.hasResponseCode(), other.responseCode_);
          // The message string is visited with both presence flags, like the integers.
          responseMessage_ = visitor.visitString(
              hasResponseMessage(), responseMessage_,
              other.hasResponseMessage(), other.responseMessage_);
          // Dispatches on other's case. visitOneofMessage learns whether this holds the same
          // member, and under merging that decides between merging the two and taking other's. If
          // this holds list (6) and other delete (7), response_ becomes other's delete result.
          switch (other.getResponseCase()) {
            case INVITERESPONSE: {
              response_ = visitor.visitOneofMessage(
                  this.responseCase_ == 4,
                  this.response_, other.response_);
              break;
            }
            case UPDATERESPONSE: {
              response_ = visitor.visitOneofMessage(
                  this.responseCase_ == 5,
                  this.response_, other.response_);
              break;
            }
            case LISTRESPONSE: {
              response_ = visitor.visitOneofMessage(
                  this.responseCase_ == 6,
                  this.response_, other.response_);
              break;
            }
            case DELETERESPONSE: {
              response_ = visitor.visitOneofMessage(
                  this.responseCase_ == 7,
                  this.response_, other.response_);
              break;
            }
            case GETOUTGOINGLINKSTATUSRESULT: {
              response_ = visitor.visitOneofMessage(
                  this.responseCase_ == 8,
                  this.response_, other.response_);
              break;
            }
            case RESPONSE_NOT_SET: {
              // When other has no member, the merge visitor leaves this slot as it is.
              visitor.visitOneofNotSet(this.responseCase_ != 0);
              break;
            }
          }
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // responseCase_ is copied separately because the visitor replaced only response_;
            // copying only when other has a member keeps this message's own member when other has
            // none.
            if (other.responseCase_ != 0) {
              responseCase_ = other.responseCase_;
            }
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
                // Tag 8 is field 1, varint: apiVersion.
                case 8: {
                  bitField0_ |= 0x00000001;
                  apiVersion_ = input.readInt32();
                  break;
                }
                // Tag 16 is field 2, varint: responseCode.
                case 16: {
                  bitField0_ |= 0x00000002;
                  responseCode_ = input.readInt32();
                  break;
                }
                // Tag 26 is field 3, length-delimited: readString decodes the bytes as UTF-8
                // before the bit is set.
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  responseMessage_ = s;
                  break;
                }
                // Tag 34 is field 4 (4 << 3 | 2). A second invite entry merges into the first,
                // while an invite after a different member replaces it, because subBuilder stays
                // null when responseCase_ is not 4.
                case 34: {
                  com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult.Builder subBuilder = null;
                  if (responseCase_ == 4) {
                    subBuilder = ((com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult) response_).toBuilder();
                  }
                  response_ =
                      input.readMessage(com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult) response_);
                    response_ = subBuilder.buildPartial();
                  }
                  responseCase_ = 4;
                  break;
                }
                // Tag 42 is field 5: the update result, merged with a previous update entry or
                // replacing another member.
                case 42: {
                  com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult.Builder subBuilder = null;
                  if (responseCase_ == 5) {
                    subBuilder = ((com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult) response_).toBuilder();
                  }
                  response_ =
                      input.readMessage(com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult) response_);
                    response_ = subBuilder.buildPartial();
                  }
                  responseCase_ = 5;
                  break;
                }
                // Tag 50 is field 6: the list result. Repeated list entries merge, so their
                // coshoppers end up concatenated.
                case 50: {
                  com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult.Builder subBuilder = null;
                  if (responseCase_ == 6) {
                    subBuilder = ((com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult) response_).toBuilder();
                  }
                  response_ =
                      input.readMessage(com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult) response_);
                    response_ = subBuilder.buildPartial();
                  }
                  responseCase_ = 6;
                  break;
                }
                // Tag 58 is field 7: the delete result, merged or replacing as for the other
                // members.
                case 58: {
                  com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult.Builder subBuilder = null;
                  if (responseCase_ == 7) {
                    subBuilder = ((com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult) response_).toBuilder();
                  }
                  response_ =
                      input.readMessage(com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult) response_);
                    response_ = subBuilder.buildPartial();
                  }
                  responseCase_ = 7;
                  break;
                }
                // Tag 66 is field 8: the link-status result; if the stream held several members,
                // the last one read wins the slot.
                case 66: {
                  com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult.Builder subBuilder = null;
                  if (responseCase_ == 8) {
                    subBuilder = ((com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult) response_).toBuilder();
                  }
                  response_ =
                      input.readMessage(com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult) response_);
                    response_ = subBuilder.buildPartial();
                  }
                  responseCase_ = 8;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partially read Result, possibly with its slot filled, is attached to the
                // exception.
                throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
                throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Fallthrough target after parsing; returns the shared default.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy parser for the top-level Result, created once under the class lock.
          if (PARSER == null) {
            synchronized (com.galvedex.mobile.webservices.CoshoppingApiResult.Result.class) {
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
     * Frozen empty Result with an empty slot; all builders and parsers of Result start from it.
     */
    private static final com.galvedex.mobile.webservices.CoshoppingApiResult.Result DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.galvedex.mobile.webservices.CoshoppingApiResult.Result();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.Result> PARSER;

    public static com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.Result> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of a Result or its builder, covering the scalar fields and each slot member.
   */
  public interface ResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * API version.
     * </pre>
     *
     * <code>required int32 apiVersion = 1;</code>
     */
    boolean hasApiVersion();
    /**
     * <pre>
     * API version.
     * </pre>
     *
     * <code>required int32 apiVersion = 1;</code>
     */
    int getApiVersion();

    /**
     * <pre>
     * 0 on success, internal service code otherwise.
     * </pre>
     *
     * <code>optional int32 responseCode = 2 [default = 0];</code>
     */
    boolean hasResponseCode();
    /**
     * <pre>
     * 0 on success, internal service code otherwise.
     * </pre>
     *
     * <code>optional int32 responseCode = 2 [default = 0];</code>
     */
    int getResponseCode();

    /**
     * <pre>
     * Internal service error message, if any.
     * </pre>
     *
     * <code>optional string responseMessage = 3;</code>
     */
    boolean hasResponseMessage();
    /**
     * <pre>
     * Internal service error message, if any.
     * </pre>
     *
     * <code>optional string responseMessage = 3;</code>
     */
    String getResponseMessage();
    /**
     * <pre>
     * Internal service error message, if any.
     * </pre>
     *
     * <code>optional string responseMessage = 3;</code>
     */
    com.google.protobuf.ByteString
        getResponseMessageBytes();

    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult inviteResponse = 4;</code>
     */
    boolean hasInviteResponse();
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult inviteResponse = 4;</code>
     */
    com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult getInviteResponse();

    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult updateResponse = 5;</code>
     */
    boolean hasUpdateResponse();
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult updateResponse = 5;</code>
     */
    com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult getUpdateResponse();

    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult listResponse = 6;</code>
     */
    boolean hasListResponse();
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult listResponse = 6;</code>
     */
    com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult getListResponse();

    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult deleteResponse = 7;</code>
     */
    boolean hasDeleteResponse();
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult deleteResponse = 7;</code>
     */
    com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult getDeleteResponse();

    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getOutgoingLinkStatusResult = 8;</code>
     */
    boolean hasGetOutgoingLinkStatusResult();
    /**
     * <code>optional .com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getOutgoingLinkStatusResult = 8;</code>
     */
    com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getGetOutgoingLinkStatusResult();

    /**
     * Lets code holding only the read-only view learn which member is set before calling one of
     * the five getters.
     */
    public com.galvedex.mobile.webservices.CoshoppingApiResult.Result.ResponseCase getResponseCase();
  }
}
