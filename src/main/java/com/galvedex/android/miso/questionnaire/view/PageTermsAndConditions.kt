/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.galvedex.android.miso.questionnaire.view

class PageTermsAndConditions
