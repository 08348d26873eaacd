/*
 * Fragment extensions that build and start intents for calling, texting, emailing and opening web
 * links. Each string goes to Uri.parse unchanged, so the scheme it carries decides which apps can
 * match.
 */
package com.galvedex.android.feature.zhl.impl

import android.content.Context
import android.content.Intent
import android.net.Uri

// Starts the first of the view, dial and text intents that some activity can handle.
fun HomeLoansTabFragment.callOrTextNumber(
    context: Context,
    phoneNumber: String
) {
    val packageManager = context.packageManager
    // Builders return null when the fragment has no activity; listOfNotNull drops those, so with
    // no activity the list is empty and firstOrNull yields null.
    val intent = listOfNotNull(
        this.viewIntent(phoneNumber),
        this.dialIntent(phoneNumber),
        this.textIntent(phoneNumber),
    )
        .firstOrNull { it.resolveActivity(packageManager) != null }
    // A null result, from either no activity or no handling app, ends quietly without starting
    // anything.
    intent?.let(this::startActivity)
}

fun HomeLoansTabFragment.viewIntent(
    phoneNumber: String
): Intent? {
    return if (activity != null) {
        Intent(Intent.ACTION_VIEW, Uri.parse(phoneNumber))
    } else {
        null
    }
}

fun HomeLoansTabFragment.dialIntent(
    phoneNumber: String
): Intent? {
    return if (activity != null) {
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse(phoneNumber)
        }
    } else {
        null
    }
}

fun HomeLoansTabFragment.composeEmail(
    email: String
) {
    if (activity != null) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(email)
        }
        // No handler lookup is made before starting, so this relies on some app accepting the
        // parsed URI.
        startActivity(intent)
    }
}

fun HomeLoansTabFragment.launchUrl(
    context: Context,
    webUrl: String
) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
    context.startActivity(intent)
}

fun HomeLoansTabFragment.textIntent(
    phoneNumber: String
): Intent? {
    return if (activity != null) {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(phoneNumber)
        }
    } else {
        null
    }
}

fun HomeLoansTabFragment.dialNumber(
    phoneNumber: String
) {
    // Unlike callOrTextNumber, this tries only the dial intent and does not check for a handling
    // app first.
    dialIntent(phoneNumber)?.let {
        startActivity(it)
    }
}

fun HomeLoansTabFragment.textNumber(
    phoneNumber: String
) {
    textIntent(phoneNumber)?.let {
        startActivity(it)
    }
}
