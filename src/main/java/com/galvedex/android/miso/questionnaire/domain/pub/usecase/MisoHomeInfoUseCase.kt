package com.galvedex.android.miso.questionnaire.domain.pub.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Class that gets data that's used to pre-fill MISO questionnaire.
 */
public interface MisoHomeInfoUseCase {
    public sealed interface Result {
        /**
         * zipCode is a String here, while CheckSchemaEligibility takes an Int.
         */
        public data class Success(val address: String, val zipCode: String) : Result
        public data object InProgress : Result
        public data object Error : Result
        public data object None : Result
    }

    public fun get(zpid: Int): Flow<Result>
}
