package com.galvedex.android.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class FileUtil {
    /**
     * Nothing about success or failure comes back to the caller. The write is handed to
     * writeObjectToFileAsync.
     */
    public static void writeObjectToFile(Serializable obj, String filePath, Context context) {
        FileUtilKt.writeObjectToFileAsync(obj, filePath, context);
    }

    /**
     * Returns null when the file is absent or when any failure caught below occurs, so callers
     * treat a failed read like a missing file.
     */
    public static Object readObjectFromFile(String filePath, Context context) {
        if (!fileExists(filePath, context)) {
            ZLog.warn("Tried reading file that does not exist: " + filePath);
            return null;
        }

        FileInputStream fileStream = null;
        ObjectInputStream objStream = null;

        try {
            fileStream = context.openFileInput(filePath);
            objStream = new ObjectInputStream(fileStream);
            return objStream.readObject();
        } catch (EOFException e) {
            ZLog.error(e);
        } catch (InvalidClassException e) {
            ZLog.error(e);
            // A null message counts as some other class error and is reported.
            if (e.getMessage() == null || !e.getMessage().contains("serialVersionUID")) {
                ZillowTelemetryUtil.logException(e); //a serialVersionUID mismatch is not reported
            }
        } catch (Exception e) {
            //gracefully catch the exception so that it doesn't crash whatever was trying to read the object and instead treat it as if it didn't exist
            ZLog.error(e);
            ZillowTelemetryUtil.logException(e);
        } catch (OutOfMemoryError e) {
            // Capture some data about the issue
            ByteArrayOutputStream stackTrace = new ByteArrayOutputStream();
            // OutOfMemoryError is an Error, so the catch (Exception) above does not take it. It
            // gets its own handler, and the method still returns null.
            PrintStream printer = new PrintStream(stackTrace);
            e.printStackTrace(printer);
            Map<String, Object> eventValues = new HashMap<>();
            String stackTraceString = "<Unable to retrieve>";
            try {
                printer.flush();
                stackTraceString = stackTrace.toString("UTF-8");
            } catch (UnsupportedEncodingException ex) {
                // can't really happen
            } finally {
                StreamUtil.closeQuietly(printer);
            }
            eventValues.put("stackTrace", stackTraceString);
            eventValues.put("message", e.getMessage());
            ZillowTelemetryUtil.logEvent("ObjectReadOOM", eventValues, true);
        } finally {
            // Closing the ObjectInputStream also closes the FileInputStream under it. objStream is
            // still null if its construction failed, so the FileInputStream is closed directly.
            StreamUtil.closeQuietly(objStream != null ? objStream : fileStream);
        }

        return null;
    }

    public static void deleteFile(String filePath, Context context) {
        context.deleteFile(filePath);
    }

    public static boolean fileExists(String filePath, Context context) {
        return context.getFileStreamPath(filePath).exists();
    }
}
