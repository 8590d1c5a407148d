/*
 * Holds one onboarding alert row: its title and its on/off switch. inflate inflates the row
 * through inflateRoot and passes the root to bind. The private constructor reads both views from
 * the array that views fills using sViewsWithIds.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Views of layout_onboarding_alert_tag_item.
 */
public class LayoutOnboardingAlertTagItemBinding extends ViewsOnlyBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.alert_tag_title, 1);
    // The title goes to slot 1 and the switch to slot 2 of a 3-slot array, with slot 0 being the
    // root.
    sViewsWithIds.put(R.id.alert_tag_switch, 2);
  }

  @NonNull
  public final TextView alertTagTitle;
  @NonNull
  public final Switch alertTagSwitch;

  public LayoutOnboardingAlertTagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, views(bindingComponent, root, 3, sViewsWithIds));
  }

  private LayoutOnboardingAlertTagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.alertTagTitle = (TextView) bindings[1];
    // A platform Switch is expected here; any other widget under that id fails this cast.
    this.alertTagSwitch = (Switch) bindings[2];
    root.setTag(null);
    // setRootTag lets this binding be found later from the row's root view.
    setRootTag(root);
  }

  @NonNull
  public static LayoutOnboardingAlertTagItemBinding bind(@NonNull View view) {
    return new LayoutOnboardingAlertTagItemBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static LayoutOnboardingAlertTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    return bind(inflateRoot(inflater, R.layout.layout_onboarding_alert_tag_item, parent, attachToRoot));
  }
}
