package com.galvedex.mobile.webservices;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Objects;

public final class HomeInfo {
  /**
   * Each optional field pairs a value with one presence bit. The has methods read only the bit, so
   * a field set to its default value, such as 0, false or an equal string, still reports as
   * present.
   */
  public static final class Home extends
      GeneratedMessageLite<
          Home, Home.Builder> implements
      HomeOrBuilder {
    // Presence bits for the optional fields held in this part of the message.
    private int bitField2_;
    private int bitField3_;
    private String hiResImageLink_ = "";
    @Override
    public String getHiResImageLink() {
      return hiResImageLink_;
    }
    @Override
    public ByteString
        getHiResImageLinkBytes() {
      // The string is encoded to UTF-8 on every call, so each call builds a new ByteString.
      return ByteString.copyFromUtf8(hiResImageLink_);
    }
    private void setHiResImageLink(
        String value) {
      // Null is rejected before the presence bit is set, so a failed call leaves both the value
      // and the bit as they were.
      Objects.requireNonNull(value);
  bitField2_ |= 0x00000400;
      hiResImageLink_ = value;
    }
    private void clearHiResImageLink() {
      bitField2_ = (bitField2_ & ~0x00000400);
      // The cleared value comes from the default instance rather than a literal, so it always
      // matches the message's declared default.
      hiResImageLink_ = getDefaultInstance().getHiResImageLink();
    }
    private void setHiResImageLinkBytes(
        ByteString value) {
      // The bytes are decoded as UTF-8. Malformed sequences are replaced rather than rejected, so
      // the stored string may not round-trip to the same bytes.
      Objects.requireNonNull(value);
      bitField2_ |= 0x00000400;
      hiResImageLink_ = value.toStringUtf8();
    }

    private String watchImageLink_ = "";
    @Override
    public boolean hasWatchImageLink() {
      return ((bitField2_ & 0x00000800) == 0x00000800);
    }
    @Override
    public String getWatchImageLink() {
      return watchImageLink_;
    }
    @Override
    public ByteString
        getWatchImageLinkBytes() {
      return ByteString.copyFromUtf8(watchImageLink_);
    }
    private void setWatchImageLink(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x00000800;
      watchImageLink_ = value;
    }
    private void clearWatchImageLink() {
      bitField2_ = (bitField2_ & ~0x00000800);
      watchImageLink_ = getDefaultInstance().getWatchImageLink();
    }
    private void setWatchImageLinkBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x00000800;
      watchImageLink_ = value.toStringUtf8();
    }

