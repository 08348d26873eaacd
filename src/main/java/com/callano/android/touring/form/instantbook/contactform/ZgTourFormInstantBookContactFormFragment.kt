/*
 * Holds a file-private array of form button labels with one entry.
 */
package com.callano.android.touring.form.instantbook.contactform

private val FORM_BUTTONS = arrayOf("Request tour")
