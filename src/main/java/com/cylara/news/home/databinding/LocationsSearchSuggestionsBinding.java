/*
 * Holds the saved-locations list and its three text views as final fields, set once by a
 * subclass's constructor call.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The saved locations list of layout_locations_list (SaveLocationsBinding), as
 * fragment_location_settings includes it.
 */
public abstract class LocationsSearchSuggestionsBinding extends ViewsOnlyBinding {
  @NonNull
  public final RecyclerView saveLocationsRecyclerView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textOrganize;

  @NonNull
  public final TextView textSaveLocation;

  /**
   * The three TextView parameters are positional, so a caller must pass description, organize and
   * save-location text in this order; a swap still compiles and binds the wrong text.
   */
  public LocationsSearchSuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView saveLocationsRecyclerView, TextView textDescription, TextView textOrganize,
      TextView textSaveLocation) {
    super(_bindingComponent, _root);
    this.saveLocationsRecyclerView = saveLocationsRecyclerView;
    this.textDescription = textDescription;
    this.textOrganize = textOrganize;
    this.textSaveLocation = textSaveLocation;
  }
}
