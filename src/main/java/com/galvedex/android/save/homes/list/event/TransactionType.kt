package com.galvedex.android.save.homes.list.event

/**
 * The steps of a timed saved homes telemetry transaction.
 */
enum class TransactionType {
    START_TRANSACTION,
    STOP_TRANSACTION,
    CANCEL_TRANSACTION,
}
