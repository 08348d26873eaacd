/*
 * Protocol Buffers lite message classes for a response made of a Result (an API version, a
 * response code, optional message text and two repeated lists of Rate entries) and the Rate
 * entries themselves (a RateType, an int count and a double interest rate). Built messages are
 * read through ResultOrBuilder and RateOrBuilder. Each Builder calls copyOnWrite and then a
 * private mutator on the instance it wraps. Parsing goes through parseFrom or parser into
 * dynamicMethod's MERGE_FROM_STREAM case, which fills fields tag by tag, and writeTo with
 * getSerializedSize emits them back in field-number order. Each set scalar field is tracked by one
 * bit in bitField0_, and that bit decides both hasX() and whether the field is written.
 */
package com.galvedex.mobile.webservices.mortgage;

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

public final class MortgageRateSummary {
    /**
     * Private and empty, so the outer class is never instantiated and serves only to hold the
     * nested message, enum and interface types.
     */
    private MortgageRateSummary() {
    }

    /**
     * The body is empty, so this registers nothing and has no effect for any registry passed in,
     * including null.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Wire numbers 0, 1 and 2 identify the constants; Rate stores the number as a plain int and
     * converts back through forNumber.
     */
    public enum RateType implements Internal.EnumLite {
        thirty_year_fixed(0),
        fifteen_year_fixed(1),
        five_ONE_ARM(2);

        /**
         * These constants equal the numbers passed to the enum constructors below, so they can be
         * used where a compile-time int constant is required, such as switch labels on a raw wire
         * value.
         */
        public static final int fifteen_year_fixed_VALUE = 1;
        public static final int five_ONE_ARM_VALUE = 2;
        public static final int thirty_year_fixed_VALUE = 0;
        /**
         * Lookup object handed to the protobuf runtime; it delegates to forNumber, so the runtime
         * and this enum agree that an unlisted number maps to null.
         */
        private static final Internal.EnumLiteMap<RateType> internalValueMap = new Internal.EnumLiteMap<RateType>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public RateType findValueByNumber(int number) {
                return RateType.forNumber(number);
            }
        };
        /**
         * The wire number of this constant, returned unchanged by getNumber and stored into
         * Rate.type_ by setType.
         */
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        /**
         * Same lookup as forNumber, including the null result for unlisted numbers.
         */
        @Deprecated
        public static RateType valueOf(int number) {
            return forNumber(number);
        }

        /**
         * Maps a wire number to its constant, for example 1 gives fifteen_year_fixed and 2 gives
         * five_ONE_ARM, while 5 or -1 gives null; callers must handle null, as Rate.getType and
         * Rate's parser both do.
         */
        public static RateType forNumber(int number) {
            if (number == 0) {
                return thirty_year_fixed;
            }
            if (number == 1) {
                return fifteen_year_fixed;
            }
            if (number != 2) {
                return null;
            }
            return five_ONE_ARM;
        }

        public static Internal.EnumLiteMap<RateType> internalGetValueMap() {
            return internalValueMap;
        }

