package com.galvedex.zdocs.document.signer

import android.os.Bundle
import com.galvedex.zdocs.common.view.BaseActivity
import com.galvedex.zdocs.document.signer.di.DocumentSignerActivityComponent

/**
 * The document signer screen (ZDocsSigner's intent opens it with the access token and the theme):
 * it shows the signer fragment, whose result it finishes with. Its component, made from the
 * intent, injects it and its fragments.
 */
class DocumentSignerActivity : BaseActivity() {

    lateinit var documentSignerActivityComponent: DocumentSignerActivityComponent
        private set

    override fun injectDependencies() {
        documentSignerActivityComponent = DocumentSignerActivityComponent(
            context = applicationContext,
            accessToken = intent.getStringExtra(ZDocsSigner.EXTRA_TOKEN).orEmpty(),
            themeId = intent.getIntExtra(ZDocsSigner.EXTRA_THEME, 0),
            documentViewerListener = ZDocsSigner.current()?.configuration?.listener,
        )
        documentSignerActivityComponent.inject(this)
    }

    override fun setupViews() {
        setContentView(R.layout.zdocs_activity_document_signer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.zdocs_document_signer_container, DocumentSignerFragment())
                .commit()
        }
    }
}
