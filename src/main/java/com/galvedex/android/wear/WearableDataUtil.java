/*
 * Converts objects to and from byte payloads for the Wearable Data API. It packs serializable
 * objects, parcelables and bitmaps into Asset instances, and reads a serialized object back from
 * an Asset or a ZGeoPoint from raw bytes. The serializable and ZGeoPoint paths use standard Java
 * object streams, the parcelable path uses Android Parcel marshalling and the bitmap path uses PNG
 * encoding, so each decoder must match its encoder. On I/O and class-lookup failures, the two
 * decoders print the stack trace and return null instead of throwing.
 */
package com.galvedex.android.wear;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.Wearable;
import com.galvedex.android.util.CrashlyticsManager;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.concurrent.TimeUnit;

public class WearableDataUtil {

    /**
     * Any IOException during writing becomes an IllegalArgumentException, including the
     * NotSerializableException raised when the object graph holds a non-serializable member. Both
     * streams are still closed in finally, and failures while closing are only printed.
     */
    public static Asset createAssetFromSerializable(Object object) {

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutput outputStream = null;
        try {
            outputStream = new ObjectOutputStream(byteOut);
            outputStream.writeObject(object);

            Asset asset = Asset.createFromBytes(byteOut.toByteArray());
            return asset;
        } catch (IOException e) {
            throw new IllegalArgumentException("Object could not be serialized into an asset", e);
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                byteOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Blocks twice: up to 10 seconds while connecting, then without a timeout on await for the
     * file descriptor, so it must run off the main thread. Returns null when the connection fails,
     * when no stream comes back, or when reading or deserializing fails, and callers must cast a
     * non-null result themselves.
     */
    public static Object decodeSerializableAssetWithFileDescriptor(GoogleApiClient googleApiClient,
            Asset asset) {

        Object object = null;
        boolean connectResult = googleApiClient.blockingConnect(10, TimeUnit.SECONDS).isSuccess();
        if (connectResult) {
            DataApi.GetFdForAssetResult result = Wearable.DataApi.getFdForAsset(googleApiClient, asset).await();
            InputStream assetInputStream = result.getInputStream();
            googleApiClient.disconnect();

            if (assetInputStream != null) {
                ObjectInput inputStream = null;
                try {
                    inputStream = new ObjectInputStream(assetInputStream);
                    object = inputStream.readObject();
                } catch (StreamCorruptedException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        assetInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    catch (NullPointerException np) {
                        CrashlyticsManager.getInstance().logException(np);
                    }

                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                ZLog.warn("assetInputStream is null.  Asset is unknown now.  Not sure what may have happened to it.");
            }
        }

        return object;
    }

    /**
     * Flags 0 marks an ordinary write rather than a return value. marshall copies the parcel's
     * bytes, so the parcel can be recycled back to the pool right after. A receiver must
     * unmarshall the bytes into a Parcel and reset its data position to 0 before reading.
     */
    public static Asset createAssetFromParcelable(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return Asset.createFromBytes(bytes);
    }

    public static Asset createAssetFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
        return Asset.createFromBytes(byteStream.toByteArray());
    }

    /**
     * Null or empty input returns null without opening a stream. Otherwise the bytes must hold a
     * Java-serialized ZGeoPoint, and I/O or class-lookup failures also yield null.
     */
    public static ZGeoPoint decodeZGeoPointFromByteArray(byte[] bytes) {
        ZGeoPoint result = null;

        if (bytes != null && bytes.length > 0) {
            ByteArrayInputStream in = new ByteArrayInputStream(bytes);
            ObjectInputStream is = null;
            try {
                is = new ObjectInputStream(in);
                result = (ZGeoPoint) is.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return result;
    }
}
