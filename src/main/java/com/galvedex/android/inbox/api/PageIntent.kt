package com.galvedex.android.inbox.api

/**
 * What a page is asked to show or do, parsed from a deep link by its [PageProvider].
 */
interface PageIntent

/**
 * A [PageIntent] handed on with an identity of its own: two hand-overs of equal intents are two
 * distinct values, so a page handles each of them.
 */
class IdentifiedPageIntent(val intent: PageIntent)

fun PageIntent.withIdentity(): IdentifiedPageIntent = IdentifiedPageIntent(this)