        private RateType(int value) {
            this.value = value;
        }
    }

    /**
     * Immutable response message; changes happen only through Builder, which copies the instance
     * before writing so a message already handed out never changes.
     */
    public static final class Result extends GeneratedMessageLite<Result, Result.Builder> implements ResultOrBuilder {
        public static final int API_VERSION_FIELD_NUMBER = 1;
        /**
         * Shared empty prototype used as the template for every parseFrom call, newBuilder and the
         * lazily created parser; the static block at the end freezes its lists.
         */
        private static final Result DEFAULT_INSTANCE = new Result();
        public static final int LAST_WEEK_RATES_FIELD_NUMBER = 5;
        /**
         * Created on first GET_PARSER request; volatile so the double-checked locking in
         * dynamicMethod publishes a fully built parser to other threads.
         */
        private static volatile Parser<Result> PARSER = null;
        public static final int RESPONSE_CODE_FIELD_NUMBER = 2;
        public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 3;
        public static final int TODAY_RATES_FIELD_NUMBER = 4;
        private int apiVersion_;
        /**
         * Presence bits for the scalar fields: 1 for apiVersion_, 2 for responseCode_, 4 for
         * responseMessage_. The two lists carry no bit; an empty list simply writes nothing.
         */
        private int bitField0_;
        /**
         * Starts as the shared empty list, which cannot be modified, so every mutator goes through
         * ensureLastWeekRatesIsMutable first.
         */
        private Internal.ProtobufList<Rate> lastWeekRates_ = emptyProtobufList();
        /**
         * Cached result of the required-field check: -1 not yet computed, 0 missing a required
         * field, 1 complete.
         */
        private byte memoizedIsInitialized = -1;
        private int responseCode_;
        /**
         * Defaults to the empty string rather than null, so getResponseMessage never returns null
         * even when the field is unset.
         */
        private String responseMessage_ = "";
        private Internal.ProtobufList<Rate> todayRates_ = emptyProtobufList();

        private Result() {
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
        public boolean hasApiVersion() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
        public int getApiVersion() {
            return this.apiVersion_;
        }

        /**
         * Private so only Builder can change a message; setting the bit makes writeTo emit the
         * field even when the value is 0.
         */
        private void setApiVersion(int value) {
            this.bitField0_ |= 1;
            this.apiVersion_ = value;
        }

        private void clearApiVersion() {
            // -2 is ~1 in two's complement, so only the apiVersion bit is cleared and the others
            // stay; the value is reset to 0 so the getter matches an unset field.
            this.bitField0_ &= -2;
            this.apiVersion_ = 0;
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
        public boolean hasResponseCode() {
            // Bit 2 marks responseCode_; together with apiVersion this is one of the two fields
            // the IS_INITIALIZED check requires.
            return (this.bitField0_ & 2) == 2;
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
        public int getResponseCode() {
            return this.responseCode_;
        }

        private void setResponseCode(int value) {
            this.bitField0_ |= 2;
            this.responseCode_ = value;
        }

        private void clearResponseCode() {
            // -3 is ~2, clearing only the responseCode bit.
            this.bitField0_ &= -3;
            this.responseCode_ = 0;
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
        public boolean hasResponseMessage() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
        public String getResponseMessage() {
            return this.responseMessage_;
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
        public ByteString getResponseMessageBytes() {
            return ByteString.copyFromUtf8(this.responseMessage_);
        }

        /**
         * Null is rejected with NullPointerException before any state changes, so a failed call
         * leaves the bit and the old value intact.
         */
        private void setResponseMessage(String value) {
            if (value != null) {
                this.bitField0_ |= 4;
                this.responseMessage_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearResponseMessage() {
            // -5 is ~4; the default instance's message is "", so after clearing the getter returns
            // the empty string.
            this.bitField0_ &= -5;
            this.responseMessage_ = getDefaultInstance().getResponseMessage();
        }

        /**
         * Stores the decoded text, not the bytes, so a later getResponseMessageBytes re-encodes it
         * from the String.
         */
        private void setResponseMessageBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 4;
                this.responseMessage_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
        public List<Rate> getTodayRatesList() {
            return this.todayRates_;
        }

        /**
         * The same list typed for read-only use through RateOrBuilder.
         */
        public List<? extends RateOrBuilder> getTodayRatesOrBuilderList() {
            return this.todayRates_;
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
        public int getTodayRatesCount() {
            return this.todayRates_.size();
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
        public Rate getTodayRates(int index) {
            // Index must be in 0..count-1; otherwise the list's get throws
            // IndexOutOfBoundsException.
            return this.todayRates_.get(index);
        }

        public RateOrBuilder getTodayRatesOrBuilder(int index) {
            return this.todayRates_.get(index);
        }

        /**
         * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE; copying it first
         * lets the mutators below write without touching any list another message still holds.
         */
        private void ensureTodayRatesIsMutable() {
            if (!this.todayRates_.isModifiable()) {
                this.todayRates_ = GeneratedMessageLite.mutableCopy(this.todayRates_);
            }
        }

        /**
         * Replaces an existing element, so index must already be within the list; null is rejected
         * before the list is copied.
         */
        private void setTodayRates(int index, Rate value) {
            if (value != null) {
                ensureTodayRatesIsMutable();
                this.todayRates_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * build() is called now, so later changes to the same builder do not alter the stored
         * element; a null builder fails with NullPointerException from that call.
         */
        private void setTodayRates(int index, Rate.Builder builderForValue) {
            ensureTodayRatesIsMutable();
            this.todayRates_.set(index, builderForValue.build());
        }

        /**
         * Appends at the end, so elements keep insertion order, which writeTo preserves on the
         * wire.
         */
        private void addTodayRates(Rate value) {
            if (value != null) {
                ensureTodayRatesIsMutable();
                this.todayRates_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Inserts at index and shifts later elements right; index may equal the current size to
         * append.
         */
        private void addTodayRates(int index, Rate value) {
            if (value != null) {
                ensureTodayRatesIsMutable();
                this.todayRates_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addTodayRates(Rate.Builder builderForValue) {
            ensureTodayRatesIsMutable();
            this.todayRates_.add(builderForValue.build());
        }

        private void addTodayRates(int index, Rate.Builder builderForValue) {
            ensureTodayRatesIsMutable();
            this.todayRates_.add(index, builderForValue.build());
        }

        /**
         * Appends every element of values in iteration order after the existing entries.
         */
        private void addAllTodayRates(Iterable<? extends Rate> values) {
            ensureTodayRatesIsMutable();
            AbstractMessageLite.addAll(values, this.todayRates_);
        }

        /**
         * Swaps in the shared empty list instead of clearing in place, so it works even when the
         * current list is frozen.
         */
        private void clearTodayRates() {
            this.todayRates_ = emptyProtobufList();
        }

        /**
         * Removes one element and shifts later ones left; index must be within 0..count-1.
         */
        private void removeTodayRates(int index) {
            ensureTodayRatesIsMutable();
            this.todayRates_.remove(index);
        }

        /**
         * The lastWeekRates_ accessors and mutators below mirror the todayRates_ ones exactly,
         * only with field number 5 instead of 4.
         */
        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
        public List<Rate> getLastWeekRatesList() {
            return this.lastWeekRates_;
        }

        public List<? extends RateOrBuilder> getLastWeekRatesOrBuilderList() {
            return this.lastWeekRates_;
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
        public int getLastWeekRatesCount() {
            return this.lastWeekRates_.size();
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
        public Rate getLastWeekRates(int index) {
            return this.lastWeekRates_.get(index);
        }

        public RateOrBuilder getLastWeekRatesOrBuilder(int index) {
            return this.lastWeekRates_.get(index);
        }

        /**
         * Same copy-before-write rule as ensureTodayRatesIsMutable, applied to the second list.
         */
        private void ensureLastWeekRatesIsMutable() {
            if (!this.lastWeekRates_.isModifiable()) {
                this.lastWeekRates_ = GeneratedMessageLite.mutableCopy(this.lastWeekRates_);
            }
        }

        private void setLastWeekRates(int index, Rate value) {
            if (value != null) {
                ensureLastWeekRatesIsMutable();
                this.lastWeekRates_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void setLastWeekRates(int index, Rate.Builder builderForValue) {
            ensureLastWeekRatesIsMutable();
            this.lastWeekRates_.set(index, builderForValue.build());
        }

        private void addLastWeekRates(Rate value) {
            if (value != null) {
                ensureLastWeekRatesIsMutable();
                this.lastWeekRates_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addLastWeekRates(int index, Rate value) {
            if (value != null) {
                ensureLastWeekRatesIsMutable();
                this.lastWeekRates_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addLastWeekRates(Rate.Builder builderForValue) {
            ensureLastWeekRatesIsMutable();
            this.lastWeekRates_.add(builderForValue.build());
        }

        private void addLastWeekRates(int index, Rate.Builder builderForValue) {
            ensureLastWeekRatesIsMutable();
            this.lastWeekRates_.add(index, builderForValue.build());
        }

        private void addAllLastWeekRates(Iterable<? extends Rate> values) {
            ensureLastWeekRatesIsMutable();
            AbstractMessageLite.addAll(values, this.lastWeekRates_);
        }

        /**
         * Like clearTodayRates, replaces the list rather than emptying it, so a frozen list is
         * never touched.
         */
        private void clearLastWeekRates() {
            this.lastWeekRates_ = emptyProtobufList();
        }

        private void removeLastWeekRates(int index) {
            ensureLastWeekRatesIsMutable();
            this.lastWeekRates_.remove(index);
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field-number order and scalars only when their
            // presence bit is set; getSerializedSize must apply the same conditions so the two
            // always agree.
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.apiVersion_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.responseCode_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, getResponseMessage());
            }
            // Each element becomes its own length-delimited field-4 record in list order; an empty
            // list writes nothing at all.
            for (int i = 0; i < this.todayRates_.size(); i++) {
                output.writeMessage(4, this.todayRates_.get(i));
            }
            for (int i = 0; i < this.lastWeekRates_.size(); i++) {
                output.writeMessage(5, this.lastWeekRates_.get(i));
            }
            // Unknown fields kept from parsing are written last, so data from fields this class
            // does not know survives a parse and rewrite.
            this.unknownFields.writeTo(output);
        }

        @Override // com.google.protobuf.AbstractMessageLite, com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public int getSerializedSize() {
            // -1 means not computed yet; the cached value stays valid because a built message is
            // never changed in place.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Example: apiVersion 1 costs 2 bytes (tag plus one-byte varint), responseCode 200
            // costs 3 (tag plus two-byte varint), responseMessage "OK" costs 4 (tag, length, two
            // bytes), so 9 in total before any lists.
            int total = 0;
            if ((this.bitField0_ & 1) == 1) {
                total = 0 + CodedOutputStream.computeInt32Size(1, this.apiVersion_);
            }
            if ((this.bitField0_ & 2) == 2) {
                total += CodedOutputStream.computeInt32Size(2, this.responseCode_);
            }
            if ((this.bitField0_ & 4) == 4) {
                total += CodedOutputStream.computeStringSize(3, getResponseMessage());
            }
            // Each Rate costs a tag byte, its length varint and its own size; a Rate of 13 bytes
            // therefore adds 15 here.
            for (int i = 0; i < this.todayRates_.size(); i++) {
                total += CodedOutputStream.computeMessageSize(4, this.todayRates_.get(i));
            }
            for (int i = 0; i < this.lastWeekRates_.size(); i++) {
                total += CodedOutputStream.computeMessageSize(5, this.lastWeekRates_.get(i));
            }
            // Includes the unknown fields so the total matches exactly what writeTo emits, then
            // caches it in memoizedSerializedSize.
            int result = total + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = result;
            return result;
        }

        /**
         * All parseFrom overloads delegate to the runtime with DEFAULT_INSTANCE as the template,
         * which drives MERGE_FROM_STREAM and then the required-field check, so input lacking
         * apiVersion or responseCode fails with InvalidProtocolBufferException.
         */
        public static Result parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Result) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Result parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Result) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Result parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Result) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Result parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Result) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Result parseFrom(InputStream input) throws IOException {
            return (Result) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Result parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Result) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on one stream; returns null when the stream is already at its end.
         */
        public static Result parseDelimitedFrom(InputStream input) throws IOException {
            return (Result) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Result parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Result) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Result parseFrom(CodedInputStream input) throws IOException {
            return (Result) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Result parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Result) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty prototype; copyOnWrite in each setter ensures the prototype itself
         * is never changed.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype into a fresh builder: set scalar fields are copied and both lists
         * are appended to the empty lists, giving an editable copy of prototype.
         */
        public static Builder newBuilder(Result prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Result();
                // Returns a non-null value for complete and null for incomplete; a cached 1 or 0
                // answers immediately without checking the fields again.
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // arg0 tells whether the answer may be cached; only then is
                    // memoizedIsInitialized updated.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // apiVersion and responseCode are the required fields; missing either one
                    // yields null, so Builder.build() and parseFrom reject such a message, while
                    // responseMessage and the lists may be absent.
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
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                // Freezes both lists so later writes must copy them; the scalar fields need no
                // freezing because only private setters change them.
                case MAKE_IMMUTABLE:
                    this.todayRates_.makeImmutable();
                    this.lastWeekRates_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Combines this message with other field by field; for a merge, fields set in
                // other overwrite these and other's list elements are added after this one's.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Result other = (Result) arg1;
                    this.apiVersion_ = visitor.visitInt(hasApiVersion(), this.apiVersion_, other.hasApiVersion(), other.apiVersion_);
                    this.responseCode_ = visitor.visitInt(hasResponseCode(), this.responseCode_, other.hasResponseCode(), other.responseCode_);
                    this.responseMessage_ = visitor.visitString(hasResponseMessage(), this.responseMessage_, other.hasResponseMessage(), other.responseMessage_);
                    this.todayRates_ = visitor.visitList(this.todayRates_, other.todayRates_);
                    this.lastWeekRates_ = visitor.visitList(this.lastWeekRates_, other.lastWeekRates_);
                    // Presence bits are combined only when merging; other visitors leave this
                    // message's bits as they are.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Reads one tag at a time until end of input; scalar fields repeated in the
                    // input keep the last value, while list fields gain one element per record.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // readTag returns 0 at the end of input, which ends the loop.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.apiVersion_ = input.readInt32();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.responseCode_ = input.readInt32();
                            } else if (tag == 26) {
                                String s = input.readString();
                                this.bitField0_ |= 4;
                                this.responseMessage_ = s;
                            } else if (tag == 34) {
                                if (!this.todayRates_.isModifiable()) {
                                    this.todayRates_ = GeneratedMessageLite.mutableCopy(this.todayRates_);
                                }
                                this.todayRates_.add(input.readMessage(Rate.parser(), extensionRegistry));
                            } else if (tag == 42) {
                                if (!this.lastWeekRates_.isModifiable()) {
                                    this.lastWeekRates_ = GeneratedMessageLite.mutableCopy(this.lastWeekRates_);
                                }
                                this.lastWeekRates_.add(input.readMessage(Rate.parser(), extensionRegistry));
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                // Handled by the shared return at the end, which yields DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: the outer test avoids locking once PARSER exists,
                    // and the inner test stops two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (Result.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any MethodToInvoke value not listed above is not supported by this message.
                    throw new UnsupportedOperationException();
            }
            // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, which both break out of the
            // switch.
            return DEFAULT_INSTANCE;
        }

        public static Result getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through GET_PARSER, so the first call creates the shared parser and later calls
         * reuse it.
         */
        public static Parser<Result> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Mutable wrapper over a Result instance; every setter calls copyOnWrite first so a
         * message already returned by build() is never changed afterwards.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Result, Builder> implements ResultOrBuilder {
            private Builder() {
                // Wraps the frozen prototype; the first mutation copies it before writing.
                super(Result.DEFAULT_INSTANCE);
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
            public boolean hasApiVersion() {
                return ((Result) this.instance).hasApiVersion();
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
            public int getApiVersion() {
                return ((Result) this.instance).getApiVersion();
            }

            public Builder setApiVersion(int value) {
                // Copy first, then delegate to the private setter, then return this so calls can
                // be chained.
                copyOnWrite();
                ((Result) this.instance).setApiVersion(value);
                return this;
            }

            public Builder clearApiVersion() {
                copyOnWrite();
                ((Result) this.instance).clearApiVersion();
                return this;
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
            public boolean hasResponseCode() {
                return ((Result) this.instance).hasResponseCode();
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
            public int getResponseCode() {
                return ((Result) this.instance).getResponseCode();
            }

            public Builder setResponseCode(int value) {
                copyOnWrite();
                ((Result) this.instance).setResponseCode(value);
                return this;
            }

            public Builder clearResponseCode() {
                copyOnWrite();
                ((Result) this.instance).clearResponseCode();
                return this;
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
            public boolean hasResponseMessage() {
                return ((Result) this.instance).hasResponseMessage();
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
            public String getResponseMessage() {
                return ((Result) this.instance).getResponseMessage();
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
            public ByteString getResponseMessageBytes() {
                return ((Result) this.instance).getResponseMessageBytes();
            }

            public Builder setResponseMessage(String value) {
                // A null value still triggers the copy before the private setter throws
                // NullPointerException; the copied instance keeps its previous message.
                copyOnWrite();
                ((Result) this.instance).setResponseMessage(value);
                return this;
            }

            public Builder clearResponseMessage() {
                copyOnWrite();
                ((Result) this.instance).clearResponseMessage();
                return this;
            }

            public Builder setResponseMessageBytes(ByteString value) {
                copyOnWrite();
                ((Result) this.instance).setResponseMessageBytes(value);
                return this;
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
            public List<Rate> getTodayRatesList() {
                // Wrapped as unmodifiable so callers cannot change the wrapped instance's list
                // without going through copyOnWrite.
                return Collections.unmodifiableList(((Result) this.instance).getTodayRatesList());
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
            public int getTodayRatesCount() {
                return ((Result) this.instance).getTodayRatesCount();
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
            public Rate getTodayRates(int index) {
                return ((Result) this.instance).getTodayRates(index);
            }

            /**
             * Replaces an element in place; index must already exist in the list.
             */
            public Builder setTodayRates(int index, Rate value) {
                copyOnWrite();
                ((Result) this.instance).setTodayRates(index, value);
                return this;
            }

            public Builder setTodayRates(int index, Rate.Builder builderForValue) {
                copyOnWrite();
                ((Result) this.instance).setTodayRates(index, builderForValue);
                return this;
            }

            public Builder addTodayRates(Rate value) {
                copyOnWrite();
                ((Result) this.instance).addTodayRates(value);
                return this;
            }

            public Builder addTodayRates(int index, Rate value) {
                copyOnWrite();
                ((Result) this.instance).addTodayRates(index, value);
                return this;
            }

            public Builder addTodayRates(Rate.Builder builderForValue) {
                copyOnWrite();
                ((Result) this.instance).addTodayRates(builderForValue);
                return this;
            }

            public Builder addTodayRates(int index, Rate.Builder builderForValue) {
                copyOnWrite();
                ((Result) this.instance).addTodayRates(index, builderForValue);
                return this;
            }

            /**
             * Appends after the existing elements; it does not replace the list.
             */
            public Builder addAllTodayRates(Iterable<? extends Rate> values) {
                copyOnWrite();
                ((Result) this.instance).addAllTodayRates(values);
                return this;
            }

            public Builder clearTodayRates() {
                copyOnWrite();
                ((Result) this.instance).clearTodayRates();
                return this;
            }

            public Builder removeTodayRates(int index) {
                copyOnWrite();
                ((Result) this.instance).removeTodayRates(index);
                return this;
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
            public List<Rate> getLastWeekRatesList() {
                // Same unmodifiable wrapping as getTodayRatesList, for the second list.
                return Collections.unmodifiableList(((Result) this.instance).getLastWeekRatesList());
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
            public int getLastWeekRatesCount() {
                return ((Result) this.instance).getLastWeekRatesCount();
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.ResultOrBuilder
            public Rate getLastWeekRates(int index) {
                return ((Result) this.instance).getLastWeekRates(index);
            }

            public Builder setLastWeekRates(int index, Rate value) {
                copyOnWrite();
                ((Result) this.instance).setLastWeekRates(index, value);
                return this;
            }

            public Builder setLastWeekRates(int index, Rate.Builder builderForValue) {
                copyOnWrite();
                ((Result) this.instance).setLastWeekRates(index, builderForValue);
                return this;
            }

            public Builder addLastWeekRates(Rate value) {
                copyOnWrite();
                ((Result) this.instance).addLastWeekRates(value);
                return this;
            }

            public Builder addLastWeekRates(int index, Rate value) {
                copyOnWrite();
                ((Result) this.instance).addLastWeekRates(index, value);
                return this;
            }

            public Builder addLastWeekRates(Rate.Builder builderForValue) {
                copyOnWrite();
                ((Result) this.instance).addLastWeekRates(builderForValue);
                return this;
            }

            public Builder addLastWeekRates(int index, Rate.Builder builderForValue) {
                copyOnWrite();
                ((Result) this.instance).addLastWeekRates(index, builderForValue);
                return this;
            }

            public Builder addAllLastWeekRates(Iterable<? extends Rate> values) {
                copyOnWrite();
                ((Result) this.instance).addAllLastWeekRates(values);
                return this;
            }

            /**
             * Replaces the list with the shared empty one on the copied instance.
             */
            public Builder clearLastWeekRates() {
                copyOnWrite();
                ((Result) this.instance).clearLastWeekRates();
                return this;
            }

            public Builder removeLastWeekRates(int index) {
                copyOnWrite();
                ((Result) this.instance).removeLastWeekRates(index);
                return this;
            }
        }

        static {
            // Freezes the prototype's lists once, at class load, so builders and parsing that
            // start from it must copy before writing.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Read API shared by Result and its Builder, so code that only reads fields can accept either.
     */
    public interface ResultOrBuilder extends MessageLiteOrBuilder {
        int getApiVersion();

        Rate getLastWeekRates(int i);

        int getLastWeekRatesCount();

        List<Rate> getLastWeekRatesList();

        int getResponseCode();

        String getResponseMessage();

        ByteString getResponseMessageBytes();

        Rate getTodayRates(int i);

        int getTodayRatesCount();

        List<Rate> getTodayRatesList();

        boolean hasApiVersion();

        boolean hasResponseCode();

        boolean hasResponseMessage();
    }

    /**
     * Immutable entry held in Result's two lists; none of its fields are required, so an empty
     * Rate is still complete.
     */
    public static final class Rate extends GeneratedMessageLite<Rate, Rate.Builder> implements RateOrBuilder {
        public static final int COUNT_FIELD_NUMBER = 2;
        private static final Rate DEFAULT_INSTANCE = new Rate();
        public static final int INTEREST_RATE_FIELD_NUMBER = 3;
        private static volatile Parser<Rate> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Presence bits: 1 for type_, 2 for count_, 4 for interestRate_.
         */
        private int bitField0_;
        private int count_;
        private double interestRate_;
        /**
         * Holds the RateType wire number rather than the enum, because that number is what writeTo
         * emits.
         */
        private int type_;

        private Rate() {
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.RateOrBuilder
        public boolean hasType() {
            // Bit 1 is set only by setType, a merge, or a parsed recognized enum value; an
            // unrecognized value leaves it clear.
            return (this.bitField0_ & 1) == 1;
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.RateOrBuilder
        public RateType getType() {
            // A number with no constant would give null, so the first constant is returned
            // instead; an unset type_ of 0 already maps to thirty_year_fixed.
            RateType result = RateType.forNumber(this.type_);
            return result == null ? RateType.thirty_year_fixed : result;
        }

        /**
         * Stores the constant's number; null is rejected before the bit is set.
         */
        private void setType(RateType value) {
            if (value != null) {
                this.bitField0_ |= 1;
                this.type_ = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        private void clearType() {
            // -2 is ~1, clearing only the type bit and resetting the number to 0.
            this.bitField0_ &= -2;
            this.type_ = 0;
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.RateOrBuilder
        public boolean hasCount() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.RateOrBuilder
        public int getCount() {
            return this.count_;
        }

        private void setCount(int value) {
            this.bitField0_ |= 2;
            this.count_ = value;
        }

        private void clearCount() {
            // -3 is ~2, clearing only the count bit.
            this.bitField0_ &= -3;
            this.count_ = 0;
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.RateOrBuilder
        public boolean hasInterestRate() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.RateOrBuilder
        public double getInterestRate() {
            // Returns 0.0 when unset; use hasInterestRate to tell that apart from an explicit 0.0.
            return this.interestRate_;
        }

        private void setInterestRate(double value) {
            this.bitField0_ |= 4;
            this.interestRate_ = value;
        }

        private void clearInterestRate() {
            // -5 is ~4, clearing only the interest-rate bit.
            this.bitField0_ &= -5;
            this.interestRate_ = 0.0d;
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            // Same field-order and presence rules as Result.writeTo; the enum is written by its
            // number.
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.type_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.count_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeDouble(3, this.interestRate_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override // com.google.protobuf.AbstractMessageLite, com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Example: type 2 costs 2 bytes, count 5 costs 2, and any double costs 9 (tag plus
            // eight fixed bytes), so 13 in total.
            int total = 0;
            if ((this.bitField0_ & 1) == 1) {
                total = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
            }
            if ((this.bitField0_ & 2) == 2) {
                total += CodedOutputStream.computeInt32Size(2, this.count_);
            }
            if ((this.bitField0_ & 4) == 4) {
                total += CodedOutputStream.computeDoubleSize(3, this.interestRate_);
            }
            int result = total + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = result;
            return result;
        }

        /**
         * These overloads parse a standalone Rate; inside a Result, Rate records are read through
         * parser() instead.
         */
        public static Rate parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Rate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Rate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Rate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Rate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Rate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Rate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Rate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Rate parseFrom(InputStream input) throws IOException {
            return (Rate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Rate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Rate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed like Result.parseDelimitedFrom, and also returns null at end of stream.
         */
        public static Rate parseDelimitedFrom(InputStream input) throws IOException {
            return (Rate) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Rate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Rate) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Rate parseFrom(CodedInputStream input) throws IOException {
            return (Rate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Rate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Rate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging into the empty prototype copies every set field of prototype into a new editable
         * builder.
         */
        public static Builder newBuilder(Rate prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Rate();
                case IS_INITIALIZED:
                    // Always answers complete, since Rate declares no required fields.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze: Rate holds only scalar fields.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Rate other = (Rate) arg1;
                    // Each set field in other overwrites this one's during a merge; presence bits
                    // combine only for MergeFromVisitor.
                    this.type_ = visitor.visitInt(hasType(), this.type_, other.hasType(), other.type_);
                    this.count_ = visitor.visitInt(hasCount(), this.count_, other.hasCount(), other.count_);
                    this.interestRate_ = visitor.visitDouble(hasInterestRate(), this.interestRate_, other.hasInterestRate(), other.interestRate_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // 8 is (1 << 3) | 0, the enum field as a varint; the number is
                                // checked against RateType before it is stored.
                                int rawValue = input.readEnum();
                                if (RateType.forNumber(rawValue) == null) {
                                    // Unrecognized enum numbers are kept as unknown fields.
                                    super.mergeVarintField(1, rawValue);
                                } else {
                                    // Only a recognized number reaches type_, so getType's
                                    // fallback never changes a parsed value.
                                    this.bitField0_ = 1 | this.bitField0_;
                                    this.type_ = rawValue;
                                }
                            } else if (tag == 16) {
                                // 16 is (2 << 3) | 0, count as a varint.
                                this.bitField0_ |= 2;
                                this.count_ = input.readInt32();
                            } else if (tag != 25) {
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                // 25 is (3 << 3) | 1, field 3 as a fixed eight-byte double.
                                this.bitField0_ |= 4;
                                this.interestRate_ = input.readDouble();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped like Result's parse errors, carrying the partly filled Rate.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Same double-checked locking as Result, on the Rate class lock.
                    if (PARSER == null) {
                        synchronized (Rate.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Shared return for MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
            return DEFAULT_INSTANCE;
        }

        public static Rate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Rate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Mutable wrapper over a Rate instance, using the same copy-then-delegate pattern as
         * Result.Builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Rate, Builder> implements RateOrBuilder {
            private Builder() {
                super(Rate.DEFAULT_INSTANCE);
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.RateOrBuilder
            public boolean hasType() {
                return ((Rate) this.instance).hasType();
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.RateOrBuilder
            public RateType getType() {
                return ((Rate) this.instance).getType();
            }

            public Builder setType(RateType value) {
                // The copy happens before setType checks for null, so a null argument throws only
                // after the instance has been copied.
                copyOnWrite();
                ((Rate) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((Rate) this.instance).clearType();
                return this;
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.RateOrBuilder
            public boolean hasCount() {
                return ((Rate) this.instance).hasCount();
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.RateOrBuilder
            public int getCount() {
                return ((Rate) this.instance).getCount();
            }

            public Builder setCount(int value) {
                // Any int is accepted, including 0 and negatives; the presence bit marks it as set
                // either way.
                copyOnWrite();
                ((Rate) this.instance).setCount(value);
                return this;
            }

            public Builder clearCount() {
                copyOnWrite();
                ((Rate) this.instance).clearCount();
                return this;
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.RateOrBuilder
            public boolean hasInterestRate() {
                return ((Rate) this.instance).hasInterestRate();
            }

            @Override // com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.RateOrBuilder
            public double getInterestRate() {
                return ((Rate) this.instance).getInterestRate();
            }

            public Builder setInterestRate(double value) {
                // Any double is accepted, including NaN and infinities, and is written as eight
                // fixed bytes.
                copyOnWrite();
                ((Rate) this.instance).setInterestRate(value);
                return this;
            }

            public Builder clearInterestRate() {
                copyOnWrite();
                ((Rate) this.instance).clearInterestRate();
                return this;
            }
        }

        static {
            // Freezes the prototype at class load, as Result's static block does; for Rate this
            // marks the instance without any lists to lock.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Read API shared by Rate and its Builder, so Result's OrBuilder list accessors can expose
     * elements through it.
     */
    public interface RateOrBuilder extends MessageLiteOrBuilder {
        int getCount();

        double getInterestRate();

        RateType getType();

        boolean hasCount();

        boolean hasInterestRate();

        boolean hasType();
    }
}
