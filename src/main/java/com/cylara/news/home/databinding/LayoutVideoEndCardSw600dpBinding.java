package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** layout-sw600dp/layout_video_end_card: the tablet end card, with the views of the default one. */
public class LayoutVideoEndCardSw600dpBinding extends NextVideoOverlayBinding {
    public LayoutVideoEndCardSw600dpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
