package com.galvedex.satellite.data.local

import androidx.room.Dao

/**
 * Data Access Object for managing message-related database operations.
 */
@Dao
interface MessageDao
