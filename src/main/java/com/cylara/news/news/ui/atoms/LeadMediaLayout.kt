package com.cylara.news.news.ui.atoms

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame an article's lead media (a LeadMediaType) is shown in; the view component injects it with nothing. */
class LeadMediaLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
