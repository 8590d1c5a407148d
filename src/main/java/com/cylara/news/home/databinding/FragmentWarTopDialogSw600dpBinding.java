package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** layout-sw600dp/fragment_war_top_dialog: the tablet dialog, with the same views (no swipe-away motion layout). */
public class FragmentWarTopDialogSw600dpBinding extends FragmentWarTopDialogBinding {
  public FragmentWarTopDialogSw600dpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