    private String contactPhoneExtension_ = "";
    @Override
    public boolean hasContactPhoneExtension() {
      return ((bitField2_ & 0x00001000) == 0x00001000);
    }
    @Override
    public String getContactPhoneExtension() {
      return contactPhoneExtension_;
    }
    @Override
    public ByteString
        getContactPhoneExtensionBytes() {
      return ByteString.copyFromUtf8(contactPhoneExtension_);
    }
    private void setContactPhoneExtension(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x00001000;
      contactPhoneExtension_ = value;
    }
    private void clearContactPhoneExtension() {
      bitField2_ = (bitField2_ & ~0x00001000);
      contactPhoneExtension_ = getDefaultInstance().getContactPhoneExtension();
    }
    private void setContactPhoneExtensionBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x00001000;
      contactPhoneExtension_ = value.toStringUtf8();
    }

    private int lotId_;
    @Override
    public boolean hasLotId() {
      return ((bitField2_ & 0x00002000) == 0x00002000);
    }
    @Override
    public int getLotId() {
      return lotId_;
    }
    private void setLotId(int value) {
  bitField2_ |= 0x00002000;
      lotId_ = value;
    }
    private void clearLotId() {
      // The bit and the value are reset together, so afterwards getLotId returns 0 and hasLotId
      // returns false.
      bitField2_ = (bitField2_ & ~0x00002000);
      lotId_ = 0;
    }

    private String uniqueHomeUrl_ = "";
    @Override
    public boolean hasUniqueHomeUrl() {
      return ((bitField2_ & 0x00004000) == 0x00004000);
    }
    @Override
    public String getUniqueHomeUrl() {
      return uniqueHomeUrl_;
    }
    @Override
    public ByteString
        getUniqueHomeUrlBytes() {
      return ByteString.copyFromUtf8(uniqueHomeUrl_);
    }
    private void setUniqueHomeUrl(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x00004000;
      uniqueHomeUrl_ = value;
    }
    private void clearUniqueHomeUrl() {
      bitField2_ = (bitField2_ & ~0x00004000);
      uniqueHomeUrl_ = getDefaultInstance().getUniqueHomeUrl();
    }
    private void setUniqueHomeUrlBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x00004000;
      uniqueHomeUrl_ = value.toStringUtf8();
    }

    private PropertyImageListResults.PropertyImageList images_;
    @Override
    public boolean hasImages() {
      return ((bitField2_ & 0x00008000) == 0x00008000);
    }
    @Override
    public PropertyImageListResults.PropertyImageList getImages() {
      // A null field means unset. Callers then get the shared default instance, so this getter
      // never returns null.
      return images_ == null ? PropertyImageListResults.PropertyImageList.getDefaultInstance() : images_;
    }
    private void setImages(PropertyImageListResults.PropertyImageList value) {
      Objects.requireNonNull(value);
  images_ = value;
      bitField2_ |= 0x00008000;
    }
    /**
     * The builder is built at this point, so later changes to that builder do not reach this
     * message.
     */
    private void setImages(PropertyImageListResults.PropertyImageList.Builder builder) {
      images_ = builder.build();
      bitField2_ |= 0x00008000;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeImages(PropertyImageListResults.PropertyImageList value) {
  // The default instance is compared by reference, which is why the warning is suppressed. When
  // nothing is held, or only the shared default, value is stored as is and no copy is made.
  if (images_ != null &&
          images_ != PropertyImageListResults.PropertyImageList.getDefaultInstance()) {
        // The current value seeds a fresh builder, so the held message is replaced and never
        // changed in place. buildPartial skips the required-field check that build would make.
        images_ =
          PropertyImageListResults.PropertyImageList.newBuilder(images_).mergeFrom(value).buildPartial();
      } else {
        images_ = value;
      }
      bitField2_ |= 0x00008000;
    }
    /**
     * Clearing stores null rather than the default instance, so getImages falls back to the
     * default and hasImages turns false.
     */
    private void clearImages() {  images_ = null;
      bitField2_ = (bitField2_ & ~0x00008000);
    }

    private ListingAccount listingAccount_;
    @Override
    public boolean hasListingAccount() {
      return ((bitField2_ & 0x00010000) == 0x00010000);
    }
    @Override
    public ListingAccount getListingAccount() {
      return listingAccount_ == null ? ListingAccount.getDefaultInstance() : listingAccount_;
    }
    private void setListingAccount(ListingAccount value) {
      Objects.requireNonNull(value);
  listingAccount_ = value;
      bitField2_ |= 0x00010000;
    }
    /**
     * The builder overload has no explicit null check. A null builder fails at the build call
     * before the presence bit is touched.
     */
    private void setListingAccount(ListingAccount.Builder builder) {
      listingAccount_ = builder.build();
      bitField2_ |= 0x00010000;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeListingAccount(ListingAccount value) {
  if (listingAccount_ != null &&
          listingAccount_ != ListingAccount.getDefaultInstance()) {
        listingAccount_ =
          ListingAccount.newBuilder(listingAccount_).mergeFrom(value).buildPartial();
      } else {
        listingAccount_ = value;
      }
      bitField2_ |= 0x00010000;
    }
    private void clearListingAccount() {  listingAccount_ = null;
      bitField2_ = (bitField2_ & ~0x00010000);
    }

    private String listingProvidedBySource_ = "";
    @Override
    public boolean hasListingProvidedBySource() {
      return ((bitField2_ & 0x00020000) == 0x00020000);
    }
    @Override
    public String getListingProvidedBySource() {
      return listingProvidedBySource_;
    }
    @Override
    public ByteString
        getListingProvidedBySourceBytes() {
      return ByteString.copyFromUtf8(listingProvidedBySource_);
    }
    private void setListingProvidedBySource(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x00020000;
      listingProvidedBySource_ = value;
    }
    private void clearListingProvidedBySource() {
      bitField2_ = (bitField2_ & ~0x00020000);
      listingProvidedBySource_ = getDefaultInstance().getListingProvidedBySource();
    }
    private void setListingProvidedBySourceBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x00020000;
      listingProvidedBySource_ = value.toStringUtf8();
    }

    private String mlsId_ = "";
    @Override
    public boolean hasMlsId() {
      return ((bitField2_ & 0x00040000) == 0x00040000);
    }
    @Override
    public String getMlsId() {
      return mlsId_;
    }
    @Override
    public ByteString
        getMlsIdBytes() {
      return ByteString.copyFromUtf8(mlsId_);
    }
    private void setMlsId(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x00040000;
      mlsId_ = value;
    }
    private void clearMlsId() {
      bitField2_ = (bitField2_ & ~0x00040000);
      mlsId_ = getDefaultInstance().getMlsId();
    }
    private void setMlsIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x00040000;
      mlsId_ = value.toStringUtf8();
    }

    private int viewsSincePosting_;
    @Override
    public boolean hasViewsSincePosting() {
      return ((bitField2_ & 0x00080000) == 0x00080000);
    }
    @Override
    public int getViewsSincePosting() {
      return viewsSincePosting_;
    }
    private void setViewsSincePosting(int value) {
  bitField2_ |= 0x00080000;
      viewsSincePosting_ = value;
    }
    private void clearViewsSincePosting() {
      bitField2_ = (bitField2_ & ~0x00080000);
      viewsSincePosting_ = 0;
    }

    private String tvImageLink_ = "";
    @Override
    public boolean hasTvImageLink() {
      return ((bitField2_ & 0x00100000) == 0x00100000);
    }
    @Override
    public String getTvImageLink() {
      return tvImageLink_;
    }
    @Override
    public ByteString
        getTvImageLinkBytes() {
      return ByteString.copyFromUtf8(tvImageLink_);
    }
    private void setTvImageLink(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x00100000;
      tvImageLink_ = value;
    }
    private void clearTvImageLink() {
      bitField2_ = (bitField2_ & ~0x00100000);
      tvImageLink_ = getDefaultInstance().getTvImageLink();
    }
    private void setTvImageLinkBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x00100000;
      tvImageLink_ = value.toStringUtf8();
    }

    private String tvCollectionImageLink_ = "";
    @Override
    public boolean hasTvCollectionImageLink() {
      return ((bitField2_ & 0x00200000) == 0x00200000);
    }
    @Override
    public String getTvCollectionImageLink() {
      return tvCollectionImageLink_;
    }
    @Override
    public ByteString
        getTvCollectionImageLinkBytes() {
      return ByteString.copyFromUtf8(tvCollectionImageLink_);
    }
    private void setTvCollectionImageLink(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x00200000;
      tvCollectionImageLink_ = value;
    }
    private void clearTvCollectionImageLink() {
      bitField2_ = (bitField2_ & ~0x00200000);
      tvCollectionImageLink_ = getDefaultInstance().getTvCollectionImageLink();
    }
    private void setTvCollectionImageLinkBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x00200000;
      tvCollectionImageLink_ = value.toStringUtf8();
    }

    private String tvHighResImageLink_ = "";
    @Override
    public boolean hasTvHighResImageLink() {
      return ((bitField2_ & 0x00400000) == 0x00400000);
    }
    @Override
    public String getTvHighResImageLink() {
      return tvHighResImageLink_;
    }
    @Override
    public ByteString
        getTvHighResImageLinkBytes() {
      return ByteString.copyFromUtf8(tvHighResImageLink_);
    }
    private void setTvHighResImageLink(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x00400000;
      tvHighResImageLink_ = value;
    }
    private void clearTvHighResImageLink() {
      bitField2_ = (bitField2_ & ~0x00400000);
      tvHighResImageLink_ = getDefaultInstance().getTvHighResImageLink();
    }
    private void setTvHighResImageLinkBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x00400000;
      tvHighResImageLink_ = value.toStringUtf8();
    }

    private int commuteTime_;
    @Override
    public boolean hasCommuteTime() {
      return ((bitField2_ & 0x00800000) == 0x00800000);
    }
    @Override
    public int getCommuteTime() {
      return commuteTime_;
    }
    private void setCommuteTime(int value) {
  bitField2_ |= 0x00800000;
      commuteTime_ = value;
    }
    private void clearCommuteTime() {
      bitField2_ = (bitField2_ & ~0x00800000);
      commuteTime_ = 0;
    }

    private int videoCount_;
    @Override
    public boolean hasVideoCount() {
      return ((bitField2_ & 0x01000000) == 0x01000000);
    }
    @Override
    public int getVideoCount() {
      return videoCount_;
    }
    private void setVideoCount(int value) {
  bitField2_ |= 0x01000000;
      videoCount_ = value;
    }
    private void clearVideoCount() {
      bitField2_ = (bitField2_ & ~0x01000000);
      videoCount_ = 0;
    }

    /**
     * Only hasZillowHasRightsToImages tells an explicit false from a field never set, since the
     * getter returns false in both cases.
     */
    private boolean zillowHasRightsToImages_;
    @Override
    public boolean hasZillowHasRightsToImages() {
      return ((bitField2_ & 0x02000000) == 0x02000000);
    }
    @Override
    public boolean getZillowHasRightsToImages() {
      return zillowHasRightsToImages_;
    }
    private void setZillowHasRightsToImages(boolean value) {
      bitField2_ |= 0x02000000;
      zillowHasRightsToImages_ = value;
    }
    private void clearZillowHasRightsToImages() {
      bitField2_ = (bitField2_ & ~0x02000000);
      zillowHasRightsToImages_ = false;
    }

    /**
     * lotId64_ has its own presence bit, separate from lotId_. Setting or clearing one leaves the
     * other value and its bit unchanged.
     */
    private long lotId64_;
    @Override
    public boolean hasLotId64() {
      return ((bitField2_ & 0x04000000) == 0x04000000);
    }
    @Override
    public long getLotId64() {
      return lotId64_;
    }
    private void setLotId64(long value) {
  bitField2_ |= 0x04000000;
      lotId64_ = value;
    }
    private void clearLotId64() {
      bitField2_ = (bitField2_ & ~0x04000000);
      lotId64_ = 0L;
    }

    private String providerListingID_ = "";
    @Override
    public boolean hasProviderListingID() {
      return ((bitField2_ & 0x08000000) == 0x08000000);
    }
    @Override
    public String getProviderListingID() {
      return providerListingID_;
    }
    @Override
    public ByteString
        getProviderListingIDBytes() {
      return ByteString.copyFromUtf8(providerListingID_);
    }
    private void setProviderListingID(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x08000000;
      providerListingID_ = value;
    }
    private void clearProviderListingID() {
      bitField2_ = (bitField2_ & ~0x08000000);
      providerListingID_ = getDefaultInstance().getProviderListingID();
    }
    private void setProviderListingIDBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x08000000;
      providerListingID_ = value.toStringUtf8();
    }

    /**
     * Because presence is tracked apart from the value, hasHoaFee can tell an explicit 0.0 from an
     * unset fee, while getHoaFee returns 0.0 for both.
     */
    private double hoaFee_;
    @Override
    public boolean hasHoaFee() {
      return ((bitField2_ & 0x10000000) == 0x10000000);
    }
    @Override
    public double getHoaFee() {
      return hoaFee_;
    }
    private void setHoaFee(double value) {

      bitField2_ |= 0x10000000;
      hoaFee_ = value;
    }
    private void clearHoaFee() {
      bitField2_ = (bitField2_ & ~0x10000000);
      hoaFee_ = 0D;
    }

    private int newConstructionType_;
    @Override
    public boolean hasNewConstructionType() {
      return ((bitField2_ & 0x20000000) == 0x20000000);
    }
    @Override
    public NewConstructionType getNewConstructionType() {
      // A stored number with no matching constant reads as NEW_CONSTRUCTION_TYPE_OTHER, so this
      // getter never returns null.
      NewConstructionType result = NewConstructionType.forNumber(newConstructionType_);
      return result == null ? NewConstructionType.NEW_CONSTRUCTION_TYPE_OTHER : result;
    }
    private void setNewConstructionType(NewConstructionType value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x20000000;
      // Only the number is kept. getNewConstructionType maps it back to a constant on every read.
      newConstructionType_ = value.getNumber();
    }
    private void clearNewConstructionType() {
      bitField2_ = (bitField2_ & ~0x20000000);
      // The cleared value is number 0. It reads as whichever constant has that number, or as
      // NEW_CONSTRUCTION_TYPE_OTHER if none has it.
      newConstructionType_ = 0;
    }

    private String desktopWebHdpImageLink_ = "";
    @Override
    public boolean hasDesktopWebHdpImageLink() {
      return ((bitField2_ & 0x40000000) == 0x40000000);
    }
    @Override
    public String getDesktopWebHdpImageLink() {
      return desktopWebHdpImageLink_;
    }
    @Override
    public ByteString
        getDesktopWebHdpImageLinkBytes() {
      return ByteString.copyFromUtf8(desktopWebHdpImageLink_);
    }
    private void setDesktopWebHdpImageLink(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x40000000;
      desktopWebHdpImageLink_ = value;
    }
    private void clearDesktopWebHdpImageLink() {
      bitField2_ = (bitField2_ & ~0x40000000);
      desktopWebHdpImageLink_ = getDefaultInstance().getDesktopWebHdpImageLink();
    }
    private void setDesktopWebHdpImageLinkBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x40000000;
      desktopWebHdpImageLink_ = value.toStringUtf8();
    }

    private int claimType_;
    @Override
    public boolean hasClaimType() {
      // 0x80000000 is the sign bit, so both the masked value and the constant are the negative int
      // -2147483648 and the equality still holds. clearClaimType masks with ~0x80000000, which is
      // 0x7FFFFFFF, and so keeps every other bit.
      return ((bitField2_ & 0x80000000) == 0x80000000);
    }
    @Override
    public int getClaimType() {
      return claimType_;
    }
    private void setClaimType(int value) {
  bitField2_ |= 0x80000000;
      claimType_ = value;
    }
    private void clearClaimType() {
      bitField2_ = (bitField2_ & ~0x80000000);
      claimType_ = 0;
    }

    private boolean isNonOwnerOccupied_;
    @Override
    public boolean hasIsNonOwnerOccupied() {
      // All 32 bits of bitField2_ are in use by this point, so presence continues in bitField3_
      // from bit 0x1.
      return ((bitField3_ & 0x00000001) == 0x00000001);
    }
    @Override
    public boolean getIsNonOwnerOccupied() {
      return isNonOwnerOccupied_;
    }
    private void setIsNonOwnerOccupied(boolean value) {
      bitField3_ |= 0x00000001;
      isNonOwnerOccupied_ = value;
    }
    private void clearIsNonOwnerOccupied() {
      bitField3_ = (bitField3_ & ~0x00000001);
      isNonOwnerOccupied_ = false;
    }

    /**
     * As with the other booleans, false alone says nothing about presence. Check
     * hasSubmittedLandlordUpsell for that.
     */
    private boolean submittedLandlordUpsell_;
    @Override
    public boolean hasSubmittedLandlordUpsell() {
      return ((bitField3_ & 0x00000002) == 0x00000002);
    }
    @Override
    public boolean getSubmittedLandlordUpsell() {
      return submittedLandlordUpsell_;
    }
    private void setSubmittedLandlordUpsell(boolean value) {
      bitField3_ |= 0x00000002;
      submittedLandlordUpsell_ = value;
    }
    private void clearSubmittedLandlordUpsell() {
      bitField3_ = (bitField3_ & ~0x00000002);
      submittedLandlordUpsell_ = false;
    }

    private NewConstruction.BuilderPromotionInfo builderPromotionInfo_;
    @Override
    public boolean hasBuilderPromotionInfo() {
      return ((bitField3_ & 0x00000004) == 0x00000004);
    }
    @Override
    public NewConstruction.BuilderPromotionInfo getBuilderPromotionInfo() {
      // An unset field yields the shared default instance rather than null, so chained reads on
      // the result do not need a null check.
      return builderPromotionInfo_ == null ? NewConstruction.BuilderPromotionInfo.getDefaultInstance() : builderPromotionInfo_;
    }
    private void setBuilderPromotionInfo(NewConstruction.BuilderPromotionInfo value) {
      Objects.requireNonNull(value);
  builderPromotionInfo_ = value;
      bitField3_ |= 0x00000004;
    }
    private void setBuilderPromotionInfo(NewConstruction.BuilderPromotionInfo.Builder builder) {
      builderPromotionInfo_ = builder.build();
      bitField3_ |= 0x00000004;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeBuilderPromotionInfo(NewConstruction.BuilderPromotionInfo value) {
  // A merge into an unset or default field adopts value directly, and later merges then combine
  // into a copy of it.
  if (builderPromotionInfo_ != null &&
          builderPromotionInfo_ != NewConstruction.BuilderPromotionInfo.getDefaultInstance()) {
        builderPromotionInfo_ =
          NewConstruction.BuilderPromotionInfo.newBuilder(builderPromotionInfo_).mergeFrom(value).buildPartial();
      } else {
        builderPromotionInfo_ = value;
      }
      bitField3_ |= 0x00000004;
    }
    private void clearBuilderPromotionInfo() {  builderPromotionInfo_ = null;
      bitField3_ = (bitField3_ & ~0x00000004);
    }

    private String homeDetailsUri_ = "";
    @Override
    public boolean hasHomeDetailsUri() {
      return ((bitField3_ & 0x00000008) == 0x00000008);
    }
    @Override
    public String getHomeDetailsUri() {
      return homeDetailsUri_;
    }
    @Override
    public ByteString
        getHomeDetailsUriBytes() {
      return ByteString.copyFromUtf8(homeDetailsUri_);
    }
    private void setHomeDetailsUri(
        String value) {
      Objects.requireNonNull(value);
  bitField3_ |= 0x00000008;
      homeDetailsUri_ = value;
    }
    private void clearHomeDetailsUri() {
      bitField3_ = (bitField3_ & ~0x00000008);
      homeDetailsUri_ = getDefaultInstance().getHomeDetailsUri();
    }
    private void setHomeDetailsUriBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField3_ |= 0x00000008;
      homeDetailsUri_ = value.toStringUtf8();
    }

    @Override
    public boolean hasStreetviewImageLink() {
      // Presence for this field is bit 0x10 of bitField3_, the slot after 0x8 for homeDetailsUri.
      return ((bitField3_ & 0x00000010) == 0x00000010);
    }
  }
}
