package com.squareup.picasso;

/**
 * Reads what Picasso keeps package-private: lives in Picasso's package for that reason only.
 */
public final class ZillowPicassoUtils {

    private ZillowPicassoUtils() {
    }

    /**
     * Whether the downloader served the response from its disk cache rather than the network.
     */
    public static boolean isFromCache(Downloader.Response response) {
        return response.cached;
    }
}
