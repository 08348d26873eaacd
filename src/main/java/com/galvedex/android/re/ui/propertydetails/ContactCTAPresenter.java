/*
 * A carousel media entry that supplies the contact CTA page instead of a photo. The inline
 * carousel gets ContactCTACarouselFragment and the full-screen viewer gets
 * FullScreenContactCTACarouselFragment, both built with the stored label. It is Parcelable and
 * writes only that label, reports type CONTACT_CTA, cannot be deleted and has no id.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import android.view.View;

public class ContactCTAPresenter extends BaseMediaPresenter {

    /**
     * The label is the only state, and it is the only thing written to the parcel.
     */
    private final String mInfoButtonText;

    public ContactCTAPresenter(String infoButtonText) {
        mInfoButtonText = infoButtonText;
    }

    @Override
    public Fragment getHDPCarouselViewerFragment(int position, boolean hasFocus, int galleryWidth, int galleryHeight) {
        return ContactCTACarouselFragment.getInstance(mInfoButtonText);
    }

    @Override
    public Fragment getFullScreenCarouselViewerFragment(int position, int initialPosition, boolean isFastSwiping, boolean hasFocus) {
        return FullScreenContactCTACarouselFragment.getInstance(mInfoButtonText);
    }

    @Override
    public void reportGAForTouchInHDPCarousel() {
        // no-op for Contact CTA
    }

    @Override
    public MediaPresenterType getType() {
        return MediaPresenterType.CONTACT_CTA;
    }

    /**
     * The CREATOR rebuilds instances through the Parcel constructor, which pairs with
     * writeToParcel.
     */
    public static final Parcelable.Creator<ContactCTAPresenter> CREATOR = new Parcelable.Creator<ContactCTAPresenter>() {
        @Override
        public ContactCTAPresenter createFromParcel(Parcel in) {
            return new ContactCTAPresenter(in);
        }

        @Override
        public ContactCTAPresenter[] newArray(int size) {
            return new ContactCTAPresenter[size];
        }
    };

    /**
     * It must read fields in the order writeToParcel writes them. Here that is a single string.
     */
    public ContactCTAPresenter(Parcel in) {
        mInfoButtonText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mInfoButtonText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean canBeDeleted() {
        // The entry cannot be deleted like a photo.
        return false;
    }

    @Override
    public String getId() {
        // There is no id, so callers get null.
        return null;
    }

    /**
     * The thumbnail view is returned unchanged.
     */
    public View getPhotoGridThumbnail(View thumbView) {
        return thumbView;
    }
}
