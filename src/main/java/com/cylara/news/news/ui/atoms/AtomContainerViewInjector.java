package com.cylara.news.news.ui.atoms;

/** Hilt's injector for LeadMediaLayout: the component it is hosted in casts to this type and injects it. */
public interface AtomContainerViewInjector {
  void inject(LeadMediaLayout leadMediaLayout);
}
