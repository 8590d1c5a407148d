package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of layout_score_card (a score card); only the mapper creates it, and it binds no views.
 */
public class LayoutScoreCardBinding extends StaticLayoutBinding {
    public LayoutScoreCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
