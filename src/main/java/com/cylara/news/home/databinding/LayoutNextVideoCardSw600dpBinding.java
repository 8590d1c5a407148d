package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout-sw600dp/layout_next_video_card, one of the cards the end card includes. */
public class LayoutNextVideoCardSw600dpBinding extends NextVideoCardBinding {
    public LayoutNextVideoCardSw600dpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
