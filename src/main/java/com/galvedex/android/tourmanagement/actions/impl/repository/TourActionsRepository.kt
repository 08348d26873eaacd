/*
 * Declares an empty repository contract for tour actions, with no members.
 */
package com.galvedex.android.tourmanagement.actions.impl.repository

interface TourActionsRepository
