package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.cylara.news.onboarding.DotsIndicator;
import com.google.android.material.button.MaterialButton;
import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * The views of activity_onboarding (all folders; rsn_activity_onboarding has the same ones): the
 * pager, its dots and the button under it. The layouts bind no variables.
 */
public class OnboardingBinding extends PlainLayoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pager, 1);
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.button, 3);
  }
  @NonNull public final ViewPager2 pager;
  @NonNull public final DotsIndicator indicator;
  @NonNull public final MaterialButton button;

  public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.pager = (ViewPager2) bindings[1];
    this.indicator = (DotsIndicator) bindings[2];
    this.button = (MaterialButton) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View view) {
    Object tag = view.getTag();
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    if ("layout-sw600dp/activity_onboarding_0".equals(tag)) {
      return new ActivityOnboardingSw600dpBinding(component, view);
    }
    if ("layout-sw600dp-land/activity_onboarding_0".equals(tag)) {
      return new ActivityOnboardingSw600dpLandBinding(component, view);
    }
    return new ActivityOnboardingBinding(component, view);
  }
}
