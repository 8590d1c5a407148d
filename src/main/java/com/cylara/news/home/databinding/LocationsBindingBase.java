/*
 * Gives the location settings screen's code typed handles for its views and for the bindings of
 * four included layouts, all set once through the constructor and final afterwards. A subclass
 * supplies them; this class forwards only the component, root and local field count to
 * ViewDataBinding and stores the rest.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cylara.news.core.ui.view.NbcMaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding base of fragment_location_settings (LocationsBindingImpl): its views and the bindings of
 * its includes (guideline, search bar, saved locations list, search suggestions).
 */
public abstract class LocationsBindingBase extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final View endDivider;

  @NonNull
  public final Group footer;

  @NonNull
  public final GuidelineBinding guidelineLayout;

  @NonNull
  public final LocationsSearchSuggestionsBinding searchSuggestionsLayout;

  @NonNull
  public final View maskView;

  /**
   * Views inside an include are reached through its binding field; for example,
   * searchBarLayout.searchBar is the path to the search text field.
   */
  @NonNull
  public final SearchBarBinding searchBarLayout;

  @NonNull
  public final WeatherLayerGuidelineBinding weatherLayerGuidelineLayout;

  @NonNull
  public final MaterialButton textReturn;

  @NonNull
  public final NbcMaterialToolbar toolbar;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters are positional and several share the type View, so swapping background, endDivider,
   * maskView or viewDivider in a caller still compiles but binds the wrong views.
   */
  public LocationsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View background, View endDivider, Group footer, GuidelineBinding guidelineLayout,
      LocationsSearchSuggestionsBinding searchSuggestionsLayout, View maskView,
      SearchBarBinding searchBarLayout, WeatherLayerGuidelineBinding weatherLayerGuidelineLayout,
      MaterialButton textReturn, NbcMaterialToolbar toolbar, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.endDivider = endDivider;
    this.footer = footer;
    this.guidelineLayout = guidelineLayout;
    this.searchSuggestionsLayout = searchSuggestionsLayout;
    this.maskView = maskView;
    this.searchBarLayout = searchBarLayout;
    this.weatherLayerGuidelineLayout = weatherLayerGuidelineLayout;
    this.textReturn = textReturn;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
  }
}
