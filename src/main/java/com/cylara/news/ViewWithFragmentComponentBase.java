package com.cylara.news;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

// Component for views that are attached to a fragment
public abstract class ViewWithFragmentComponentBase implements ViewWithFragmentComponent, GeneratedComponent {}
