/*
 * Connects the home screen layout to a ConfigVisibilityState. The constructor takes the mapped
 * views, groups the loading indicator and the sheet views into small holder objects, and tags the
 * root. setHomeUiModel swaps the observed model and requests a rebind, and the model's callback
 * requests one on every change. executeBindings then copies the model's content and empty
 * visibilities onto the two views. No dirty flags are kept, so each rebind reapplies both values.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cylara.news.ConfigVisibilityState;
import com.cylara.news.core.ui.view.NbcShimmerView;
import com.nbcuni.nbcots.nbcboston.android.R;

public class FragmentHomeBinding extends ViewDataBinding {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.homeContent, 1);
    sViewsWithIds.put(R.id.bottomNavigation, 2);
    sViewsWithIds.put(R.id.homeEmpty, 3);
    sViewsWithIds.put(R.id.loadingIndicator, 4);
    sViewsWithIds.put(R.id.overlay, 5);
    sViewsWithIds.put(R.id.bottomSheetContainer, 6);
  }

  /** The search sheet; its views are absent where the layout has no sheet. */
  public static final class BottomSheet {
    @Nullable
    public final View container;
    @Nullable
    public final View overlay;

    BottomSheet(@Nullable View container, @Nullable View overlay) {
      this.container = container;
      this.overlay = overlay;
    }
  }

  /**
   * Wraps the shimmer view from slot 4, so callers reach it as loadingContainer.loadingIndicator.
   */
  public static final class LoadingContainer {
    @NonNull
    public final NbcShimmerView loadingIndicator;

    LoadingContainer(@NonNull NbcShimmerView loadingIndicator) {
      this.loadingIndicator = loadingIndicator;
    }
  }

  @NonNull
  public final CoordinatorLayout rootLayout;
  @NonNull
  public final View homeContent;
  @NonNull
  public final BottomNavigationView bottomNavigation;
  @NonNull
  public final View homeEmpty;
  @NonNull
  public final BottomSheet bottomSheet;
  @NonNull
  public final LoadingContainer loadingContainer;
  @Nullable
  public ConfigVisibilityState mHomeUiModel;

  /**
   * Any property change on the model, whatever its id, schedules a full rebind.
   */
  private final Observable.OnPropertyChangedCallback uiModelCallback = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      requestRebind();
    }
  };

  public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field ids: the model is observed through uiModelCallback, not through the base
    // class's field tracking.
    super(bindingComponent, root, 0);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.homeContent = (View) bindings[1];
    this.bottomNavigation = (BottomNavigationView) bindings[2];
    this.homeEmpty = (View) bindings[3];
    this.loadingContainer = new LoadingContainer((NbcShimmerView) bindings[4]);
    // Slot 6 is the container and slot 5 the overlay, in the order of BottomSheet's parameters.
    this.bottomSheet = new BottomSheet((View) bindings[6], (View) bindings[5]);
    setRootTag(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Goes through the base class lookup with the fragment_home layout id and casts the result to
    // this class.
    return (FragmentHomeBinding) ViewDataBinding.bind(null, view, R.layout.fragment_home);
  }

  /** Content shows with a config, the empty view without one (ConfigVisibilityState). */
  public void setHomeUiModel(@Nullable ConfigVisibilityState homeUiModel) {
    // Detaching first stops the old model's changes from rebinding this view, and stops the old
    // model from keeping this binding reachable through the callback.
    if (mHomeUiModel != null) {
      mHomeUiModel.removeOnPropertyChangedCallback(uiModelCallback);
    }
    mHomeUiModel = homeUiModel;
    if (homeUiModel != null) {
      homeUiModel.addOnPropertyChangedCallback(uiModelCallback);
    }
    // Rebinds even when the new model is null, though executeBindings then changes nothing.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    ConfigVisibilityState model = mHomeUiModel;
    // With no model, the two views keep whatever visibility they last had.
    if (model != null) {
      homeContent.setVisibility(model.getContentVisibility());
      homeEmpty.setVisibility(model.getEmptyVisibility());
    }
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always reports nothing pending, even right after requestRebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id, so the model can only be set through setHomeUiModel.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
