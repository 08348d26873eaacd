package com.callano.android.touring.form.contactagent.di

/**
 * Anvil scope marker for the contact-agent form subcomponent. Never instantiated.
 */
abstract class ContactAgentFormAnvilScope private constructor()
