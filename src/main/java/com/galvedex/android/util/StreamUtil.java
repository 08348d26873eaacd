package com.galvedex.android.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

@Deprecated
public class StreamUtil {
    /**
     * Reads all contents available from an InputStream.
     *
     * @param in The InputStream to read.
     * @return All content that is able to be read from in or null if error.
     */
    public static String readStringFromStream(InputStream in) {
        return readStringFromStream(in, "UTF-8");
    }

    /**
     * Returns null for a null stream or on IOException, and "" for an empty stream. The reader is
     * closed in finally, which also closes in.
     */
    private static String readStringFromStream(InputStream in, String charSetName) {
        if (null == in) {
            return null;
        }

        final int BUFFERlEN = 1000;
        StringBuilder res = new StringBuilder();
        char[] buffer = new char[BUFFERlEN];
        int numRead;
        InputStreamReader r = null;

        try {
            r = new InputStreamReader(in, charSetName);
            while ((numRead = r.read(buffer, 0, BUFFERlEN)) != -1) {
                res.append(buffer, 0, numRead);
            }
        } catch (IOException e) {
            ZLog.error("Error reading input stream: " + e);
            return null;
        } finally {
            closeQuietly(r);
        }
        return res.toString();
    }

    public static void writeStringToStream(OutputStream out, String payload) throws IOException {
        writeStringToStream(out, payload, "UTF-8");
    }

    /**
     * The writer is flushed before it is closed, so a failed write or flush is thrown. Closing also
     * closes out, and errors during that close are only logged, not thrown.
     */
    public static void writeStringToStream(OutputStream out, String payload, String charSet) throws IOException {
        OutputStreamWriter w = null;
        try {
            w = new OutputStreamWriter(out, charSet);
            // A null payload throws NullPointerException from write.
            w.write(payload);
            w.flush();
        } finally {
            closeQuietly(w);
        }
    }

    /**
     * Closes the given Closeable instance. Suppresses any IOException.
     */
    public static void closeQuietly(Closeable closeable) {
        if(closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                ZLog.error("Exception closing stream: " + e);
            }
        }
    }

    /**
     * Copy bytes from an InputStream to an OutputStream using a 1024 byte buffer.
     *
     * @return total length written to the output
     * @throws IOException if an I/O error occurs
     */
    public static int copyStream(InputStream input, OutputStream output) throws IOException {
        return copyStream(input, output, 1024);
    }

    /**
     * Copy bytes from an InputStream to an OutputStream.
     *
     * @return total length written to the output
     * @throws IOException if an I/O error occurs
     */
    public static int copyStream(InputStream is, OutputStream os, int bufferSize) throws IOException {
        // Neither stream is closed here. The count is an int, so totals past Integer.MAX_VALUE
        // wrap negative.
        int ret = 0;
        byte[] buf = new byte[bufferSize];
        int rdCount = is.read(buf);
        // The loop ends on -1. With bufferSize 0 each read returns 0, so nothing is copied and 0
        // is returned.
        while (rdCount > 0) {
            os.write(buf, 0, rdCount);
            ret += rdCount;
            rdCount = is.read(buf);
        }
        return ret;
    }
}
