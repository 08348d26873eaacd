/*
 * Defines two protocol-buffer lite message types for a mobile search response. MobilePropertyInfo
 * marks one result as a home or a property group and carries the matching nested message.
 * MobileSearchResults carries response status, paging counters, a repeated list of
 * MobilePropertyInfo, school and ad sub-messages and several strings. Each message records in a
 * bit field which optional fields are present, and writeTo, getSerializedSize and the parse loop
 * in dynamicMethod all read the same bits and field numbers, so they must be changed together.
 * Outside parsing and merging, fields change only through a Builder, which copies its instance
 * before every edit; parsing runs through the static parseFrom overloads into dynamicMethod's
 * MERGE_FROM_STREAM case.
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

/**
 * Holder class only: the private constructor keeps it from being instantiated, and the message
 * types and their read-only interfaces are nested inside it.
 */
public final class SearchResults {
    private SearchResults() {
    }

    /**
     * No extensions are declared in this holder, so the registry passed in is left unchanged; the
     * method exists for callers that register extensions from every holder in the same way.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * One search hit, consisting of a required type tag plus an optional home message and an
     * optional group message. The message is built through its Builder or parsed from bytes, and
     * it is read through the MobilePropertyInfoOrBuilder getters.
     */
    public static final class MobilePropertyInfo extends GeneratedMessageLite<MobilePropertyInfo, MobilePropertyInfo.Builder> implements MobilePropertyInfoOrBuilder {
        /**
         * Field numbers fix the wire tags used in writeTo and the parse loop: a tag is the field
         * number shifted left by 3, OR'd with the wire type, so field 3 as a length-delimited
         * message (wire type 2) arrives as 3 << 3 | 2 = 26.
         */
        public static final int GROUP_FIELD_NUMBER = 3;
        public static final int HOME_FIELD_NUMBER = 2;
        private static final MobilePropertyInfo DEFAULT_INSTANCE = new MobilePropertyInfo();
        /**
         * Created lazily on the first GET_PARSER request. It is volatile so that the
         * double-checked locking in dynamicMethod publishes a fully constructed parser to other
         * threads.
         */
        private static volatile Parser<MobilePropertyInfo> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Presence bits: 1 is type, 2 is home, 4 is group. A field is serialized only when its bit
         * is set, regardless of the value held in the backing field.
         */
        private int bitField0_;
        /**
         * Null until set or merged; getGroup substitutes the default instance, so readers never
         * see the null.
         */
        private GroupResult.PropertyGroup group_;
        private HomeInfo.Home home_;
        /**
         * Holds the enum's wire number rather than the enum object, so that getType can map it
         * back through forNumber.
         */
        private int type_;
        /**
         * Cache for the required-field check: -1 means not yet computed, 0 means a required field
         * is missing, and 1 means complete.
         */
        private byte memoizedIsInitialized = -1;

