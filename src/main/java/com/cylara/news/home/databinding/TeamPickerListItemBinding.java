/*
 * Binds a layout whose root is the team name TextView: mapBindings fills its single slot with the
 * root, and the private constructor casts that slot to teamName.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TeamPickerListItemBinding extends TeamPickerItemBinding {

  public TeamPickerListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private TeamPickerListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[0]);
    // teamName is the root, so this clears the root's layout tag before setRootTag stores the
    // binding on it.
    this.teamName.setTag(null);
    setRootTag(root);
  }
}
