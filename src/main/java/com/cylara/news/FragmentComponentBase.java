package com.cylara.news;

import com.cylara.news.browser.BrowserFragmentInjector;
import com.cylara.news.gallery.GalleryFragmentInjector;
import com.cylara.news.gallery.ThumbnailImageFragmentInjector;
import com.cylara.news.nbcsports.scores.ui.ScoreDetailsFragmentInjector;
import com.cylara.news.nbcsports.scores.ui.ScoreListFragmentInjector;
import com.cylara.news.news.LatestFragmentInjector;
import com.cylara.news.news.SearchFragmentInjector;
import com.cylara.news.news.alertinbox.AlertInboxFragmentInjector;
import com.cylara.news.news.detail.StoryDetailFragmentInjector;
import com.cylara.news.news.detail.article.ArticleFragmentInjector;
import com.cylara.news.news.detail.video.VideoDetailFragmentInjector;
import com.cylara.news.news.discover.DiscoverFragmentInjector;
import com.cylara.news.news.discover.search.DiscoverSearchFragmentInjector;
import com.cylara.news.news.latest.LatestNewsFragmentInjector;
import com.cylara.news.news.notifications.NotificationPreferenceFragmentInjector;
import com.cylara.news.news.section.SectionNewsFragmentInjector;
import com.cylara.news.news.topnews.TopNewsFragmentInjector;
import com.cylara.news.news.videohub.VideoHubFragmentInjector;
import com.cylara.news.onboarding.OnboardingCityWeatherFragmentInjector;
import com.cylara.news.onboarding.OnboardingDynamicFragmentInjector;
import com.cylara.news.onboarding.OnboardingHotTopicsFragmentInjector;
import com.cylara.news.onboarding.OnboardingSummaryFragmentInjector;
import com.cylara.news.onboarding.OnboardingTypeAheadFragmentInjector;
import com.cylara.news.settings.SettingsDetailFragmentInjector;
import com.cylara.news.settings.SettingsFragmentInjector;
import com.cylara.news.splash.SplashFragmentInjector;
import com.cylara.news.videoplayer.PlayerFragmentInjector;
import com.cylara.news.weather.WeatherFragmentInjector;
import com.cylara.news.weather.forecast.WeatherForecastFragmentInjector;
import com.cylara.news.weather.interactiveradar.settings.MapLayerSettingsInjector;
import com.cylara.news.weather.settings.AddLocationInjector;
import com.cylara.news.weather.settings.LocationSettingsInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

// Fragment component with the fragment injectors and entry points it exposes
public abstract class FragmentComponentBase implements HomeFragmentInjector, BrowserFragmentInjector, GalleryFragmentInjector,
    ThumbnailImageFragmentInjector, ScoreListFragmentInjector, ScoreDetailsFragmentInjector,
    LatestFragmentInjector, SearchFragmentInjector, AlertInboxFragmentInjector, StoryDetailFragmentInjector,
    ArticleFragmentInjector, VideoDetailFragmentInjector, DiscoverFragmentInjector, DiscoverSearchFragmentInjector,
    LatestNewsFragmentInjector, NotificationPreferenceFragmentInjector, SectionNewsFragmentInjector,
    TopNewsFragmentInjector, VideoHubFragmentInjector, OnboardingCityWeatherFragmentInjector,
    OnboardingDynamicFragmentInjector, OnboardingHotTopicsFragmentInjector, OnboardingSummaryFragmentInjector,
    OnboardingTypeAheadFragmentInjector, SettingsDetailFragmentInjector, SettingsFragmentInjector,
    SplashFragmentInjector, PlayerFragmentInjector, WeatherFragmentInjector, WeatherForecastFragmentInjector,
    MapLayerSettingsInjector, AddLocationInjector, LocationSettingsInjector,
    FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {}