        private MobilePropertyInfo() {
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobilePropertyInfoOrBuilder
        public boolean hasType() {
            // Tests only bit 1, so a type explicitly set to HOME (number 0) still reports true,
            // while a cleared type reports false even though getType returns HOME.
            return (this.bitField0_ & 1) == 1;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobilePropertyInfoOrBuilder
        public PropertyInfoType getType() {
            // Maps the stored number back to the enum and falls back to HOME when forNumber
            // returns null; for example, type_ 1 yields GROUP, and any number other than 0 or 1
            // yields HOME.
            PropertyInfoType result = PropertyInfoType.forNumber(this.type_);
            return result == null ? PropertyInfoType.HOME : result;
        }

        /**
         * Rejects null with a NullPointerException before touching any state; otherwise it sets
         * presence bit 1 and stores the enum's number.
         */
        private void setType(PropertyInfoType value) {
            if (value != null) {
                this.bitField0_ |= 1;
                this.type_ = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -2 is ~1 in two's complement, so the AND clears only the type bit and leaves home and
         * group untouched; type_ goes back to 0, HOME's number.
         */
        private void clearType() {
            this.bitField0_ &= -2;
            this.type_ = 0;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobilePropertyInfoOrBuilder
        public boolean hasHome() {
            // Presence of home is bit 2 of bitField0_.
            return (this.bitField0_ & 2) == 2;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobilePropertyInfoOrBuilder
        public HomeInfo.Home getHome() {
            // Never returns null: an unset home reads as HomeInfo.Home's default instance, so
            // hasHome is the only way to tell "absent" from "present but empty".
            HomeInfo.Home home = this.home_;
            return home == null ? HomeInfo.Home.getDefaultInstance() : home;
        }

        /**
         * A null argument throws before either the field or the bit changes, so the message is
         * never left half-updated.
         */
        private void setHome(HomeInfo.Home value) {
            if (value != null) {
                this.home_ = value;
                this.bitField0_ |= 2;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * The builder is built at the moment of the call and the resulting message is stored; the
         * presence bit is set after the build returns.
         */
        private void setHome(HomeInfo.Home.Builder builderForValue) {
            this.home_ = builderForValue.build();
            this.bitField0_ |= 2;
        }

        /**
         * Replaces the field outright when there is nothing to merge into (null or the shared
         * default); otherwise it copies the current home into a builder and merges value over it,
         * with buildPartial so that missing required fields inside the nested message do not throw
         * here.
         */
        private void mergeHome(HomeInfo.Home value) {
            HomeInfo.Home home = this.home_;
            if (home == null || home == HomeInfo.Home.getDefaultInstance()) {
                this.home_ = value;
            } else {
                this.home_ = HomeInfo.Home.newBuilder(this.home_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        /**
         * -3 is ~2, so only the home bit is cleared; nulling the field makes getHome fall back to
         * the default instance.
         */
        private void clearHome() {
            this.home_ = null;
            this.bitField0_ &= -3;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobilePropertyInfoOrBuilder
        public boolean hasGroup() {
            // Presence of group is bit 4 of bitField0_.
            return (this.bitField0_ & 4) == 4;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobilePropertyInfoOrBuilder
        public GroupResult.PropertyGroup getGroup() {
            // Like getHome, this substitutes GroupResult.PropertyGroup's default instance for an
            // unset field.
            GroupResult.PropertyGroup propertyGroup = this.group_;
            return propertyGroup == null ? GroupResult.PropertyGroup.getDefaultInstance() : propertyGroup;
        }

        /**
         * Null is rejected before any state changes; a non-null group replaces any earlier value
         * without merging.
         */
        private void setGroup(GroupResult.PropertyGroup value) {
            if (value != null) {
                this.group_ = value;
                this.bitField0_ |= 4;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Builds the supplied builder immediately and stores the result, then marks group present.
         */
        private void setGroup(GroupResult.PropertyGroup.Builder builderForValue) {
            this.group_ = builderForValue.build();
            this.bitField0_ |= 4;
        }

        /**
         * Same merge rule as mergeHome: an empty or default current value is replaced, and
         * otherwise the fields of value are merged over a copy of the current group.
         */
        private void mergeGroup(GroupResult.PropertyGroup value) {
            GroupResult.PropertyGroup propertyGroup = this.group_;
            if (propertyGroup == null || propertyGroup == GroupResult.PropertyGroup.getDefaultInstance()) {
                this.group_ = value;
            } else {
                this.group_ = GroupResult.PropertyGroup.newBuilder(this.group_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
        }

        /**
         * -5 is ~4, which clears only the group bit.
         */
        private void clearGroup() {
            this.group_ = null;
            this.bitField0_ &= -5;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                // The enum goes out as its number in varint form; an unrecognized number read
                // earlier is never stored here, because it goes to unknownFields instead.
                output.writeEnum(1, this.type_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // getHome is used rather than home_ so the write works from the same non-null
                // value that the size computation measured.
                output.writeMessage(2, getHome());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, getGroup());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize is -1 until first computed; later calls return the cached
            // total.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Example: type GROUP costs one tag byte (tag 8) plus one varint byte for the
                // value 1, so 2 bytes.
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // computeMessageSize counts the tag, the varint length prefix and the nested
                // message's own serialized size.
                size2 += CodedOutputStream.computeMessageSize(2, getHome());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeMessageSize(3, getGroup());
            }
            // Unknown fields are counted too, because writeTo emits them.
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Each parseFrom overload hands the input to the library with DEFAULT_INSTANCE as the
         * prototype; malformed input, or a result lacking the required type, surfaces as
         * InvalidProtocolBufferException.
         */
        public static MobilePropertyInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MobilePropertyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MobilePropertyInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MobilePropertyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MobilePropertyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MobilePropertyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MobilePropertyInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MobilePropertyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MobilePropertyInfo parseFrom(InputStream input) throws IOException {
            return (MobilePropertyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MobilePropertyInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobilePropertyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The delimited variants first read a varint length and then parse exactly that many
         * bytes, which allows several messages to be read back to back from one stream.
         */
        public static MobilePropertyInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (MobilePropertyInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MobilePropertyInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobilePropertyInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MobilePropertyInfo parseFrom(CodedInputStream input) throws IOException {
            return (MobilePropertyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MobilePropertyInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobilePropertyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, so the new builder holds an empty message with no
         * presence bits set.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges only the fields that are present in prototype into a fresh builder; the prototype
         * itself is not modified.
         */
        public static Builder newBuilder(MobilePropertyInfo prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Fresh mutable instance used by the runtime as the target of parsing and of
                    // builder copies.
                    return new MobilePropertyInfo();
                case IS_INITIALIZED:
                    // Non-null DEFAULT_INSTANCE is the "initialized" answer and null is the "not
                    // initialized" answer; a cached result short-circuits the checks below.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // arg0 tells whether the outcome may be cached in memoizedIsInitialized.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // type is the one required field: without bit 1, the message is incomplete no
                    // matter what else is set.
                    if (!hasType()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (hasHome() && !getHome().isInitialized()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!hasGroup() || getGroup().isInitialized()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 1;
                        }
                        return DEFAULT_INSTANCE;
                    } else {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                case MAKE_IMMUTABLE:
                    // No repeated fields here, so there is nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // arg0 is the visitor and arg1 is the other message; each field is combined
                    // through the visitor, which decides how presence and values combine.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MobilePropertyInfo other = (MobilePropertyInfo) arg1;
                    this.type_ = visitor.visitInt(hasType(), this.type_, other.hasType(), other.type_);
                    this.home_ = (HomeInfo.Home) visitor.visitMessage(this.home_, other.home_);
                    this.group_ = (GroupResult.PropertyGroup) visitor.visitMessage(this.group_, other.group_);
                    // Presence bits are OR'd only for a merge, so fields that only other had
                    // become present here; other visitors leave the bits unchanged.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Reads tag after tag until end of input; repeated occurrences of a scalar
                    // field overwrite earlier ones, and repeated occurrences of a nested message
                    // merge into it.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // readTag returns 0 at end of input, which ends the loop normally.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                int rawValue = input.readEnum();
                                // An enum number outside 0 and 1, such as 5, is kept as an unknown
                                // varint under field 1, and bit 1 stays clear, so hasType reports
                                // false while the raw value is still written back out.
                                if (PropertyInfoType.forNumber(rawValue) == null) {
                                    super.mergeVarintField(1, rawValue);
                                } else {
                                    this.bitField0_ |= 1;
                                    this.type_ = rawValue;
                                }
                            } else if (tag == 18) {
                                HomeInfo.Home.Builder subBuilder = null;
                                // If a home was already read, its builder is taken before the new
                                // one is parsed, so the two occurrences are merged rather than the
                                // later one replacing the earlier.
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder = (HomeInfo.Home.Builder) this.home_.toBuilder();
                                }
                                this.home_ = (HomeInfo.Home) input.readMessage(HomeInfo.Home.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.home_);
                                    this.home_ = (HomeInfo.Home) subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            } else if (tag == 26) {
                                GroupResult.PropertyGroup.Builder subBuilder2 = null;
                                if ((this.bitField0_ & 4) == 4) {
                                    subBuilder2 = (GroupResult.PropertyGroup.Builder) this.group_.toBuilder();
                                }
                                this.group_ = (GroupResult.PropertyGroup) input.readMessage(GroupResult.PropertyGroup.parser(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.group_);
                                    this.group_ = (GroupResult.PropertyGroup) subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 4;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // A plain IOException is first turned into an
                            // InvalidProtocolBufferException so that every failure is wrapped the
                            // same way.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // The parsed data lives in this; the returned default instance is only a
                    // non-null completion marker.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the unsynchronized read avoids the lock once PARSER
                    // exists, and the second read under the lock stops two threads from each
                    // creating a parser.
                    if (PARSER == null) {
                        synchronized (MobilePropertyInfo.class) {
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

        static {
            // Freezes the shared default instance once, at class load, before any caller can
            // obtain it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the shared empty message; it has no presence bits set and reads back defaults
         * everywhere.
         */
        public static MobilePropertyInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same lazily created parser that GET_PARSER supplies.
         */
        public static Parser<MobilePropertyInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Mutable front for MobilePropertyInfo: reads go straight to the wrapped instance, and
         * each write first calls copyOnWrite so that a message already handed out by build() is
         * never altered.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MobilePropertyInfo, MobilePropertyInfo.Builder> implements MobilePropertyInfoOrBuilder {
            private Builder() {
                // Starts from the shared default instance; the first write copies it before
                // changing anything.
                super(MobilePropertyInfo.DEFAULT_INSTANCE);
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobilePropertyInfoOrBuilder
            public boolean hasType() {
                // Read-only pass-through, so no copy is needed.
                return ((MobilePropertyInfo) this.instance).hasType();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobilePropertyInfoOrBuilder
            public PropertyInfoType getType() {
                return ((MobilePropertyInfo) this.instance).getType();
            }

            public Builder setType(PropertyInfoType value) {
                // copyOnWrite must run before the private setter; without it, the setter would
                // change an instance that an earlier build() may have returned.
                copyOnWrite();
                ((MobilePropertyInfo) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                // Clears both the bit and the stored number in the copied instance; see
                // MobilePropertyInfo.clearType.
                copyOnWrite();
                ((MobilePropertyInfo) this.instance).clearType();
                return this;
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobilePropertyInfoOrBuilder
            public boolean hasHome() {
                return ((MobilePropertyInfo) this.instance).hasHome();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobilePropertyInfoOrBuilder
            public HomeInfo.Home getHome() {
                return ((MobilePropertyInfo) this.instance).getHome();
            }

            public Builder setHome(HomeInfo.Home value) {
                // A null value makes the instance's setter throw after the copy has been made, and
                // the copied instance itself is left unchanged.
                copyOnWrite();
                ((MobilePropertyInfo) this.instance).setHome(value);
                return this;
            }

            public Builder setHome(HomeInfo.Home.Builder builderForValue) {
                copyOnWrite();
                ((MobilePropertyInfo) this.instance).setHome(builderForValue);
                return this;
            }

            public Builder mergeHome(HomeInfo.Home value) {
                // Delegates to MobilePropertyInfo.mergeHome, which merges into an existing home or
                // adopts value when none is set.
                copyOnWrite();
                ((MobilePropertyInfo) this.instance).mergeHome(value);
                return this;
            }

            public Builder clearHome() {
                copyOnWrite();
                ((MobilePropertyInfo) this.instance).clearHome();
                return this;
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobilePropertyInfoOrBuilder
            public boolean hasGroup() {
                return ((MobilePropertyInfo) this.instance).hasGroup();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobilePropertyInfoOrBuilder
            public GroupResult.PropertyGroup getGroup() {
                return ((MobilePropertyInfo) this.instance).getGroup();
            }

            public Builder setGroup(GroupResult.PropertyGroup value) {
                // Same copy-then-set sequence as setHome, applied to the group field and bit 4.
                copyOnWrite();
                ((MobilePropertyInfo) this.instance).setGroup(value);
                return this;
            }

            public Builder setGroup(GroupResult.PropertyGroup.Builder builderForValue) {
                copyOnWrite();
                ((MobilePropertyInfo) this.instance).setGroup(builderForValue);
                return this;
            }

            public Builder mergeGroup(GroupResult.PropertyGroup value) {
                // Merges into the group after copying; the merge rule is that of
                // MobilePropertyInfo.mergeGroup.
                copyOnWrite();
                ((MobilePropertyInfo) this.instance).mergeGroup(value);
                return this;
            }

            public Builder clearGroup() {
                copyOnWrite();
                ((MobilePropertyInfo) this.instance).clearGroup();
                return this;
            }
        }

        /**
         * Kind of a search hit; the numbers 0 and 1 are the values stored in type_ and written to
         * the wire.
         */
        public enum PropertyInfoType implements Internal.EnumLite {
            HOME(0),
            GROUP(1);
            
            public static final int GROUP_VALUE = 1;
            public static final int HOME_VALUE = 0;
            /**
             * Lookup used by the protobuf runtime to turn wire numbers into constants; it defers
             * to forNumber.
             */
            private static final Internal.EnumLiteMap<PropertyInfoType> internalValueMap = new Internal.EnumLiteMap<PropertyInfoType>() {
                @Override // com.google.protobuf.Internal.EnumLiteMap
                public PropertyInfoType findValueByNumber(int number) {
                    return PropertyInfoType.forNumber(number);
                }
            };
            private final int value;

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static PropertyInfoType valueOf(int value2) {
                return forNumber(value2);
            }

            /**
             * Maps 0 to HOME and 1 to GROUP; every other number gives null, which callers treat as
             * unknown.
             */
            public static PropertyInfoType forNumber(int value2) {
                if (value2 == 0) {
                    return HOME;
                }
                if (value2 != 1) {
                    return null;
                }
                return GROUP;
            }

            public static Internal.EnumLiteMap<PropertyInfoType> internalGetValueMap() {
                return internalValueMap;
            }

            private PropertyInfoType(int value2) {
                this.value = value2;
            }
        }
    }

    /**
     * Read-only view shared by MobilePropertyInfo and its Builder, so code that only reads can
     * accept either.
     */
    public interface MobilePropertyInfoOrBuilder extends MessageLiteOrBuilder {
        GroupResult.PropertyGroup getGroup();

        HomeInfo.Home getHome();

        MobilePropertyInfo.PropertyInfoType getType();

        boolean hasGroup();

        boolean hasHome();

        boolean hasType();
    }

    /**
     * Whole search response: apiVersion and responseCode are required, and the remaining fields
     * are optional. Results arrive as a repeated list of MobilePropertyInfo, and zip codes arrive
     * as a repeated list of strings.
     */
    public static final class MobileSearchResults extends GeneratedMessageLite<MobileSearchResults, MobileSearchResults.Builder> implements MobileSearchResultsOrBuilder {
        /**
         * Field numbers set the wire tags; for example, field 7 as a string (wire type 2) is tag 7
         * << 3 | 2 = 58, and field 16 is tag 130, whose varint takes two bytes.
         */
        public static final int ADCOUNTY_FIELD_NUMBER = 7;
        public static final int ADINFO_FIELD_NUMBER = 14;
        public static final int APIVERSION_FIELD_NUMBER = 1;
        public static final int DMA_FIELD_NUMBER = 9;
        /**
         * Shared empty response, used as the parse and build prototype and as the non-null marker
         * returned by dynamicMethod.
         */
        private static final MobileSearchResults DEFAULT_INSTANCE = new MobileSearchResults();
        public static final int NONZESTIMATERESULTSAVAILABLE_FIELD_NUMBER = 5;
        public static final int NONZESTIMATERESULTSRETURNED_FIELD_NUMBER = 6;
        public static final int NOTIFICATIONCOUNT_FIELD_NUMBER = 12;
        public static final int ORDINAL_FIELD_NUMBER = 10;
        public static final int PAGENUMBER_FIELD_NUMBER = 4;
        /**
         * Created lazily and published through the volatile field, using the same locking scheme
         * as MobilePropertyInfo.PARSER.
         */
        private static volatile Parser<MobileSearchResults> PARSER = null;
        public static final int PERSONALIZEDSEARCHSOURCE_FIELD_NUMBER = 15;
        public static final int REQUESTID_FIELD_NUMBER = 16;
        public static final int RESPONSECODE_FIELD_NUMBER = 2;
        public static final int RESPONSEMESSAGE_FIELD_NUMBER = 3;
        public static final int RESULT_FIELD_NUMBER = 8;
        public static final int SCHOOLSEARCHRESULTS_FIELD_NUMBER = 11;
        public static final int ZIPCODESFORNAVADS_FIELD_NUMBER = 13;
        /**
         * Null until set; getAdInfo substitutes Ads.MobileAdInfo's default instance.
         */
        private Ads.MobileAdInfo adInfo_;
        private int apiVersion_;
        /**
         * Presence bits: 1 apiVersion, 2 responseCode, 4 responseMessage, 8 pageNumber, 16
         * nonZestimateResultsAvailable, 32 nonZestimateResultsReturned, 64 adCounty, 128 dma, 256
         * ordinal, 512 schoolSearchResults, 1024 notificationCount, 2048 adInfo, 4096
         * personalizedSearchSource, 8192 requestId. The repeated fields result and
         * zipcodesForNavAds have no bit, and their presence is simply a non-empty list.
         */
        private int bitField0_;
        private int nonZestimateResultsAvailable_;
        private int nonZestimateResultsReturned_;
        private int notificationCount_;
        /**
         * Stored as a 64-bit long and written as int64.
         */
        private long ordinal_;
        private int pageNumber_;
        private int responseCode_;
        /**
         * Null until set; getSchoolSearchResults substitutes the nested type's default instance.
         */
        private Schools.SchoolSearchResults schoolSearchResults_;
        /**
         * Cache for the required-field check: -1 means unknown, 0 means incomplete, and 1 means
         * complete.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * String fields start non-null, so their getters never return null even when the presence
         * bit is clear.
         */
        private String responseMessage_ = "";
        private String adCounty_ = "";
        /**
         * Starts as the library's shared immutable empty list; ensureResultIsMutable swaps in a
         * private copy before the first write.
         */
        private Internal.ProtobufList<MobilePropertyInfo> result_ = GeneratedMessageLite.emptyProtobufList();
        private String dma_ = "";
        /**
         * Uses the same immutable-until-copied scheme as result_.
         */
        private Internal.ProtobufList<String> zipcodesForNavAds_ = GeneratedMessageLite.emptyProtobufList();
        private String personalizedSearchSource_ = "";
        private String requestId_ = "";

        private MobileSearchResults() {
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public boolean hasApiVersion() {
            // Bit 1 marks apiVersion present; it is one of the two fields that IS_INITIALIZED
            // requires.
            return (this.bitField0_ & 1) == 1;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public int getApiVersion() {
            return this.apiVersion_;
        }

        /**
         * Accepts any int, including negatives; a negative int32 serializes as a 10-byte varint.
         */
        private void setApiVersion(int value) {
            this.bitField0_ |= 1;
            this.apiVersion_ = value;
        }

        private void clearApiVersion() {
            // -2 is ~1, which clears only the apiVersion bit.
            this.bitField0_ &= -2;
            this.apiVersion_ = 0;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public boolean hasResponseCode() {
            // Bit 2 marks responseCode present; IS_INITIALIZED also requires it.
            return (this.bitField0_ & 2) == 2;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public int getResponseCode() {
            return this.responseCode_;
        }

        private void setResponseCode(int value) {
            this.bitField0_ |= 2;
            this.responseCode_ = value;
        }

        private void clearResponseCode() {
            // -3 is ~2, which clears only the responseCode bit.
            this.bitField0_ &= -3;
            this.responseCode_ = 0;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public boolean hasResponseMessage() {
            // Bit 4 marks responseMessage present.
            return (this.bitField0_ & 4) == 4;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public String getResponseMessage() {
            return this.responseMessage_;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public ByteString getResponseMessageBytes() {
            // A new ByteString is encoded from the string on every call; nothing is cached.
            return ByteString.copyFromUtf8(this.responseMessage_);
        }

        /**
         * Null throws before the bit is set, so presence and value stay consistent.
         */
        private void setResponseMessage(String value) {
            if (value != null) {
                this.bitField0_ |= 4;
                this.responseMessage_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -5 is ~4; the value is reset to the default instance's responseMessage rather than to
         * null.
         */
        private void clearResponseMessage() {
            this.bitField0_ &= -5;
            this.responseMessage_ = getDefaultInstance().getResponseMessage();
        }

        /**
         * The bytes are decoded as UTF-8 and stored as a String, so getResponseMessageBytes later
         * re-encodes them rather than returning this ByteString.
         */
        private void setResponseMessageBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 4;
                this.responseMessage_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public boolean hasPageNumber() {
            // Bit 8 marks pageNumber present.
            return (this.bitField0_ & 8) == 8;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public int getPageNumber() {
            return this.pageNumber_;
        }

        private void setPageNumber(int value) {
            this.bitField0_ |= 8;
            this.pageNumber_ = value;
        }

        private void clearPageNumber() {
            // -9 is ~8, which clears only the pageNumber bit.
            this.bitField0_ &= -9;
            this.pageNumber_ = 0;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public boolean hasNonZestimateResultsAvailable() {
            // Bit 16 marks nonZestimateResultsAvailable present.
            return (this.bitField0_ & 16) == 16;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public int getNonZestimateResultsAvailable() {
            return this.nonZestimateResultsAvailable_;
        }

        private void setNonZestimateResultsAvailable(int value) {
            this.bitField0_ |= 16;
            this.nonZestimateResultsAvailable_ = value;
        }

        private void clearNonZestimateResultsAvailable() {
            // -17 is ~16, which clears only this field's bit.
            this.bitField0_ &= -17;
            this.nonZestimateResultsAvailable_ = 0;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public boolean hasNonZestimateResultsReturned() {
            // Bit 32 marks nonZestimateResultsReturned present.
            return (this.bitField0_ & 32) == 32;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public int getNonZestimateResultsReturned() {
            return this.nonZestimateResultsReturned_;
        }

        private void setNonZestimateResultsReturned(int value) {
            this.bitField0_ |= 32;
            this.nonZestimateResultsReturned_ = value;
        }

        private void clearNonZestimateResultsReturned() {
            // -33 is ~32, which clears only this field's bit.
            this.bitField0_ &= -33;
            this.nonZestimateResultsReturned_ = 0;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public boolean hasAdCounty() {
            // Bit 64 marks adCounty present.
            return (this.bitField0_ & 64) == 64;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public String getAdCounty() {
            return this.adCounty_;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public ByteString getAdCountyBytes() {
            return ByteString.copyFromUtf8(this.adCounty_);
        }

        private void setAdCounty(String value) {
            if (value != null) {
                this.bitField0_ |= 64;
                this.adCounty_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearAdCounty() {
            // -65 is ~64; the value returns to the default instance's adCounty.
            this.bitField0_ &= -65;
            this.adCounty_ = getDefaultInstance().getAdCounty();
        }

        /**
         * Decodes the bytes as UTF-8 and marks the field present.
         */
        private void setAdCountyBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 64;
                this.adCounty_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public List<MobilePropertyInfo> getResultList() {
            return this.result_;
        }

        /**
         * Same backing list, typed as the read-only interface.
         */
        public List<? extends MobilePropertyInfoOrBuilder> getResultOrBuilderList() {
            return this.result_;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public int getResultCount() {
            // Counts the entries in the list; an empty list means no results, and no presence bit
            // is involved.
            return this.result_.size();
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public MobilePropertyInfo getResult(int index) {
            // An index outside 0 to getResultCount() - 1 throws from the list.
            return this.result_.get(index);
        }

        public MobilePropertyInfoOrBuilder getResultOrBuilder(int index) {
            // Returns the same element as getResult, typed as the read-only interface.
            return this.result_.get(index);
        }

        /**
         * Replaces a frozen or shared list with a private mutable copy, so that writes never reach
         * a list another message may also hold.
         */
        private void ensureResultIsMutable() {
            if (!this.result_.isModifiable()) {
                this.result_ = GeneratedMessageLite.mutableCopy(this.result_);
            }
        }

        /**
         * Null throws before the list is copied; otherwise the element at index is replaced, and a
         * bad index throws from the list.
         */
        private void setResult(int index, MobilePropertyInfo value) {
            if (value != null) {
                ensureResultIsMutable();
                this.result_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Builds the supplied builder and stores the result at index.
         */
        private void setResult(int index, MobilePropertyInfo.Builder builderForValue) {
            ensureResultIsMutable();
            this.result_.set(index, builderForValue.build());
        }

        /**
         * Appends to the end of the list; null is rejected first.
         */
        private void addResult(MobilePropertyInfo value) {
            if (value != null) {
                ensureResultIsMutable();
                this.result_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Inserts at index and shifts later results right; index may equal the current size to
         * append.
         */
        private void addResult(int index, MobilePropertyInfo value) {
            if (value != null) {
                ensureResultIsMutable();
                this.result_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Builds the supplied builder and appends the result.
         */
        private void addResult(MobilePropertyInfo.Builder builderForValue) {
            ensureResultIsMutable();
            this.result_.add(builderForValue.build());
        }

        /**
         * Builds the supplied builder and inserts the result at index, shifting later entries
         * right.
         */
        private void addResult(int index, MobilePropertyInfo.Builder builderForValue) {
            ensureResultIsMutable();
            this.result_.add(index, builderForValue.build());
        }

        /**
         * Makes the list mutable, then lets the library append every element of values in
         * iteration order.
         */
        private void addAllResult(Iterable<? extends MobilePropertyInfo> values) {
            ensureResultIsMutable();
            AbstractMessageLite.addAll(values, this.result_);
        }

        private void clearResult() {
            // Drops the list for the shared empty one rather than clearing in place, so a list
            // shared with another message is never emptied under it.
            this.result_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Copies the list if needed, then removes the entry at index, shifting later results left.
         */
        private void removeResult(int index) {
            ensureResultIsMutable();
            this.result_.remove(index);
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public boolean hasDma() {
            // Bit 128 marks dma present.
            return (this.bitField0_ & 128) == 128;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public String getDma() {
            return this.dma_;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public ByteString getDmaBytes() {
            return ByteString.copyFromUtf8(this.dma_);
        }

        private void setDma(String value) {
            if (value != null) {
                this.bitField0_ |= 128;
                this.dma_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearDma() {
            this.bitField0_ &= -129;
            // -129 is ~128; the value returns to the default instance's dma.
            this.dma_ = getDefaultInstance().getDma();
        }

        /**
         * Decodes the bytes as UTF-8 and marks dma present.
         */
        private void setDmaBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 128;
                this.dma_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public boolean hasOrdinal() {
            // Bit 256 marks ordinal present.
            return (this.bitField0_ & 256) == 256;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public long getOrdinal() {
            return this.ordinal_;
        }

        private void setOrdinal(long value) {
            this.bitField0_ |= 256;
            this.ordinal_ = value;
        }

        private void clearOrdinal() {
            // -257 is ~256, which clears only the ordinal bit.
            this.bitField0_ &= -257;
            this.ordinal_ = 0;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public boolean hasSchoolSearchResults() {
            // Bit 512 marks schoolSearchResults present.
            return (this.bitField0_ & 512) == 512;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public Schools.SchoolSearchResults getSchoolSearchResults() {
            Schools.SchoolSearchResults schoolSearchResults = this.schoolSearchResults_;
            return schoolSearchResults == null ? Schools.SchoolSearchResults.getDefaultInstance() : schoolSearchResults;
        }

        /**
         * Null throws before the field or the bit changes; the previous value is replaced without
         * merging.
         */
        private void setSchoolSearchResults(Schools.SchoolSearchResults value) {
            if (value != null) {
                this.schoolSearchResults_ = value;
                this.bitField0_ |= 512;
                return;
            }
            throw new NullPointerException();
        }

        private void setSchoolSearchResults(Schools.SchoolSearchResults.Builder builderForValue) {
            // Builds the supplied builder immediately and stores the result.
            this.schoolSearchResults_ = builderForValue.build();
            this.bitField0_ |= 512;
        }

        private void mergeSchoolSearchResults(Schools.SchoolSearchResults value) {
            Schools.SchoolSearchResults schoolSearchResults = this.schoolSearchResults_;
            // With nothing to merge into, value is adopted as is; otherwise value is merged over a
            // builder copy of the current results, and buildPartial skips required-field checks.
            if (schoolSearchResults == null || schoolSearchResults == Schools.SchoolSearchResults.getDefaultInstance()) {
                this.schoolSearchResults_ = value;
            } else {
                this.schoolSearchResults_ = Schools.SchoolSearchResults.newBuilder(this.schoolSearchResults_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 512;
        }

        private void clearSchoolSearchResults() {
            this.schoolSearchResults_ = null;
            // -513 is ~512, which clears only the schoolSearchResults bit.
            this.bitField0_ &= -513;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public boolean hasNotificationCount() {
            // Bit 1024 marks notificationCount present.
            return (this.bitField0_ & 1024) == 1024;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public int getNotificationCount() {
            return this.notificationCount_;
        }

        private void setNotificationCount(int value) {
            this.bitField0_ |= 1024;
            this.notificationCount_ = value;
        }

        private void clearNotificationCount() {
            // -1025 is ~1024, which clears only the notificationCount bit.
            this.bitField0_ &= -1025;
            this.notificationCount_ = 0;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public List<String> getZipcodesForNavAdsList() {
            return this.zipcodesForNavAds_;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public int getZipcodesForNavAdsCount() {
            return this.zipcodesForNavAds_.size();
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public String getZipcodesForNavAds(int index) {
            return this.zipcodesForNavAds_.get(index);
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public ByteString getZipcodesForNavAdsBytes(int index) {
            // Encodes the element at index to UTF-8 on each call.
            return ByteString.copyFromUtf8(this.zipcodesForNavAds_.get(index));
        }

        /**
         * Same copy-before-write guard as ensureResultIsMutable, applied to the zip code list.
         */
        private void ensureZipcodesForNavAdsIsMutable() {
            if (!this.zipcodesForNavAds_.isModifiable()) {
                this.zipcodesForNavAds_ = GeneratedMessageLite.mutableCopy(this.zipcodesForNavAds_);
            }
        }

        /**
         * Null is rejected before the copy; a bad index throws from the list.
         */
        private void setZipcodesForNavAds(int index, String value) {
            if (value != null) {
                ensureZipcodesForNavAdsIsMutable();
                this.zipcodesForNavAds_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Appends one zip code after checking for null.
         */
        private void addZipcodesForNavAds(String value) {
            if (value != null) {
                ensureZipcodesForNavAdsIsMutable();
                this.zipcodesForNavAds_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Makes the list mutable, then appends every element of values in order through the
         * library.
         */
        private void addAllZipcodesForNavAds(Iterable<String> values) {
            ensureZipcodesForNavAdsIsMutable();
            AbstractMessageLite.addAll(values, this.zipcodesForNavAds_);
        }

        private void clearZipcodesForNavAds() {
            // Swaps in the shared empty list; there is no presence bit to reset.
            this.zipcodesForNavAds_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Decodes the bytes as UTF-8 and appends the resulting string.
         */
        private void addZipcodesForNavAdsBytes(ByteString value) {
            if (value != null) {
                ensureZipcodesForNavAdsIsMutable();
                this.zipcodesForNavAds_.add(value.toStringUtf8());
                return;
            }
            throw new NullPointerException();
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public boolean hasAdInfo() {
            // Bit 2048 marks adInfo present.
            return (this.bitField0_ & 2048) == 2048;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public Ads.MobileAdInfo getAdInfo() {
            Ads.MobileAdInfo mobileAdInfo = this.adInfo_;
            return mobileAdInfo == null ? Ads.MobileAdInfo.getDefaultInstance() : mobileAdInfo;
        }

        /**
         * Null throws before any state changes; a new value replaces the old one outright.
         */
        private void setAdInfo(Ads.MobileAdInfo value) {
            if (value != null) {
                this.adInfo_ = value;
                this.bitField0_ |= 2048;
                return;
            }
            throw new NullPointerException();
        }

        private void setAdInfo(Ads.MobileAdInfo.Builder builderForValue) {
            // Builds the supplied builder immediately and stores the result.
            this.adInfo_ = builderForValue.build();
            this.bitField0_ |= 2048;
        }

        private void mergeAdInfo(Ads.MobileAdInfo value) {
            Ads.MobileAdInfo mobileAdInfo = this.adInfo_;
            // Merge rule as for schoolSearchResults: an empty or default current value is
            // replaced, and otherwise value is merged over a copy.
            if (mobileAdInfo == null || mobileAdInfo == Ads.MobileAdInfo.getDefaultInstance()) {
                this.adInfo_ = value;
            } else {
                this.adInfo_ = Ads.MobileAdInfo.newBuilder(this.adInfo_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2048;
        }

        private void clearAdInfo() {
            this.adInfo_ = null;
            // -2049 is ~2048, which clears only the adInfo bit.
            this.bitField0_ &= -2049;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public boolean hasPersonalizedSearchSource() {
            // Bit 4096 marks personalizedSearchSource present.
            return (this.bitField0_ & 4096) == 4096;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public String getPersonalizedSearchSource() {
            return this.personalizedSearchSource_;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public ByteString getPersonalizedSearchSourceBytes() {
            return ByteString.copyFromUtf8(this.personalizedSearchSource_);
        }

        private void setPersonalizedSearchSource(String value) {
            if (value != null) {
                this.bitField0_ |= 4096;
                this.personalizedSearchSource_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearPersonalizedSearchSource() {
            this.bitField0_ &= -4097;
            // -4097 is ~4096; the value returns to the default instance's string.
            this.personalizedSearchSource_ = getDefaultInstance().getPersonalizedSearchSource();
        }

        /**
         * Decodes the bytes as UTF-8 and marks the field present.
         */
        private void setPersonalizedSearchSourceBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 4096;
                this.personalizedSearchSource_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public boolean hasRequestId() {
            // Bit 8192 marks requestId present.
            return (this.bitField0_ & 8192) == 8192;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public String getRequestId() {
            return this.requestId_;
        }

        @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
        public ByteString getRequestIdBytes() {
            return ByteString.copyFromUtf8(this.requestId_);
        }

        private void setRequestId(String value) {
            if (value != null) {
                this.bitField0_ |= 8192;
                this.requestId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearRequestId() {
            this.bitField0_ &= -8193;
            // -8193 is ~8192; the value returns to the default instance's requestId.
            this.requestId_ = getDefaultInstance().getRequestId();
        }

        /**
         * Decodes the bytes as UTF-8 and marks requestId present.
         */
        private void setRequestIdBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 8192;
                this.requestId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.apiVersion_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.responseCode_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, getResponseMessage());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.pageNumber_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeInt32(5, this.nonZestimateResultsAvailable_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeInt32(6, this.nonZestimateResultsReturned_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeString(7, getAdCounty());
            }
            // An empty result list writes nothing at all; three results write three separate field
            // 8 records.
            for (int i = 0; i < this.result_.size(); i++) {
                output.writeMessage(8, this.result_.get(i));
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeString(9, getDma());
            }
            if ((this.bitField0_ & 256) == 256) {
                // ordinal is written as a signed 64-bit varint.
                output.writeInt64(10, this.ordinal_);
            }
            if ((this.bitField0_ & 512) == 512) {
                output.writeMessage(11, getSchoolSearchResults());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.writeInt32(12, this.notificationCount_);
            }
            // Strings cannot be packed, so each zip code gets its own tag and length prefix.
            for (int i2 = 0; i2 < this.zipcodesForNavAds_.size(); i2++) {
                output.writeString(13, this.zipcodesForNavAds_.get(i2));
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.writeMessage(14, getAdInfo());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                output.writeString(15, getPersonalizedSearchSource());
            }
            if ((this.bitField0_ & 8192) == 8192) {
                // Field 16's tag is 130, which needs two varint bytes on the wire.
                output.writeString(16, getRequestId());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The total is cached in memoizedSerializedSize; -1 means it has not been computed
            // yet.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Example: apiVersion 3 costs one tag byte plus one value byte, 2 bytes in all; a
                // negative apiVersion costs 1 + 10 bytes.
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.apiVersion_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt32Size(2, this.responseCode_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeStringSize(3, getResponseMessage());
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeInt32Size(4, this.pageNumber_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeInt32Size(5, this.nonZestimateResultsAvailable_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeInt32Size(6, this.nonZestimateResultsReturned_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size2 += CodedOutputStream.computeStringSize(7, getAdCounty());
            }
            // Each result adds its tag, length prefix and nested size, matching the loop in
            // writeTo.
            for (int i = 0; i < this.result_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(8, this.result_.get(i));
            }
            if ((this.bitField0_ & 128) == 128) {
                size2 += CodedOutputStream.computeStringSize(9, getDma());
            }
            if ((this.bitField0_ & 256) == 256) {
                size2 += CodedOutputStream.computeInt64Size(10, this.ordinal_);
            }
            if ((this.bitField0_ & 512) == 512) {
                size2 += CodedOutputStream.computeMessageSize(11, getSchoolSearchResults());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size2 += CodedOutputStream.computeInt32Size(12, this.notificationCount_);
            }
            // dataSize counts each zip code's length prefix and UTF-8 bytes without the tag.
            // Example: two zip codes of 5 bytes each give dataSize 12, and with 2 tag bytes the
            // field totals 14.
            int dataSize = 0;
            for (int i2 = 0; i2 < this.zipcodesForNavAds_.size(); i2++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.zipcodesForNavAds_.get(i2));
            }
            // One tag byte per repeated zipcode entry (field 13)
            int size3 = size2 + dataSize + (getZipcodesForNavAdsList().size() * 1);
            if ((this.bitField0_ & 2048) == 2048) {
                size3 += CodedOutputStream.computeMessageSize(14, getAdInfo());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size3 += CodedOutputStream.computeStringSize(15, getPersonalizedSearchSource());
            }
            if ((this.bitField0_ & 8192) == 8192) {
                // Example: a requestId of 3 ASCII characters costs 2 tag bytes, 1 length byte and
                // 3 data bytes, 6 in all.
                size3 += CodedOutputStream.computeStringSize(16, getRequestId());
            }
            // Unknown fields are included because writeTo replays them.
            int size4 = size3 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size4;
            return size4;
        }

        /**
         * Each overload delegates to the library with DEFAULT_INSTANCE as the prototype; input
         * lacking apiVersion, responseCode or a result's type raises
         * InvalidProtocolBufferException.
         */
        public static MobileSearchResults parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MobileSearchResults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MobileSearchResults parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MobileSearchResults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MobileSearchResults parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MobileSearchResults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MobileSearchResults parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MobileSearchResults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MobileSearchResults parseFrom(InputStream input) throws IOException {
            return (MobileSearchResults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MobileSearchResults parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobileSearchResults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The delimited form reads a varint length first and then exactly that many bytes of
         * message.
         */
        public static MobileSearchResults parseDelimitedFrom(InputStream input) throws IOException {
            return (MobileSearchResults) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MobileSearchResults parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobileSearchResults) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MobileSearchResults parseFrom(CodedInputStream input) throws IOException {
            return (MobileSearchResults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MobileSearchResults parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobileSearchResults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The new builder starts from the shared empty response.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the fields of prototype that are present; both lists are appended to the
         * builder's empty lists.
         */
        public static Builder newBuilder(MobileSearchResults prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MobileSearchResults();
                case IS_INITIALIZED:
                    // A cached answer returns at once: DEFAULT_INSTANCE means complete, and null
                    // means incomplete.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // apiVersion is required; its absence fails the check before anything else is
                    // examined.
                    if (!hasApiVersion()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!hasResponseCode()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else {
                        // Each result must itself pass its check, which requires its type.
                        // Example: with three results where the second lacks a type, the loop
                        // stops at index 1 and reports null. The nested school and ad messages are
                        // not examined here.
                        int i2 = 0;
                        while (i2 < getResultCount()) {
                            if (getResult(i2).isInitialized()) {
                                i2++;
                            } else {
                                if (shouldMemoize) {
                                    this.memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                        }
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                case MAKE_IMMUTABLE:
                    // Freezes both repeated lists; later edits go through the ensure...IsMutable
                    // helpers, which copy first.
                    this.result_.makeImmutable();
                    this.zipcodesForNavAds_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // For a merge, scalar and string fields take other's value where other has
                    // one, the lists of other are appended to this message's lists, and nested
                    // messages are merged.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MobileSearchResults other = (MobileSearchResults) arg1;
                    this.apiVersion_ = visitor.visitInt(hasApiVersion(), this.apiVersion_, other.hasApiVersion(), other.apiVersion_);
                    this.responseCode_ = visitor.visitInt(hasResponseCode(), this.responseCode_, other.hasResponseCode(), other.responseCode_);
                    this.responseMessage_ = visitor.visitString(hasResponseMessage(), this.responseMessage_, other.hasResponseMessage(), other.responseMessage_);
                    this.pageNumber_ = visitor.visitInt(hasPageNumber(), this.pageNumber_, other.hasPageNumber(), other.pageNumber_);
                    this.nonZestimateResultsAvailable_ = visitor.visitInt(hasNonZestimateResultsAvailable(), this.nonZestimateResultsAvailable_, other.hasNonZestimateResultsAvailable(), other.nonZestimateResultsAvailable_);
                    this.nonZestimateResultsReturned_ = visitor.visitInt(hasNonZestimateResultsReturned(), this.nonZestimateResultsReturned_, other.hasNonZestimateResultsReturned(), other.nonZestimateResultsReturned_);
                    this.adCounty_ = visitor.visitString(hasAdCounty(), this.adCounty_, other.hasAdCounty(), other.adCounty_);
                    this.result_ = visitor.visitList(this.result_, other.result_);
                    this.dma_ = visitor.visitString(hasDma(), this.dma_, other.hasDma(), other.dma_);
                    this.ordinal_ = visitor.visitLong(hasOrdinal(), this.ordinal_, other.hasOrdinal(), other.ordinal_);
                    this.schoolSearchResults_ = (Schools.SchoolSearchResults) visitor.visitMessage(this.schoolSearchResults_, other.schoolSearchResults_);
                    this.notificationCount_ = visitor.visitInt(hasNotificationCount(), this.notificationCount_, other.hasNotificationCount(), other.notificationCount_);
                    this.zipcodesForNavAds_ = visitor.visitList(this.zipcodesForNavAds_, other.zipcodesForNavAds_);
                    this.adInfo_ = (Ads.MobileAdInfo) visitor.visitMessage(this.adInfo_, other.adInfo_);
                    this.personalizedSearchSource_ = visitor.visitString(hasPersonalizedSearchSource(), this.personalizedSearchSource_, other.hasPersonalizedSearchSource(), other.personalizedSearchSource_);
                    this.requestId_ = visitor.visitString(hasRequestId(), this.requestId_, other.hasRequestId(), other.requestId_);
                    // Presence bits are combined only for a merge; other visitors leave bitField0_
                    // unchanged.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Reads tags until end of input or an end-group tag; scalars overwrite earlier
                    // values and nested messages merge.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.apiVersion_ = input.readInt32();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.responseCode_ = input.readInt32();
                            } else if (tag == 26) {
                                // The string is read before the bit is set, so a read failure does
                                // not mark the field present.
                                String s = input.readString();
                                this.bitField0_ |= 4;
                                this.responseMessage_ = s;
                            } else if (tag == 32) {
                                this.bitField0_ |= 8;
                                this.pageNumber_ = input.readInt32();
                            } else if (tag == 40) {
                                this.bitField0_ |= 16;
                                this.nonZestimateResultsAvailable_ = input.readInt32();
                            } else if (tag == 48) {
                                this.bitField0_ |= 32;
                                this.nonZestimateResultsReturned_ = input.readInt32();
                            } else if (tag == 58) {
                                String s2 = input.readString();
                                this.bitField0_ |= 64;
                                this.adCounty_ = s2;
                            } else if (tag == 66) {
                                if (!this.result_.isModifiable()) {
                                    this.result_ = GeneratedMessageLite.mutableCopy(this.result_);
                                }
                                // The nested parse goes through MobilePropertyInfo's own parser
                                // with the same extension registry.
                                this.result_.add((MobilePropertyInfo) input.readMessage(MobilePropertyInfo.parser(), extensionRegistry));
                            } else if (tag == 74) {
                                String s3 = input.readString();
                                this.bitField0_ |= 128;
                                this.dma_ = s3;
                            } else if (tag == 80) {
                                this.bitField0_ |= 256;
                                this.ordinal_ = input.readInt64();
                            } else if (tag == 90) {
                                Schools.SchoolSearchResults.Builder subBuilder = null;
                                if ((this.bitField0_ & 512) == 512) {
                                    subBuilder = (Schools.SchoolSearchResults.Builder) this.schoolSearchResults_.toBuilder();
                                }
                                this.schoolSearchResults_ = (Schools.SchoolSearchResults) input.readMessage(Schools.SchoolSearchResults.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.schoolSearchResults_);
                                    this.schoolSearchResults_ = (Schools.SchoolSearchResults) subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 512;
                            } else if (tag == 96) {
                                this.bitField0_ |= 1024;
                                this.notificationCount_ = input.readInt32();
                            } else if (tag == 106) {
                                String s4 = input.readString();
                                if (!this.zipcodesForNavAds_.isModifiable()) {
                                    this.zipcodesForNavAds_ = GeneratedMessageLite.mutableCopy(this.zipcodesForNavAds_);
                                }
                                this.zipcodesForNavAds_.add(s4);
                            } else if (tag == 114) {
                                Ads.MobileAdInfo.Builder subBuilder2 = null;
                                if ((this.bitField0_ & 2048) == 2048) {
                                    subBuilder2 = (Ads.MobileAdInfo.Builder) this.adInfo_.toBuilder();
                                }
                                this.adInfo_ = (Ads.MobileAdInfo) input.readMessage(Ads.MobileAdInfo.parser(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.adInfo_);
                                    this.adInfo_ = (Ads.MobileAdInfo) subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 2048;
                            } else if (tag == 122) {
                                String s5 = input.readString();
                                this.bitField0_ |= 4096;
                                this.personalizedSearchSource_ = s5;
                            } else if (tag == 130) {
                                String s6 = input.readString();
                                this.bitField0_ |= 8192;
                                this.requestId_ = s6;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod cannot throw checked exceptions; the
                            // exception carries the partly parsed message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // A plain IOException is converted so that every failure carries the
                            // same exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // Non-null completion marker; the parsed data is held in this.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking on the volatile PARSER creates a single parser even
                    // under concurrent first use.
                    if (PARSER == null) {
                        synchronized (MobileSearchResults.class) {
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

        static {
            // Freezes the shared default instance, including its two empty lists, at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MobileSearchResults getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the lazily created shared parser.
         */
        public static Parser<MobileSearchResults> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Mutable front for MobileSearchResults. Reads delegate to the wrapped instance, and every
         * write calls copyOnWrite first, so messages already returned from build() stay unchanged.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MobileSearchResults, MobileSearchResults.Builder> implements MobileSearchResultsOrBuilder {
            private Builder() {
                // Starts from the shared empty response; the first edit copies it.
                super(MobileSearchResults.DEFAULT_INSTANCE);
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public boolean hasApiVersion() {
                return ((MobileSearchResults) this.instance).hasApiVersion();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public int getApiVersion() {
                return ((MobileSearchResults) this.instance).getApiVersion();
            }

            public Builder setApiVersion(int value) {
                // The copy has to come first; otherwise the setter would change an instance that
                // may already have been handed out.
                copyOnWrite();
                ((MobileSearchResults) this.instance).setApiVersion(value);
                return this;
            }

            public Builder clearApiVersion() {
                copyOnWrite();
                ((MobileSearchResults) this.instance).clearApiVersion();
                return this;
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public boolean hasResponseCode() {
                return ((MobileSearchResults) this.instance).hasResponseCode();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public int getResponseCode() {
                return ((MobileSearchResults) this.instance).getResponseCode();
            }

            public Builder setResponseCode(int value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setResponseCode(value);
                return this;
            }

            public Builder clearResponseCode() {
                copyOnWrite();
                ((MobileSearchResults) this.instance).clearResponseCode();
                return this;
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public boolean hasResponseMessage() {
                return ((MobileSearchResults) this.instance).hasResponseMessage();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public String getResponseMessage() {
                return ((MobileSearchResults) this.instance).getResponseMessage();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public ByteString getResponseMessageBytes() {
                return ((MobileSearchResults) this.instance).getResponseMessageBytes();
            }

            public Builder setResponseMessage(String value) {
                // A null value throws from the instance's setter after the copy, and the copied
                // instance keeps its previous value and bit.
                copyOnWrite();
                ((MobileSearchResults) this.instance).setResponseMessage(value);
                return this;
            }

            public Builder clearResponseMessage() {
                copyOnWrite();
                ((MobileSearchResults) this.instance).clearResponseMessage();
                return this;
            }

            public Builder setResponseMessageBytes(ByteString value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setResponseMessageBytes(value);
                return this;
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public boolean hasPageNumber() {
                return ((MobileSearchResults) this.instance).hasPageNumber();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public int getPageNumber() {
                return ((MobileSearchResults) this.instance).getPageNumber();
            }

            public Builder setPageNumber(int value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setPageNumber(value);
                return this;
            }

            public Builder clearPageNumber() {
                copyOnWrite();
                ((MobileSearchResults) this.instance).clearPageNumber();
                return this;
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public boolean hasNonZestimateResultsAvailable() {
                return ((MobileSearchResults) this.instance).hasNonZestimateResultsAvailable();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public int getNonZestimateResultsAvailable() {
                return ((MobileSearchResults) this.instance).getNonZestimateResultsAvailable();
            }

            public Builder setNonZestimateResultsAvailable(int value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setNonZestimateResultsAvailable(value);
                return this;
            }

            public Builder clearNonZestimateResultsAvailable() {
                copyOnWrite();
                ((MobileSearchResults) this.instance).clearNonZestimateResultsAvailable();
                return this;
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public boolean hasNonZestimateResultsReturned() {
                return ((MobileSearchResults) this.instance).hasNonZestimateResultsReturned();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public int getNonZestimateResultsReturned() {
                return ((MobileSearchResults) this.instance).getNonZestimateResultsReturned();
            }

            public Builder setNonZestimateResultsReturned(int value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setNonZestimateResultsReturned(value);
                return this;
            }

            public Builder clearNonZestimateResultsReturned() {
                copyOnWrite();
                ((MobileSearchResults) this.instance).clearNonZestimateResultsReturned();
                return this;
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public boolean hasAdCounty() {
                return ((MobileSearchResults) this.instance).hasAdCounty();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public String getAdCounty() {
                return ((MobileSearchResults) this.instance).getAdCounty();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public ByteString getAdCountyBytes() {
                return ((MobileSearchResults) this.instance).getAdCountyBytes();
            }

            public Builder setAdCounty(String value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setAdCounty(value);
                return this;
            }

            public Builder clearAdCounty() {
                copyOnWrite();
                ((MobileSearchResults) this.instance).clearAdCounty();
                return this;
            }

            public Builder setAdCountyBytes(ByteString value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setAdCountyBytes(value);
                return this;
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public List<MobilePropertyInfo> getResultList() {
                // Wrapped read-only so that callers cannot change the instance's list without
                // going through copyOnWrite.
                return Collections.unmodifiableList(((MobileSearchResults) this.instance).getResultList());
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public int getResultCount() {
                return ((MobileSearchResults) this.instance).getResultCount();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public MobilePropertyInfo getResult(int index) {
                return ((MobileSearchResults) this.instance).getResult(index);
            }

            public Builder setResult(int index, MobilePropertyInfo value) {
                // Replaces the entry at index in the copied instance; an out-of-range index throws
                // from the list.
                copyOnWrite();
                ((MobileSearchResults) this.instance).setResult(index, value);
                return this;
            }

            public Builder setResult(int index, MobilePropertyInfo.Builder builderForValue) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setResult(index, builderForValue);
                return this;
            }

            public Builder addResult(MobilePropertyInfo value) {
                // Appends to the copied instance's list, which is itself copied first if it was
                // frozen.
                copyOnWrite();
                ((MobileSearchResults) this.instance).addResult(value);
                return this;
            }

            public Builder addResult(int index, MobilePropertyInfo value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).addResult(index, value);
                return this;
            }

            public Builder addResult(MobilePropertyInfo.Builder builderForValue) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).addResult(builderForValue);
                return this;
            }

            public Builder addResult(int index, MobilePropertyInfo.Builder builderForValue) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).addResult(index, builderForValue);
                return this;
            }

            public Builder addAllResult(Iterable<? extends MobilePropertyInfo> values) {
                // Appends every element of values to the copy, in iteration order.
                copyOnWrite();
                ((MobileSearchResults) this.instance).addAllResult(values);
                return this;
            }

            public Builder clearResult() {
                // Leaves the copy with the shared empty list; the other fields are untouched.
                copyOnWrite();
                ((MobileSearchResults) this.instance).clearResult();
                return this;
            }

            public Builder removeResult(int index) {
                // Removes the entry at index from the copy, shifting later results left.
                copyOnWrite();
                ((MobileSearchResults) this.instance).removeResult(index);
                return this;
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public boolean hasDma() {
                return ((MobileSearchResults) this.instance).hasDma();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public String getDma() {
                return ((MobileSearchResults) this.instance).getDma();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public ByteString getDmaBytes() {
                return ((MobileSearchResults) this.instance).getDmaBytes();
            }

            public Builder setDma(String value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setDma(value);
                return this;
            }

            public Builder clearDma() {
                copyOnWrite();
                ((MobileSearchResults) this.instance).clearDma();
                return this;
            }

            public Builder setDmaBytes(ByteString value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setDmaBytes(value);
                return this;
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public boolean hasOrdinal() {
                return ((MobileSearchResults) this.instance).hasOrdinal();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public long getOrdinal() {
                return ((MobileSearchResults) this.instance).getOrdinal();
            }

            public Builder setOrdinal(long value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setOrdinal(value);
                return this;
            }

            public Builder clearOrdinal() {
                copyOnWrite();
                ((MobileSearchResults) this.instance).clearOrdinal();
                return this;
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public boolean hasSchoolSearchResults() {
                return ((MobileSearchResults) this.instance).hasSchoolSearchResults();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public Schools.SchoolSearchResults getSchoolSearchResults() {
                return ((MobileSearchResults) this.instance).getSchoolSearchResults();
            }

            public Builder setSchoolSearchResults(Schools.SchoolSearchResults value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setSchoolSearchResults(value);
                return this;
            }

            public Builder setSchoolSearchResults(Schools.SchoolSearchResults.Builder builderForValue) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setSchoolSearchResults(builderForValue);
                return this;
            }

            public Builder mergeSchoolSearchResults(Schools.SchoolSearchResults value) {
                // Delegates to mergeSchoolSearchResults on the copy, which merges into an existing
                // value or adopts value.
                copyOnWrite();
                ((MobileSearchResults) this.instance).mergeSchoolSearchResults(value);
                return this;
            }

            public Builder clearSchoolSearchResults() {
                copyOnWrite();
                ((MobileSearchResults) this.instance).clearSchoolSearchResults();
                return this;
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public boolean hasNotificationCount() {
                return ((MobileSearchResults) this.instance).hasNotificationCount();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public int getNotificationCount() {
                return ((MobileSearchResults) this.instance).getNotificationCount();
            }

            public Builder setNotificationCount(int value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setNotificationCount(value);
                return this;
            }

            public Builder clearNotificationCount() {
                copyOnWrite();
                ((MobileSearchResults) this.instance).clearNotificationCount();
                return this;
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public List<String> getZipcodesForNavAdsList() {
                // Wrapped read-only for the same reason as getResultList.
                return Collections.unmodifiableList(((MobileSearchResults) this.instance).getZipcodesForNavAdsList());
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public int getZipcodesForNavAdsCount() {
                return ((MobileSearchResults) this.instance).getZipcodesForNavAdsCount();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public String getZipcodesForNavAds(int index) {
                return ((MobileSearchResults) this.instance).getZipcodesForNavAds(index);
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public ByteString getZipcodesForNavAdsBytes(int index) {
                return ((MobileSearchResults) this.instance).getZipcodesForNavAdsBytes(index);
            }

            public Builder setZipcodesForNavAds(int index, String value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setZipcodesForNavAds(index, value);
                return this;
            }

            public Builder addZipcodesForNavAds(String value) {
                // Appends one zip code to the copy; null throws from the instance's method.
                copyOnWrite();
                ((MobileSearchResults) this.instance).addZipcodesForNavAds(value);
                return this;
            }

            public Builder addAllZipcodesForNavAds(Iterable<String> values) {
                // Appends every element of values to the copied instance's zip code list, in
                // order.
                copyOnWrite();
                ((MobileSearchResults) this.instance).addAllZipcodesForNavAds(values);
                return this;
            }

            public Builder clearZipcodesForNavAds() {
                copyOnWrite();
                ((MobileSearchResults) this.instance).clearZipcodesForNavAds();
                return this;
            }

            public Builder addZipcodesForNavAdsBytes(ByteString value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).addZipcodesForNavAdsBytes(value);
                return this;
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public boolean hasAdInfo() {
                return ((MobileSearchResults) this.instance).hasAdInfo();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public Ads.MobileAdInfo getAdInfo() {
                return ((MobileSearchResults) this.instance).getAdInfo();
            }

            public Builder setAdInfo(Ads.MobileAdInfo value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setAdInfo(value);
                return this;
            }

            public Builder setAdInfo(Ads.MobileAdInfo.Builder builderForValue) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setAdInfo(builderForValue);
                return this;
            }

            public Builder mergeAdInfo(Ads.MobileAdInfo value) {
                // Merges into the copy's adInfo, or adopts value when none is set.
                copyOnWrite();
                ((MobileSearchResults) this.instance).mergeAdInfo(value);
                return this;
            }

            public Builder clearAdInfo() {
                copyOnWrite();
                ((MobileSearchResults) this.instance).clearAdInfo();
                return this;
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public boolean hasPersonalizedSearchSource() {
                return ((MobileSearchResults) this.instance).hasPersonalizedSearchSource();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public String getPersonalizedSearchSource() {
                return ((MobileSearchResults) this.instance).getPersonalizedSearchSource();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public ByteString getPersonalizedSearchSourceBytes() {
                return ((MobileSearchResults) this.instance).getPersonalizedSearchSourceBytes();
            }

            public Builder setPersonalizedSearchSource(String value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setPersonalizedSearchSource(value);
                return this;
            }

            public Builder clearPersonalizedSearchSource() {
                copyOnWrite();
                ((MobileSearchResults) this.instance).clearPersonalizedSearchSource();
                return this;
            }

            public Builder setPersonalizedSearchSourceBytes(ByteString value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setPersonalizedSearchSourceBytes(value);
                return this;
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public boolean hasRequestId() {
                return ((MobileSearchResults) this.instance).hasRequestId();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public String getRequestId() {
                return ((MobileSearchResults) this.instance).getRequestId();
            }

            @Override // com.galvedex.mobile.webservices.SearchResults.MobileSearchResultsOrBuilder
            public ByteString getRequestIdBytes() {
                return ((MobileSearchResults) this.instance).getRequestIdBytes();
            }

            public Builder setRequestId(String value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setRequestId(value);
                return this;
            }

            public Builder clearRequestId() {
                copyOnWrite();
                ((MobileSearchResults) this.instance).clearRequestId();
                return this;
            }

            public Builder setRequestIdBytes(ByteString value) {
                copyOnWrite();
                ((MobileSearchResults) this.instance).setRequestIdBytes(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by MobileSearchResults and its Builder, so code that only reads can
     * accept either.
     */
    public interface MobileSearchResultsOrBuilder extends MessageLiteOrBuilder {
        String getAdCounty();

        ByteString getAdCountyBytes();

        Ads.MobileAdInfo getAdInfo();

        int getApiVersion();

        String getDma();

        ByteString getDmaBytes();

        int getNonZestimateResultsAvailable();

        int getNonZestimateResultsReturned();

        int getNotificationCount();

        long getOrdinal();

        int getPageNumber();

        String getPersonalizedSearchSource();

        ByteString getPersonalizedSearchSourceBytes();

        String getRequestId();

        ByteString getRequestIdBytes();

        int getResponseCode();

        String getResponseMessage();

        ByteString getResponseMessageBytes();

        MobilePropertyInfo getResult(int i);

        int getResultCount();

        List<MobilePropertyInfo> getResultList();

        Schools.SchoolSearchResults getSchoolSearchResults();

        String getZipcodesForNavAds(int i);

        ByteString getZipcodesForNavAdsBytes(int i);

        int getZipcodesForNavAdsCount();

        List<String> getZipcodesForNavAdsList();

        boolean hasAdCounty();

        boolean hasAdInfo();

        boolean hasApiVersion();

        boolean hasDma();

        boolean hasNonZestimateResultsAvailable();

        boolean hasNonZestimateResultsReturned();

        boolean hasNotificationCount();

        boolean hasOrdinal();

        boolean hasPageNumber();

        boolean hasPersonalizedSearchSource();

        boolean hasRequestId();

        boolean hasResponseCode();

        boolean hasResponseMessage();

        boolean hasSchoolSearchResults();
    }
}
