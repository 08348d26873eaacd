/*
 * Makes classes from another installed package loadable through the app's own class loader at
 * runtime. initialize passes the application context to updateICSClassLoader. That method finds
 * the package's APK path with getAppstorePath and, on eng builds, may wait for dexopt. It then
 * reaches by reflection into the PathClassLoader's path list and replaces its dex element array
 * with a copy holding one extra element for that APK. pathAlreadyInserted stops repeated calls
 * from adding it again. The checked reflection and I/O exceptions caught at the end are logged,
 * not thrown.
 */
package com.amazon.platform.support;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.SystemProperties;
import android.util.Log;

import dalvik.system.DexFile;
import dalvik.system.PathClassLoader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Adds the platform APK to the application's class loader.
 */
public class Initializer {
    /**
     * Only the application context is passed on, and its class loader is the one that gets
     * patched.
     */
    public static void initialize(Application application) {
        updateICSClassLoader(application.getApplicationContext());
    }

    /** Appends the platform APK to the dex elements of the current app's PathClassLoader,
     *  unless it is already there. */
    @SuppressWarnings({ "unchecked", "restriction" })
    private static void updateICSClassLoader(Context context) {
        try {
            String appstorePath = getAppstorePath(context);

            // This runs only when ro.build.type is "eng" and the APK still needs dexopt. The log
            // text ties the service start to forcing that dexopt, after which the code waits and
            // checks again.
            if ("eng".equals(SystemProperties.get("ro.build.type")) && DexFile.isDexOptNeeded(appstorePath)) {
                Log.d("Initializer", "We're in an eng build, on a fresh flash we need to force a dexopt. Firing Intent!");
                Intent service = new Intent("com.amazon.geo.platform.GeocodeProvider");
                context.startService(service);

                Log.d("Initializer", "Sleeping for two seconds for dexopt");
                try {
                    // This is a fixed 2000 ms wait. The recheck below only logs its result, and
                    // execution continues whether or not dexopt finished.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    Log.e("Initializer", "Interrupted Exception!", e);
                }

                if (!DexFile.isDexOptNeeded(appstorePath)) {
                    Log.d("Initializer", "Dexopt completed, continuing execution");
                } else {
                    Log.d("Initializer", "Dexopt still needed, continuing execution anyway ");
                }
            }

            PathClassLoader classLoader = getClassLoader(context);

            // pathList is a private field declared on PathClassLoader's superclass, so it is
            // looked up there and made accessible before it is read from this loader.
            Field declaredField = PathClassLoader.class.getSuperclass().getDeclaredField("pathList");
            declaredField.setAccessible(true);
            Object dexPathList = declaredField.get(classLoader);

            declaredField = dexPathList.getClass().getDeclaredField("dexElements");
            declaredField.setAccessible(true);
            Object[] dexElements = (Object[])declaredField.get(dexPathList);

            // The element type is taken from the first existing entry, so the array must be
            // non-empty. The new array uses that same component type so it can be stored back into
            // dexElements.
            Class elementListClass = dexElements[0].getClass();

            // Returning here keeps repeated initialize calls from adding the same APK twice.
            if (pathAlreadyInserted(elementListClass, dexElements, appstorePath)) {
                return;
            }

            // The old elements are copied into the leading slots. For example, 3 old entries fill
            // slots 0 to 2 of a 4-slot array, leaving the last slot for the new APK.
            Object[] newDexElements = (Object[])Array.newInstance(elementListClass, dexElements.length + 1);
            for(int i = 0; i < newDexElements.length - 1; i++) {
                Array.set(newDexElements, i, dexElements[i]);
            }

            // Grab a reference of your library
            File myDexFile = new File(appstorePath);
            ZipFile myZipFile = new ZipFile(myDexFile);
            DexFile myDexFileDex = null;
            Object element = null;
            try {
                myDexFileDex = new DexFile(myDexFile);

                // The element is built reflectively from the File, ZipFile and DexFile. If the
                // element class has no such constructor, NoSuchMethodException is logged below and
                // dexElements is left unchanged.
                element = elementListClass.getConstructor(new Class[]{File.class, ZipFile.class, DexFile.class}).newInstance(new Object[]{myDexFile, myZipFile, myDexFileDex });
            } finally {
                // element stays null only if DexFile or the constructor threw, so the opened zip
                // and dex are closed only on that path. On success they stay open, held by the new
                // element.
                if (element == null) {
                    try {
                        myZipFile.close();
                    } catch (IOException e) {
                        Log.e("Initializer", "could not close zip file", e);
                    }
                    if (myDexFileDex != null) {
                        try {
                            myDexFileDex.close();
                        } catch (IOException e) {
                            Log.e("Initializer", "could not close dex file", e);
                        }
                    }
                }
            }
            // The new APK goes in the last slot, so entries already in the loader are searched
            // before it.
            Array.set(newDexElements, newDexElements.length - 1, element);
            // declaredField still refers to dexElements from the second lookup, so this swaps the
            // larger array into the path list.
            declaredField.set(dexPathList, newDexElements);
        }
        catch (IllegalArgumentException iae) {
            Log.e("Initializer", "error updating classloader", iae);
        } catch (IllegalAccessException iae) {
            Log.e("Initializer", "error updating classloader", iae);
        } catch (NoSuchFieldException nsfe) {
            Log.e("Initializer", "error updating classloader", nsfe);
        } catch (ZipException ze) {
            Log.e("Initializer", "error updating classloader", ze);
        } catch (IOException ze) {
            Log.e("Initializer", "error updating classloader", ze);
        } catch (InstantiationException ze) {
            Log.e("Initializer", "error updating classloader", ze);
        } catch (NoSuchMethodException ze) {
            Log.e("Initializer", "error updating classloader", ze);
        } catch (InvocationTargetException ze) {
            Log.e("Initializer", "error updating classloader", ze);
        }
    }

