package com.galvedex.android.analytics.analyticsrecorder.validation

import com.galvedex.android.analytics.analyticsrecorder.model.Record

object AnalyticsRecorderValidator {

    /**
     * Validates the record under test with the baseline record
     * @return a pair representing the status of the validation. <Boolean, String> where the Boolean represents whether
     * or not the validation was a success and the String represents the error message that occurred
     */
    fun validate(baselineRecord: List<Record>,
                 recordUnderTest: List<Record>,
                 type: AnalyticsRecorderValidationType
    ): Pair<Boolean, String?> {
        return when(type) {
            AnalyticsRecorderValidationType.STRICT_ORDERED ->
                validateViaStrictOrdered(baselineRecord, recordUnderTest)
            AnalyticsRecorderValidationType.PERMISSIVE_ORDERED ->
                validateViaPermissiveOrdered(baselineRecord, recordUnderTest)
            AnalyticsRecorderValidationType.STRICT_UNORDERED ->
                validateViaStrictUnordered(baselineRecord, recordUnderTest)
            AnalyticsRecorderValidationType.PERMISSIVE_UNORDERED ->
                validateViaPermissiveUnordered(baselineRecord, recordUnderTest)
        }
    }

    /**
     * Validates the ordered elements of the two lists of Records
     */
    fun validateViaStrictOrdered(baselineRecord: List<Record>, recordUnderTest: List<Record>): Pair<Boolean, String?> {
        // Sizes are checked first so the indexed loop below never reads past the end of either
        // list. The message says which side is longer.
        if (baselineRecord.size != recordUnderTest.size) {
            val errMessage = if (baselineRecord.size > recordUnderTest.size) {
                "There are more records in the baseline than in the log under test"
            } else {
                "There are more records in the log under test than the baseline"
            }
            return Pair(false, errMessage)
        }

        for(i in recordUnderTest.indices) {
            val dut = recordUnderTest[i]
            val baseline = baselineRecord[i]
            // Compares everything except custom dimensions. Those are checked next, and the
            // baseline's dimensions only need to be a subset of the record under test's.
            if (!dut.equalIgnoringCustomDimensions(baseline)) {
                return Pair(false, "Records are different:\nBaseline record:\n$baseline\n" +
                        "\nRecord under test:\n$dut")
            }
            if (!permissiveEqualsForCustomDimensions(baseline, dut)) {
                return Pair(false, "Custom Dimensions are different\nBaseline record:\n$baseline\n" +
                        "\nRecord under test:\n$dut")
            }
        }

        return Pair(true, null)
    }

    /**
     * Validates the ordered elements of the two lists of Records. In addition, any amount of extra elements
     * that are in the recordUnderTest will continue to pass validation.
     */
    fun validateViaPermissiveOrdered(baselineRecord: List<Record>, recordUnderTest: List<Record>): Pair<Boolean, String?> {
        var currIndex = 0
        for (record in baselineRecord) {
            // Greedy forward scan. Each baseline record takes the first matching record at or
            // after currIndex, and unmatched records under test are skipped. For example, baseline
            // [A, B] passes against [A, X, B] but fails against [B, A], because after A is found
            // at index 1 nothing remains for B.
            while (currIndex < recordUnderTest.size && !recordUnderTest[currIndex].equalIgnoringCustomDimensions(record)) {
                currIndex++
            }
            if (currIndex == recordUnderTest.size) {
                return Pair(false, "Could not find element $record")
            }
            // Only the first match found is checked for custom dimensions. A later record with
            // suitable dimensions is not tried.
            if (!permissiveEqualsForCustomDimensions(record, recordUnderTest[currIndex])) {
                return Pair(false, "Custom Dimensions are different\nBaseline record:\n$record\n" +
                        "\nRecord under test:\n${recordUnderTest[currIndex]}\n")
            }
            // Step past the matched record so it cannot also satisfy the next baseline record.
            currIndex++
        }
        return Pair(true, null)
    }

