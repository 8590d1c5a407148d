package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

/**
 * The search field of layout_search_bar, as the screens that include it see it.
 */
public abstract class SearchBarBinding extends ViewsOnlyBinding {
  @NonNull
  public final EditText searchBar;

  public SearchBarBinding(Object _bindingComponent, View _root, EditText searchBar) {
    super(_bindingComponent, _root);
    this.searchBar = searchBar;
  }
}
