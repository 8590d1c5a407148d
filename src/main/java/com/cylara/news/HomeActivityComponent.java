package com.cylara.news;

import com.cylara.news.browser.BrowserActivityInjector;
import com.cylara.news.gallery.GalleryActivityInjector;
import com.cylara.news.news.detail.StoryDetailActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

// Activity component with the activity injectors and entry points it exposes
public abstract class HomeActivityComponent implements HomeActivityInjector, BrowserActivityInjector,
    GalleryActivityInjector, StoryDetailActivityInjector,
    ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {}