    /**
     * Validates the unordered elements of the two lists of Records.
     */
    fun validateViaStrictUnordered(baselineRecord: List<Record>, recordUnderTest: List<Record>): Pair<Boolean, String?> {
        // Together with the opposite size check in the permissive variant, this means the lists
        // must be the same size to pass.
        if (baselineRecord.size < recordUnderTest.size) {
            return Pair(false, "There are more records in the log under test than the baseline")
        }

        return validateViaPermissiveUnordered(baselineRecord, recordUnderTest)
    }

    /**
     * Validates the unordered elements of the two lists of Records. Unlike strict unordered validation, any amount of
     * extra record can exist inside recordUnderTest and will continue to pass validation.
     */
    fun validateViaPermissiveUnordered(baselineRecord: List<Record>, recordUnderTest: List<Record>): Pair<Boolean, String?> {
        var failMessage: String? = null
        if (baselineRecord.size > recordUnderTest.size) {
            return Pair(false, "There are more records in the baseline than in the log under test")
        }

        // For the distinct baseline elements, makes sure that there are exactly the same number of
        // equivalent elements within the log under test
        for (baselineElement in baselineRecord.distinct()) {
            // Records under test that match no baseline record are never counted, so they do not
            // fail this check. Only the count of matches for each baseline record must agree.
            val recordUnderTestMatches = recordUnderTest.filter { it.equalIgnoringCustomDimensions(baselineElement) }
            val baselineMatches = baselineRecord.filter { it.equalIgnoringCustomDimensions(baselineElement) }
            // For example, 2 matching baseline records and 3 matching records under test give 1,
            // which fails as an extra duplicate. The reverse gives -1, which fails as a missing
            // duplicate.
            val numExtraElementsInTest = recordUnderTestMatches.size - baselineMatches.size
            if (recordUnderTestMatches.isEmpty()) {
                return Pair(false, "Missing record from the log under test: $baselineElement")
            } else if (numExtraElementsInTest < 0) {
                val numMissingElements = -1*numExtraElementsInTest
                return Pair(false, "$numMissingElements expected duplicate record(s) missing in the log under test: " +
                        baselineElement)
            } else if (numExtraElementsInTest > 0) {
                return Pair(false, "$numExtraElementsInTest duplicate record(s) found in the log under test: " +
                        baselineElement)
            }
            // Custom dimensions are compared by count, not by pairing records. At least as many
            // matches under test must carry the baseline's dimensions as matches in the baseline
            // do.
            val recordUnderTestMatchesWithCustomDim =
                recordUnderTestMatches.count { permissiveEqualsForCustomDimensions(baselineElement, it) }
            val baselineMatchesWithCustomDim =
                baselineMatches.count { permissiveEqualsForCustomDimensions(baselineElement, it) }
            if (recordUnderTestMatchesWithCustomDim < baselineMatchesWithCustomDim) {
                return Pair(false, "Not enough matching records found with the expected Custom Dimensions\n" +
                        "Baseline record:\n$baselineElement\n" +
                        "\nPotential records under test:\n$recordUnderTestMatches\n")
            }
        }

        return Pair(failMessage == null, failMessage)
    }

    /**
     * Checks if all the baseline Custom Dimensions exists in the recordUnderTest's Custom Dimensions.
     * Returns true if all elements from baseline exists within recordUnderTest
     * Returns false otherwise
     */
    private fun permissiveEqualsForCustomDimensions(baselineRecord: Record, recordUnderTest: Record): Boolean {
        val underTestCustomDim = recordUnderTest.recordCustomDimensions
        val baselineCustomDim = baselineRecord.recordCustomDimensions
        // A null baseline means no dimension requirement at all. An empty baseline list also
        // passes, because any() on an empty list is false.
        if (baselineCustomDim == null) {
            return true
        } else if (underTestCustomDim == null) {
            return false
        } else if (baselineCustomDim.any { baselineBlock ->
                underTestCustomDim.none { underTestBlock ->
                    underTestBlock == baselineBlock
                }
            }) {
            return false
        }
        return true
    }
}
