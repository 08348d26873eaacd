/*
 * Dagger factory for SubmitFormDataConverter. get resolves a FormDataBuilder from the provider on
 * every call and passes it to newInstance, so each get returns a new converter. create and
 * newInstance are static entry points for generated component code.
 */
package com.callano.android.touring.form.models.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.callano.android.touring.form.models.FormDataBuilder
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class SubmitFormDataConverter_Factory(
    private val formDataBuilder: Provider<FormDataBuilder>
) : Factory<SubmitFormDataConverter> {

    override fun `get`(): SubmitFormDataConverter =
        newInstance(formDataBuilder.get())

    companion object {

        @JvmStatic
        fun create(
            formDataBuilder: Provider<FormDataBuilder>
        ): com.callano.android.touring.form.models.converters.SubmitFormDataConverter_Factory =
            SubmitFormDataConverter_Factory(formDataBuilder)

        @JvmStatic
        fun newInstance(formDataBuilder: FormDataBuilder): SubmitFormDataConverter =
            SubmitFormDataConverter(formDataBuilder)
    }
}
