package com.galvedex.mobile.webservices;

public final class HomeInfo {
  /**
   * Home is an immutable message once built. All changes go through Builder, which edits its own
   * copy and never the instance a caller already holds.
   */
  public static final class Home extends
      com.google.protobuf.GeneratedMessageLite<
          Home, Home.Builder> implements
      HomeOrBuilder {

    /**
     * Builder for {@link Home}; every mutator copies the instance on write
     * and then delegates to the message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Home, Builder> implements
        HomeOrBuilder {

      public Builder clearRentalRefreshTime() {
        // copyOnWrite must run before the delegate call. If build() has already handed out the
        // current instance, copyOnWrite clones it first, so the built Home keeps its values and
        // only the builder's copy changes. Swapping the two lines would alter a message that
        // callers already have.
        copyOnWrite();
        ((Home) instance).clearRentalRefreshTime();
        // Returning the builder itself lets setters and clears chain. Every mutator in this class
        // keeps that shape.
        return this;
      }


      /**
       * Reads go straight to the current instance without copyOnWrite, because they change
       * nothing. They reflect every mutation made on this builder so far.
       */
      @java.lang.Override
      public boolean hasHiResImageLink() {
        // Presence is tracked apart from the value. This check is the only way to tell an unset
        // link from one set to the empty string.
        return instance.hasHiResImageLink();
      }
      @java.lang.Override
      public java.lang.String getHiResImageLink() {
        // When the field is unset, this returns the field default rather than null.
        return instance.getHiResImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getHiResImageLinkBytes() {
        // Gives the same field as getHiResImageLink, but as bytes. Use it when the encoded form is
        // needed without a String round trip.
        return instance.getHiResImageLinkBytes();
      }
      public Builder setHiResImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setHiResImageLink(value);
        return this;
      }
      public Builder clearHiResImageLink() {
        copyOnWrite();
        ((Home) instance).clearHiResImageLink();
        return this;
      }
      /**
       * Writes the same field as setHiResImageLink, with the value given as bytes instead of a
       * String.
       */
      public Builder setHiResImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setHiResImageLinkBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasWatchImageLink() {
        return instance.hasWatchImageLink();
      }
      @java.lang.Override
      public java.lang.String getWatchImageLink() {
        return instance.getWatchImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getWatchImageLinkBytes() {
        return instance.getWatchImageLinkBytes();
      }
      public Builder setWatchImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setWatchImageLink(value);
        return this;
      }
      public Builder clearWatchImageLink() {
        copyOnWrite();
        ((Home) instance).clearWatchImageLink();
        return this;
      }
      public Builder setWatchImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setWatchImageLinkBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasContactPhoneExtension() {
        return instance.hasContactPhoneExtension();
      }
      @java.lang.Override
      public java.lang.String getContactPhoneExtension() {
        return instance.getContactPhoneExtension();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getContactPhoneExtensionBytes() {
        return instance.getContactPhoneExtensionBytes();
      }
      public Builder setContactPhoneExtension(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setContactPhoneExtension(value);
        return this;
      }
      public Builder clearContactPhoneExtension() {
        copyOnWrite();
        ((Home) instance).clearContactPhoneExtension();
        return this;
      }
      public Builder setContactPhoneExtensionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setContactPhoneExtensionBytes(value);
        return this;
      }


      /**
       * An unset id and an id of 0 both read 0 from getLotId. Only hasLotId separates them.
       */
      @java.lang.Override
      public boolean hasLotId() {
        return instance.hasLotId();
      }
      @java.lang.Override
      public int getLotId() {
        return instance.getLotId();
      }
      /**
       * Every int is accepted, including 0 and negatives. A call with 0 still marks the field
       * present, so afterwards hasLotId is true even though getLotId reads the same as when unset.
       */
      public Builder setLotId(int value) {
        copyOnWrite();
        ((Home) instance).setLotId(value);
        return this;
      }
      /**
       * After this call hasLotId is false and getLotId returns the default again. For example,
       * after setLotId(42) followed by clearLotId(), getLotId gives the default, not 42.
       */
      public Builder clearLotId() {
        copyOnWrite();
        ((Home) instance).clearLotId();
        return this;
      }


      @java.lang.Override
      public boolean hasUniqueHomeUrl() {
        return instance.hasUniqueHomeUrl();
      }
      @java.lang.Override
      public java.lang.String getUniqueHomeUrl() {
        return instance.getUniqueHomeUrl();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUniqueHomeUrlBytes() {
        return instance.getUniqueHomeUrlBytes();
      }
      public Builder setUniqueHomeUrl(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setUniqueHomeUrl(value);
        return this;
      }
      public Builder clearUniqueHomeUrl() {
        copyOnWrite();
        ((Home) instance).clearUniqueHomeUrl();
        return this;
      }
      public Builder setUniqueHomeUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setUniqueHomeUrlBytes(value);
        return this;
      }


      /**
       * getImages never returns null. When the field is unset it yields the default
       * PropertyImageList instance. Check hasImages before treating its contents as real data.
       */
      @java.lang.Override
      public boolean hasImages() {
        return instance.hasImages();
      }
      @java.lang.Override
      public PropertyImageListResults.PropertyImageList getImages() {
        return instance.getImages();
      }
      public Builder setImages(PropertyImageListResults.PropertyImageList value) {
        copyOnWrite();
        ((Home) instance).setImages(value);
        return this;
        }
      /**
       * Overload that takes a builder for the nested list, so the caller need not call build() on
       * it first.
       */
      public Builder setImages(
          PropertyImageListResults.PropertyImageList.Builder builderForValue) {
        copyOnWrite();
        ((Home) instance).setImages(builderForValue);
        return this;
      }
      /**
       * Unlike setImages, this combines value with any images already present instead of replacing
       * them. On an unset field the result holds just what value holds.
       */
      public Builder mergeImages(PropertyImageListResults.PropertyImageList value) {
        copyOnWrite();
        ((Home) instance).mergeImages(value);
        return this;
      }
      /**
       * Afterwards hasImages is false and getImages falls back to the default instance.
       */
      public Builder clearImages() {
        copyOnWrite();
        ((Home) instance).clearImages();
        return this;
      }


      @java.lang.Override
      public boolean hasListingAccount() {
        return instance.hasListingAccount();
      }
      /**
       * When unset, this returns the default ListingAccount instance, not null. hasListingAccount
       * is the presence check.
       */
      @java.lang.Override
      public ListingAccount getListingAccount() {
        return instance.getListingAccount();
      }
      public Builder setListingAccount(ListingAccount value) {
        copyOnWrite();
        ((Home) instance).setListingAccount(value);
        return this;
        }
      public Builder setListingAccount(
          ListingAccount.Builder builderForValue) {
        copyOnWrite();
        ((Home) instance).setListingAccount(builderForValue);
        return this;
      }
      /**
       * Combines value with any account data already present rather than replacing it. Use
       * setListingAccount when the old contents must be dropped.
       */
      public Builder mergeListingAccount(ListingAccount value) {
        copyOnWrite();
        ((Home) instance).mergeListingAccount(value);
        return this;
      }
      public Builder clearListingAccount() {
        copyOnWrite();
        ((Home) instance).clearListingAccount();
        return this;
      }


      @java.lang.Override
      public boolean hasListingProvidedBySource() {
        return instance.hasListingProvidedBySource();
      }
      @java.lang.Override
      public java.lang.String getListingProvidedBySource() {
        return instance.getListingProvidedBySource();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getListingProvidedBySourceBytes() {
        return instance.getListingProvidedBySourceBytes();
      }
      public Builder setListingProvidedBySource(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setListingProvidedBySource(value);
        return this;
      }
      public Builder clearListingProvidedBySource() {
        copyOnWrite();
        ((Home) instance).clearListingProvidedBySource();
        return this;
      }
      public Builder setListingProvidedBySourceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setListingProvidedBySourceBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasMlsId() {
        return instance.hasMlsId();
      }
      @java.lang.Override
      public java.lang.String getMlsId() {
        return instance.getMlsId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMlsIdBytes() {
        return instance.getMlsIdBytes();
      }
      public Builder setMlsId(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setMlsId(value);
        return this;
      }
      public Builder clearMlsId() {
        copyOnWrite();
        ((Home) instance).clearMlsId();
        return this;
      }
      public Builder setMlsIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setMlsIdBytes(value);
        return this;
      }


      /**
       * A count of 0 is indistinguishable from an unset count through the getter alone. Check
       * hasViewsSincePosting first.
       */
      @java.lang.Override
      public boolean hasViewsSincePosting() {
        return instance.hasViewsSincePosting();
      }
      @java.lang.Override
      public int getViewsSincePosting() {
        return instance.getViewsSincePosting();
      }
      /**
       * Setting 0 still marks the field present, so hasViewsSincePosting turns true.
       */
      public Builder setViewsSincePosting(int value) {
        copyOnWrite();
        ((Home) instance).setViewsSincePosting(value);
        return this;
      }
      public Builder clearViewsSincePosting() {
        copyOnWrite();
        ((Home) instance).clearViewsSincePosting();
        return this;
      }


      @java.lang.Override
      public boolean hasTvImageLink() {
        return instance.hasTvImageLink();
      }
      @java.lang.Override
      public java.lang.String getTvImageLink() {
        return instance.getTvImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTvImageLinkBytes() {
        return instance.getTvImageLinkBytes();
      }
      public Builder setTvImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setTvImageLink(value);
        return this;
      }
      public Builder clearTvImageLink() {
        copyOnWrite();
        ((Home) instance).clearTvImageLink();
        return this;
      }
      public Builder setTvImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setTvImageLinkBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasTvCollectionImageLink() {
        return instance.hasTvCollectionImageLink();
      }
      @java.lang.Override
      public java.lang.String getTvCollectionImageLink() {
        return instance.getTvCollectionImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTvCollectionImageLinkBytes() {
        return instance.getTvCollectionImageLinkBytes();
      }
      public Builder setTvCollectionImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setTvCollectionImageLink(value);
        return this;
      }
      public Builder clearTvCollectionImageLink() {
        copyOnWrite();
        ((Home) instance).clearTvCollectionImageLink();
        return this;
      }
      public Builder setTvCollectionImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setTvCollectionImageLinkBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasTvHighResImageLink() {
        return instance.hasTvHighResImageLink();
      }
      @java.lang.Override
      public java.lang.String getTvHighResImageLink() {
        return instance.getTvHighResImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTvHighResImageLinkBytes() {
        return instance.getTvHighResImageLinkBytes();
      }
      public Builder setTvHighResImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setTvHighResImageLink(value);
        return this;
      }
      public Builder clearTvHighResImageLink() {
        copyOnWrite();
        ((Home) instance).clearTvHighResImageLink();
        return this;
      }
      public Builder setTvHighResImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setTvHighResImageLinkBytes(value);
        return this;
      }


      /**
       * Same presence rule as the other int fields: getCommuteTime reads the default when unset,
       * and hasCommuteTime is the reliable signal.
       */
      @java.lang.Override
      public boolean hasCommuteTime() {
        return instance.hasCommuteTime();
      }
      @java.lang.Override
      public int getCommuteTime() {
        return instance.getCommuteTime();
      }
      public Builder setCommuteTime(int value) {
        copyOnWrite();
        ((Home) instance).setCommuteTime(value);
        return this;
      }
      public Builder clearCommuteTime() {
        copyOnWrite();
        ((Home) instance).clearCommuteTime();
        return this;
      }


      @java.lang.Override
      public boolean hasVideoCount() {
        return instance.hasVideoCount();
      }
      @java.lang.Override
      public int getVideoCount() {
        return instance.getVideoCount();
      }
      public Builder setVideoCount(int value) {
        copyOnWrite();
        ((Home) instance).setVideoCount(value);
        return this;
      }
      public Builder clearVideoCount() {
        copyOnWrite();
        ((Home) instance).clearVideoCount();
        return this;
      }


      @java.lang.Override
      public boolean hasZillowHasRightsToImages() {
        return instance.hasZillowHasRightsToImages();
      }
      @java.lang.Override
      public boolean getZillowHasRightsToImages() {
        return instance.getZillowHasRightsToImages();
      }
      public Builder setZillowHasRightsToImages(boolean value) {
        copyOnWrite();
        ((Home) instance).setZillowHasRightsToImages(value);
        return this;
      }
      public Builder clearZillowHasRightsToImages() {
        copyOnWrite();
        ((Home) instance).clearZillowHasRightsToImages();
        return this;
      }


      @java.lang.Override
      public boolean hasLotId64() {
        return instance.hasLotId64();
      }
      @java.lang.Override
      public long getLotId64() {
        return instance.getLotId64();
      }
      public Builder setLotId64(long value) {
        copyOnWrite();
        ((Home) instance).setLotId64(value);
        return this;
      }
      public Builder clearLotId64() {
        copyOnWrite();
        ((Home) instance).clearLotId64();
        return this;
      }


      @java.lang.Override
      public boolean hasProviderListingID() {
        return instance.hasProviderListingID();
      }
      @java.lang.Override
      public java.lang.String getProviderListingID() {
        return instance.getProviderListingID();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getProviderListingIDBytes() {
        return instance.getProviderListingIDBytes();
      }
      public Builder setProviderListingID(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setProviderListingID(value);
        return this;
      }
      public Builder clearProviderListingID() {
        copyOnWrite();
        ((Home) instance).clearProviderListingID();
        return this;
      }
      public Builder setProviderListingIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setProviderListingIDBytes(value);
        return this;
      }


      /**
       * getHoaFee returns 0.0 both when the field is unset and for a real zero fee. hasHoaFee is
       * how to tell the two apart.
       */
      @java.lang.Override
      public boolean hasHoaFee() {
        return instance.hasHoaFee();
      }
      @java.lang.Override
      public double getHoaFee() {
        return instance.getHoaFee();
      }
      /**
       * The value is stored as given. Setting 0.0 still counts as present.
       */
      public Builder setHoaFee(double value) {
        copyOnWrite();
        ((Home) instance).setHoaFee(value);
        return this;
      }
      public Builder clearHoaFee() {
        copyOnWrite();
        ((Home) instance).clearHoaFee();
        return this;
      }


      @java.lang.Override
      public boolean hasNewConstructionType() {
        return instance.hasNewConstructionType();
      }
      /**
       * When unset, this returns the enum's default value rather than null. Check
       * hasNewConstructionType before acting on it.
       */
      @java.lang.Override
      public NewConstructionType getNewConstructionType() {
        return instance.getNewConstructionType();
      }
      public Builder setNewConstructionType(NewConstructionType value) {
        copyOnWrite();
        ((Home) instance).setNewConstructionType(value);
        return this;
      }
      /**
       * Afterwards the getter reads the default enum value again and hasNewConstructionType is
       * false.
       */
      public Builder clearNewConstructionType() {
        copyOnWrite();
        ((Home) instance).clearNewConstructionType();
        return this;
      }


      @java.lang.Override
      public boolean hasDesktopWebHdpImageLink() {
        return instance.hasDesktopWebHdpImageLink();
      }
      @java.lang.Override
      public java.lang.String getDesktopWebHdpImageLink() {
        return instance.getDesktopWebHdpImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDesktopWebHdpImageLinkBytes() {
        return instance.getDesktopWebHdpImageLinkBytes();
      }
      public Builder setDesktopWebHdpImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setDesktopWebHdpImageLink(value);
        return this;
      }
      public Builder clearDesktopWebHdpImageLink() {
        copyOnWrite();
        ((Home) instance).clearDesktopWebHdpImageLink();
        return this;
      }
      public Builder setDesktopWebHdpImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setDesktopWebHdpImageLinkBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasClaimType() {
        return instance.hasClaimType();
      }
      @java.lang.Override
      public int getClaimType() {
        return instance.getClaimType();
      }
      /**
       * The claim type is a plain int here, not an enum. Any int is accepted and stored as given.
       */
      public Builder setClaimType(int value) {
        copyOnWrite();
        ((Home) instance).setClaimType(value);
        return this;
      }
      public Builder clearClaimType() {
        copyOnWrite();
        ((Home) instance).clearClaimType();
        return this;
      }


      /**
       * A false from getIsNonOwnerOccupied may only mean the field was never set. Pair it with
       * this check when false and unset need different handling.
       */
      @java.lang.Override
      public boolean hasIsNonOwnerOccupied() {
        return instance.hasIsNonOwnerOccupied();
      }
      @java.lang.Override
      public boolean getIsNonOwnerOccupied() {
        return instance.getIsNonOwnerOccupied();
      }
      /**
       * Setting false still marks the field present, so hasIsNonOwnerOccupied turns true.
       */
      public Builder setIsNonOwnerOccupied(boolean value) {
        copyOnWrite();
        ((Home) instance).setIsNonOwnerOccupied(value);
        return this;
      }
      /**
       * Afterwards hasIsNonOwnerOccupied is false and the getter reads the field default again.
       */
      public Builder clearIsNonOwnerOccupied() {
        copyOnWrite();
        ((Home) instance).clearIsNonOwnerOccupied();
        return this;
      }


      @java.lang.Override
      public boolean hasSubmittedLandlordUpsell() {
        return instance.hasSubmittedLandlordUpsell();
      }
      @java.lang.Override
      public boolean getSubmittedLandlordUpsell() {
        return instance.getSubmittedLandlordUpsell();
      }
      public Builder setSubmittedLandlordUpsell(boolean value) {
        copyOnWrite();
        ((Home) instance).setSubmittedLandlordUpsell(value);
        return this;
      }
      public Builder clearSubmittedLandlordUpsell() {
        copyOnWrite();
        ((Home) instance).clearSubmittedLandlordUpsell();
        return this;
      }


      @java.lang.Override
      public boolean hasBuilderPromotionInfo() {
        return instance.hasBuilderPromotionInfo();
      }
      /**
       * When unset, this yields the default BuilderPromotionInfo instance, not null. Its nested
       * fields all read as defaults.
       */
      @java.lang.Override
      public NewConstruction.BuilderPromotionInfo getBuilderPromotionInfo() {
        return instance.getBuilderPromotionInfo();
      }
      public Builder setBuilderPromotionInfo(NewConstruction.BuilderPromotionInfo value) {
        copyOnWrite();
        ((Home) instance).setBuilderPromotionInfo(value);
        return this;
        }
      /**
       * Overload that takes the nested builder, so the caller need not call build() on it first.
       */
      public Builder setBuilderPromotionInfo(
          NewConstruction.BuilderPromotionInfo.Builder builderForValue) {
        copyOnWrite();
        ((Home) instance).setBuilderPromotionInfo(builderForValue);
        return this;
      }
      /**
       * Combines value with any promotion info already present rather than replacing it. On an
       * unset field the result holds just what value holds.
       */
      public Builder mergeBuilderPromotionInfo(NewConstruction.BuilderPromotionInfo value) {
        copyOnWrite();
        ((Home) instance).mergeBuilderPromotionInfo(value);
        return this;
      }
      public Builder clearBuilderPromotionInfo() {
        copyOnWrite();
        ((Home) instance).clearBuilderPromotionInfo();
        return this;
      }


      @java.lang.Override
      public boolean hasHomeDetailsUri() {
        return instance.hasHomeDetailsUri();
      }
      @java.lang.Override
      public java.lang.String getHomeDetailsUri() {
        return instance.getHomeDetailsUri();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getHomeDetailsUriBytes() {
        return instance.getHomeDetailsUriBytes();
      }
      public Builder setHomeDetailsUri(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setHomeDetailsUri(value);
        return this;
      }
      public Builder clearHomeDetailsUri() {
        copyOnWrite();
        ((Home) instance).clearHomeDetailsUri();
        return this;
      }
      /**
       * Writes the same field as setHomeDetailsUri, with the value given as bytes.
       */
      public Builder setHomeDetailsUriBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setHomeDetailsUriBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasStreetviewImageLink() {
        return instance.hasStreetviewImageLink();
      }
      @java.lang.Override
      public java.lang.String getStreetviewImageLink() {
        return instance.getStreetviewImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getStreetviewImageLinkBytes() {
        return instance.getStreetviewImageLinkBytes();
      }
      public Builder setStreetviewImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setStreetviewImageLink(value);
        return this;
      }
      public Builder clearStreetviewImageLink() {
        copyOnWrite();
        ((Home) instance).clearStreetviewImageLink();
        return this;
      }
      public Builder setStreetviewImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setStreetviewImageLinkBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasSatelliteImageLink() {
        return instance.hasSatelliteImageLink();
      }
      @java.lang.Override
      public java.lang.String getSatelliteImageLink() {
        return instance.getSatelliteImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSatelliteImageLinkBytes() {
        return instance.getSatelliteImageLinkBytes();
      }
      public Builder setSatelliteImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setSatelliteImageLink(value);
        return this;
      }
      public Builder clearSatelliteImageLink() {
        copyOnWrite();
        ((Home) instance).clearSatelliteImageLink();
        return this;
      }
      public Builder setSatelliteImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setSatelliteImageLinkBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasStreetviewMetadataUrl() {
        return instance.hasStreetviewMetadataUrl();
      }
      @java.lang.Override
      public java.lang.String getStreetviewMetadataUrl() {
        return instance.getStreetviewMetadataUrl();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getStreetviewMetadataUrlBytes() {
        return instance.getStreetviewMetadataUrlBytes();
      }
      public Builder setStreetviewMetadataUrl(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setStreetviewMetadataUrl(value);
        return this;
      }
      public Builder clearStreetviewMetadataUrl() {
        copyOnWrite();
        ((Home) instance).clearStreetviewMetadataUrl();
        return this;
      }
      public Builder setStreetviewMetadataUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setStreetviewMetadataUrlBytes(value);
        return this;
      }


      /**
       * The getter answers false both when the field is unset and when it was set to false. This
       * is the presence check.
       */
      @java.lang.Override
      public boolean hasHasVRModel() {
        return instance.hasHasVRModel();
      }
      @java.lang.Override
      public boolean getHasVRModel() {
        return instance.getHasVRModel();
      }
      public Builder setHasVRModel(boolean value) {
        copyOnWrite();
        ((Home) instance).setHasVRModel(value);
        return this;
      }
      public Builder clearHasVRModel() {
        copyOnWrite();
        ((Home) instance).clearHasVRModel();
        return this;
      }


      /**
       * A default of false from getHideZestimate does not prove the field was sent. Check this
       * first when that difference matters.
       */
      @java.lang.Override
      public boolean hasHideZestimate() {
        return instance.hasHideZestimate();
      }
      @java.lang.Override
      public boolean getHideZestimate() {
        return instance.getHideZestimate();
      }
      /**
       * Setting false still marks the field present.
       */
      public Builder setHideZestimate(boolean value) {
        copyOnWrite();
        ((Home) instance).setHideZestimate(value);
        return this;
      }
      public Builder clearHideZestimate() {
        copyOnWrite();
        ((Home) instance).clearHideZestimate();
        return this;
      }


      @java.lang.Override
      public boolean hasIsPremierBuilder() {
        return instance.hasIsPremierBuilder();
      }
      @java.lang.Override
      public boolean getIsPremierBuilder() {
        return instance.getIsPremierBuilder();
      }
      public Builder setIsPremierBuilder(boolean value) {
        copyOnWrite();
        ((Home) instance).setIsPremierBuilder(value);
        return this;
      }
      public Builder clearIsPremierBuilder() {
        copyOnWrite();
        ((Home) instance).clearIsPremierBuilder();
        return this;
      }


      @java.lang.Override
      public boolean hasIsZillowOwned() {
        return instance.hasIsZillowOwned();
      }
    }
  }
}
