/*
 * Reuses the default card binding unchanged; LayoutFirebaseInappCardBinding.inflate returns this
 * class when the inflated root's tag names the sw600dp layout.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** layout-sw600dp/layout_firebase_inapp_card: the same views as the default folder. */
public class LayoutFirebaseInappCardSw600dpBinding extends LayoutFirebaseInappCardBinding {
  public LayoutFirebaseInappCardSw600dpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
