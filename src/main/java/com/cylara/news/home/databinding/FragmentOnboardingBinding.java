/*
 * Shows one onboarding page from a NewsPageViewModel. setViewModel, or setVariable, stores the
 * model, marks it dirty and requests a rebind. executeBindings then clears the flag and copies the
 * title, description and image resource into the views. bind chooses the default class or a tablet
 * subclass from the root's tag, and all three share the mapping and binding code here. The dirty
 * flags are read and written under the binding's own lock.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylara.news.onboarding.NewsPageViewModel;
import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Binds fragment_onboarding (all three folders: the same views) to a {@link NewsPageViewModel}.
 */
public class FragmentOnboardingBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.description, 3);
  }
  @NonNull public final ConstraintLayout container;
  @NonNull public final ImageView image;
  @NonNull public final TextView title;
  @NonNull public final TextView description;
  @Nullable public NewsPageViewModel mViewModel;
  /**
   * Starts with all bits set, so a fresh binding reports pending work; after that only bit 0x1 is
   * ever set.
   */
  public long mDirtyFlags = -1L;

  public FragmentOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (ConstraintLayout) bindings[0];
    this.image = (ImageView) bindings[1];
    this.title = (TextView) bindings[2];
    this.description = (TextView) bindings[3];
    this.container.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind, which does nothing until a model is
    // set.
    invalidateAll();
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    Object tag = view.getTag();
    // The tag is read before any constructor runs, because construction clears slot 0's tag; an
    // unmatched tag, including null, falls through to the default class.
    if ("layout-sw600dp/fragment_onboarding_0".equals(tag)) {
      return new FragmentOnboardingSw600dpBinding(DataBindingUtil.getDefaultComponent(), view);
    }
    if ("layout-sw600dp-land/fragment_onboarding_0".equals(tag)) {
      return new FragmentOnboardingSw600dpLandBinding(DataBindingUtil.getDefaultComponent(), view);
    }
    return new FragmentOnboardingBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Nullable
  public NewsPageViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable NewsPageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 32 is "viewModel" in the app's BR ids.
    if (variableId != 32) {
      return false;
    }
    // A variable of another type throws ClassCastException here; null is accepted and clears the
    // model.
    setViewModel((NewsPageViewModel) variable);
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the model is read, so a setViewModel call that lands during the
      // rest of this method marks the binding dirty again.
      mDirtyFlags = 0;
    }
    NewsPageViewModel viewModel = mViewModel;
    // With no model, the views keep their previous text and image.
    if (viewModel == null) {
      return;
    }
    title.setText(viewModel.getTitle());
    description.setText(viewModel.getDescription());
    image.setImageResource(viewModel.getImageRes());
  }
}
