/*
 * The RecyclerView is the root itself, so no mapBindings pass runs and the field is simply a cast
 * of the root.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout_onboarding_alert_list_item: the alert list, which is the root.
 */
public class LayoutOnboardingAlertListItemBinding extends ViewsOnlyBinding {
  @NonNull
  public final RecyclerView alertTagList;

  public LayoutOnboardingAlertListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // bind throws ClassCastException when given any view that is not a RecyclerView.
    this.alertTagList = (RecyclerView) root;
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static LayoutOnboardingAlertListItemBinding bind(@NonNull View view) {
    // Builds a fresh binding on each call, using DataBindingUtil's default component.
    return new LayoutOnboardingAlertListItemBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
