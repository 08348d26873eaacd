package com.galvedex.android.inbox

/**
 * Anvil scope marker for the member injection of the inbox tab fragment (`@MemberInject`); the app component
 * serves it. Never instantiated.
 */
abstract class InboxTabScope private constructor()
