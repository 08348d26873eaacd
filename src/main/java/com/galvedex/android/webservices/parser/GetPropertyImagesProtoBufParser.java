/*
 * Decodes an image list response for one property and returns its images with the response code
 * and message. The response must hold exactly one home, and that home's image entries are copied
 * into ImageURL objects in server order. Stream read failures become a parsing exception, while a
 * non-zero response code is only logged.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.ImageURL;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.mobile.webservices.PropertyImageListResults;
import com.galvedex.mobile.webservices.PropertyImageResults;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GetPropertyImagesProtoBufParser {
    public static ZillowError parsePropertyImages(InputStream responseData) throws ResponseParsingException {
    	List<ImageURL> images;
       	PropertyImageListResults.ImageListResults mobileImageResults;

        try {
        	mobileImageResults = PropertyImageListResults.ImageListResults.parseFrom(responseData);
        	// This check runs before the response code is looked at, so an error response with
        	// zero homes throws here instead of returning its code. The IllegalStateException is
        	// not caught below and reaches the caller unchanged.
        	if (mobileImageResults.getHomesCount() != 1)
        	{
        		ZLog.error("GetPropertyImages response: Home count expected: 1, received: " + mobileImageResults.getHomesCount());
        		throw new IllegalStateException("GetPropertyImages response: Home count expected: 1, received: " + mobileImageResults.getHomesCount());
        	}

            if (mobileImageResults.getResponseCode() != 0) {
                ZLog.error("Error parsing GetPropertyImages response: " + mobileImageResults.getResponseMessage());
            }

            PropertyImageListResults.PropertyImageList propImageList = mobileImageResults.getHomes(0);
            ZLog.info("GetPropertyImages() apiVer=" + mobileImageResults.getApiVersion() + ", imagesCount=" + propImageList.getImagesCount());

            // Sized up front to the image count of the single home.
            images = new ArrayList<ImageURL>(propImageList.getImagesCount());
            for (PropertyImageResults.Image image : propImageList.getImagesList()) {
            	// The fifth argument is always null. The private flag and subject are read without
            	// presence checks, so absent fields give the protobuf defaults.
            	images.add(new ImageURL(image.getImageId(), image.getUrl(), image.getHighResUrl(), 
            			image.getIsPrivate(), null, image.getSubject()));
            }
        } catch (IOException e) {
            ZLog.error("Error parsing GetPropertyImages response: " + e.toString());

            throw new ResponseParsingException("Error parsing GetPropertyImages response", e);
        }

        return new ZillowError(
            	mobileImageResults.getResponseMessage(),
            	mobileImageResults.getResponseCode(),
            	false,
            	images
            	);
    }

}
