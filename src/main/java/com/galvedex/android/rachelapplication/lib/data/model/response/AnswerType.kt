/*
 * Kind of answer a custom question takes, matched by constant name against the answer type text
 * the server sends.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
enum class AnswerType {
    BOOLEAN,
}
