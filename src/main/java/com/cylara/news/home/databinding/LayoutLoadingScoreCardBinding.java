package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of layout_loading_score_card (a score card while it loads); only the mapper creates it, and it binds no views.
 */
public class LayoutLoadingScoreCardBinding extends StaticLayoutBinding {
    public LayoutLoadingScoreCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
