/*
 * Holds one video's stream URL, cover image, publisher details, creation time, status and encoded
 * id, and carries them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. The status travels as its enum name
 * and the ownership flag as a single byte. Every field except the status is final, and
 * setVideoStatus is the only mutator.
 */
package com.galvedex.android.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Represents a video with its HLS stream URL, cover image and publisher details
 *
 */
public final class VideoURL implements Parcelable{

    /**
     * current status of the video
     */
    public enum VideoStatus {
        DRAFT, PUBLIC, PUBLIC_OFF_MARKET, PROCESSING, PRIVATE, DELETED, ERROR
    }

    /**
     * Written to the parcel as one byte, 0x01 for true and 0x00 for false.
     */
    private final boolean mIsCurrentUserCreated;

    /**
     * URL for the HLS stream
     */
    private final String mHLSStreamURL;

    /**
     * URL for the cover photo
     */
    private final ImageURL mCoverImageURL;

    /**
     * URL for the image of the publisher who posted the video
     */
    private final String mPublisherImageURL;

    /**
     * seconds since 1970 for when the video was created
     */
    private final long mCreationTimeInSecondsSince1970;

    /**
     * the name of the publisher of the video
     */
    private final String mPublisherName;

    /**
     * the status of the video
     */
    private VideoStatus mVideoStatus;

    /**
     * the encoded id for the video
     */
    private final String mVideoIdEncoded;

    /**
     * The agentName argument is stored as the publisher name, and no argument is checked.
     * videoStatus must be non-null before writeToParcel runs, since that method calls name() on
     * it.
     */
    public VideoURL(final String hlsStreamURL, final ImageURL coverImageURL, final String publisherImageURL,
            final long creationTimeInSecondsSince1970, final String agentName, final VideoStatus videoStatus,
            final String videoIdEncoded, final boolean isCurrentUserCreated) {
        mHLSStreamURL = hlsStreamURL;
        mCoverImageURL = coverImageURL;
        mPublisherImageURL = publisherImageURL;
        mCreationTimeInSecondsSince1970 = creationTimeInSecondsSince1970;
        mPublisherName = agentName;
        mVideoStatus = videoStatus;
        mVideoIdEncoded = videoIdEncoded;
        mIsCurrentUserCreated = isCurrentUserCreated;
    }

    /**
     * Each read must mirror the write order in writeToParcel, or every later field would pick up
     * the wrong value. ImageURL's class loader is passed so the nested cover image can be rebuilt.
     */
    public VideoURL(final Parcel parcel) {
        mHLSStreamURL = parcel.readString();
        mCoverImageURL = parcel.readParcelable(ImageURL.class.getClassLoader());
        mPublisherImageURL = parcel.readString();
        mCreationTimeInSecondsSince1970 = parcel.readLong();
        mPublisherName = parcel.readString();
        // valueOf throws IllegalArgumentException unless the string exactly matches a VideoStatus
        // constant name.
        mVideoStatus = VideoStatus.valueOf(parcel.readString());
        mVideoIdEncoded = parcel.readString();
        // Any nonzero byte reads back as true.
        mIsCurrentUserCreated = parcel.readByte() != 0x00;
    }
    
    public void setVideoStatus(final VideoStatus videoStatus) {
        mVideoStatus = videoStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence here fixes the parcel layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flag) {
        parcel.writeString(mHLSStreamURL);
        parcel.writeParcelable(mCoverImageURL, flag);
        parcel.writeString(mPublisherImageURL);
        parcel.writeLong(mCreationTimeInSecondsSince1970);
        parcel.writeString(mPublisherName);
        // The status is sent as its constant name, for example "PUBLIC", and a null status throws
        // NullPointerException here.
        parcel.writeString(mVideoStatus.name());
        parcel.writeString(mVideoIdEncoded);
        parcel.writeByte((byte)(mIsCurrentUserCreated ? 0x01 : 0x00));
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel, and it
     * delegates to the Parcel constructor.
     */
    public static final Creator<VideoURL> CREATOR = new Creator<VideoURL>() {
        @Override
        public VideoURL createFromParcel(final Parcel in) {
            return new VideoURL(in);
        }

        @Override
        public VideoURL[] newArray(final int size) {
            return new VideoURL[size];
        }
    };

    /**
     * Converts the stored seconds to milliseconds for Date, then formats in the default time zone
     * with US month names and a 12-hour clock. For example, a time of 2:30 in the afternoon on
     * March 5 yields "March 05 at 02:30 PM".
     */
    public String getFormattedCreationDate() {
        final String dateFormat = "MMMM dd 'at' hh:mm a";
        // The long field makes this long arithmetic, so 1,700,000,000 seconds becomes
        // 1,700,000,000,000 ms without int overflow.
        final long creationTimeMilliseconds = mCreationTimeInSecondsSince1970 * 1000;
        final Date creationDate = new Date(creationTimeMilliseconds);
        return new SimpleDateFormat(dateFormat, Locale.US).format(creationDate);
    }

    // Start Region: Getters and Setters
    public String getHLSStreamURL() {
        return mHLSStreamURL;
    }

    public ImageURL getCoverImageURL() {
        return mCoverImageURL;
    }

    public String getPublisherImageURL() {
        return mPublisherImageURL;
    }

    public String getPublisherName() {
        return mPublisherName;
    }

    public String getVideoIdEncoded() {
        return mVideoIdEncoded;
    }

    public VideoStatus getVideoStatus() {
        return mVideoStatus;
    }

    public boolean isCurrentUserCreated() {
        return mIsCurrentUserCreated;
    }
    // End Region
}
