/*
 * Each helper picks the PackageManager overload by SDK level. From API 33 (TIRAMISU) up it wraps
 * the int flags in the typed flags object, which takes a long; below that it calls the int
 * overload that newer levels deprecate.
 */
package com.galvedex.android.util.extensions

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

/**
 * [PackageManager.queryIntentActivities] with int [flags] on every API level.
 */
fun PackageManager.queryIntentActivitiesHelper(intent: Intent, flags: Int): List<ResolveInfo> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The int is widened with toLong to fit ResolveInfoFlags.of.
        queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    } else {
        // Below API 33 only the int overload exists; the suppression silences its deprecation
        // warning.
        @Suppress("DEPRECATION")
        queryIntentActivities(intent, flags)
    }

/**
 * [PackageManager.resolveService] with int [flags] on every API level.
 */
fun PackageManager.resolveServiceHelper(intent: Intent, flags: Int): ResolveInfo? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // resolveService returns null when no service matches.
        resolveService(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        resolveService(intent, flags)
    }

/**
 * [PackageManager.getPackageInfo] with int [flags] on every API level.
 */
fun PackageManager.getPackageInfoHelper(packageName: String, flags: Int): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        // An unknown package throws NameNotFoundException; it is not caught here.
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)
    }
