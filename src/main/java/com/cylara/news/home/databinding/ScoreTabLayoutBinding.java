package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of score_tab_layout (the scores tab strip); only the mapper creates it, and it binds no views.
 */
public class ScoreTabLayoutBinding extends StaticLayoutBinding {
    public ScoreTabLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
