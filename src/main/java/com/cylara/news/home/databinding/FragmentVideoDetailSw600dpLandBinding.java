package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** layout-sw600dp-land/fragment_video_detail: the video beside its list, with the same views. */
public class FragmentVideoDetailSw600dpLandBinding extends FragmentVideoDetailBinding {
  public FragmentVideoDetailSw600dpLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
