package com.cylara.news.news

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/** The Hilt base of WarTopDialogFragment: once attached, the fragment component injects it. */
abstract class BaseDialogFragment(@LayoutRes contentLayoutId: Int) : DialogFragment(contentLayoutId) {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (fragmentComponent(this) as LatestFragmentInjector).inject(this as WarTopDialogFragment)
        }
    }
}
