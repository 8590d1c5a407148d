/*
 * Holds the placeholder views of the onboarding shimmer layout: title, subtitle, top and bottom
 * blocks inside a constraint root, plus left and right blocks that may be null. It can be built
 * through inflate, or directly from a root view; in that case mapBindings fills a seven-slot array
 * that the private constructor unpacks into the fields. It binds no data: every override is a
 * no-op or returns false, so nothing ever becomes pending.
 */
package com.cylara.news.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.nbcots.nbcboston.android.R;

public class ShimmerOnboardingBinding extends ViewDataBinding {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, containerLayout. leftView and rightView are only in the sw600dp folder.
    sViewsWithIds = new android.util.SparseIntArray();
    // Each index here must match the bindings index the private constructor reads. For example,
    // bottomView is slot 5 and is the sixth field argument, after containerLayout from slot 0.
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.subtitleView, 2);
    sViewsWithIds.put(R.id.leftView, 3);
    sViewsWithIds.put(R.id.rightView, 4);
    sViewsWithIds.put(R.id.bottomView, 5);
    sViewsWithIds.put(R.id.topView, 6);
  }

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * mapBindings leaves a slot null when no view carries that id, and the constructor stores that
   * null here.
   */
  @Nullable
  public final View leftView;

  /**
   * Null for the same reason as leftView.
   */
  @Nullable
  public final View rightView;

  @NonNull
  public final View subtitleView;

  @NonNull
  public final View titleView;

  @NonNull
  public final View topView;

  public ShimmerOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleView, View subtitleView, View leftView, View rightView,
      ConstraintLayout containerLayout, View bottomView, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.leftView = leftView;
    this.rightView = rightView;
    this.containerLayout = containerLayout;
    this.bottomView = bottomView;
    this.topView = topView;
  }

  public ShimmerOnboardingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes null includes because this layout includes nothing; 7 is slot 0 plus the six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ShimmerOnboardingBinding(Object bindingComponent, View root, Object[] bindings) {
    // Uses 0 local fields and then tags the root with this binding; no tags are cleared and no
    // rebind is requested.
    this(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3],
        (View) bindings[4], (ConstraintLayout) bindings[0], (View) bindings[5], (View) bindings[6]);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since nothing is ever scheduled.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, reporting that the variable was not used.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change can mark anything.
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @NonNull
  public static ShimmerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the shimmer onboarding layout is bound by this class.
    return ViewDataBinding.<ShimmerOnboardingBinding>inflateInternal(inflater, R.layout.shimmer_onboarding, root, attachToRoot, component);
  }
}