    /**
     * Asks PackageManager for the installed package's sourceDir. If the package is not found, the
     * hard-coded fallback path is returned instead.
     */
    private static String getAppstorePath(Context context) {
        String appstorePath = "/data/app/com.amazon.platform-1.apk";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo("com.amazon.platform", 0);
            appstorePath = appInfo.sourceDir;
            Log.d("Initializer", "appstorePath:" + appstorePath);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Initializer", "could not set appstorePath, defaulting to " + appstorePath, e);
        }
        return appstorePath;
    }

    private static PathClassLoader getClassLoader(Context context) {
        // This cast is unchecked, and updateICSClassLoader relies on the context's loader being a
        // PathClassLoader.
        return (PathClassLoader) context.getClassLoader();
    }

    /** Checks if the given path has already been added to the PathClassLoader of this context.
     *
     * @param dexElementListClass Class of DexPathList.Element
     * @param dexElements The DexPathList.Element[] of this context.
     * @param path The path to the apk we are interested in.
     * @return true if dexElements already contains a DexPathList.Element that represents path.
     */
    private static boolean pathAlreadyInserted(Class<?> dexElementListClass,
                                               Object[] dexElements, String path) {
        if (dexElements == null) {
            return false;
        }
        String canonicalPath;
        try {
            // Both sides are compared as canonical paths, so a different spelling of the same APK
            // path still counts as a match. If canonicalizing fails, false is returned and the
            // caller goes on to insert.
            canonicalPath = new File(path).getCanonicalPath();
        } catch (IOException e) {
            Log.e("Initializer", "Failed to normalized path: " + path, e);
            return false;
        }

        Field fileField;
        try {
            // The element's File is read from its file field. If that field is missing, the check
            // reports false rather than failing.
            fileField = dexElementListClass.getDeclaredField("file");
        } catch (SecurityException e) {
            Log.e("Initializer", "could not get file field of DexPathList$Element", e);
            return false;
        } catch (NoSuchFieldException e) {
            Log.e("Initializer", "could not get file field of DexPathList$Element", e);
            return false;
        }
        for (Object element : dexElements) {
            try {
                // Elements with a null file are skipped. Any element whose field cannot be read is
                // logged and skipped rather than ending the search.
                File otherFile = (File)fileField.get(element);
                if (otherFile != null && canonicalPath.equals(otherFile.getCanonicalPath())) {
                    return true;
                }
            } catch (IllegalArgumentException e) {
                Log.e("Initializer", "could not get value of file field of DexPathList$Element", e);
            } catch (IllegalAccessException e) {
                Log.e("Initializer", "could not get value of file field of DexPathList$Element", e);
            } catch (ClassCastException e) {
                Log.e("Initializer", "could not get value of file field of DexPathList$Element", e);
            } catch (IOException e) {
                Log.e("Initializer", "could not get value of file field of DexPathList$Element", e);
            }
        }
        return false;
    }
}
