package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout-sw600dp-land/recommendation_video_card, which only the data-binding mapper names; it binds no views. */
public class RecommendationVideoCardLandBinding extends StaticLayoutBinding {
    public RecommendationVideoCardLandBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
