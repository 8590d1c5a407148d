/*
 * Keeps the team list view in a final field. Subclasses pass it in after their own lookup, and the
 * base ViewDataBinding gets the local field count.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of TeamPickerBinding (team_picker): the list of teams. */
public abstract class TeamPickerBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView teamPickerList;

  protected TeamPickerBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView teamPickerList) {
    super(bindingComponent, root, localFieldCount);
    this.teamPickerList = teamPickerList;
  }
}
