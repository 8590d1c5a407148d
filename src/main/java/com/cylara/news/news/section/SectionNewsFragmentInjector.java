package com.cylara.news.news.section;

/** Hilt's injector for SectionFragment: the component it is hosted in casts to this type and injects it. */
public interface SectionNewsFragmentInjector {
  void inject(SectionFragment sectionFragment);
}
