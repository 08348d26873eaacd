/*
 * Holds four string-resource ids as non-final static ints with consecutive values, read at runtime
 * wherever they are used.
 */
package com.galvedex.android.rentalhdp.mediastream.ui.impl;

public final class R$string {
    public static int rms_hdp_map_marker_description = 2132024554;
    public static int rms_hdp_media_stream_photo_click_label = 2132024555;
    public static int rms_hdp_media_stream_photos_description = 2132024556;
    public static int rms_street_view = 2132024557;
}
