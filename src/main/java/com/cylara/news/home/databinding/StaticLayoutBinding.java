package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base of the bindings whose layouts bind no views and declare no variables: the root is all they
 * hold, so a binding pass has nothing to update (ViewsOnlyBinding's no-op binding).
 */
public abstract class StaticLayoutBinding extends ViewsOnlyBinding {

    protected StaticLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // mapBindings finds only the root (slot 0) and checks its layout tag.
        ((View) views(bindingComponent, root, 1, null)[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
