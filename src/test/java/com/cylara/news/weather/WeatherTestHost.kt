package com.cylara.news.weather

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.work.WorkManager
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.appwidget.AppWidgetHelper
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.other.UrlHelper
import com.cylara.news.data.repository.WeatherRepository
import com.cylara.news.weather.forecast.CurrentConditionsView
import com.cylara.news.weather.forecast.CurrentConditionsViewInjections
import com.cylara.news.weather.forecast.ForecastViewInjector
import com.cylara.news.weather.forecast.WeatherForecastFragment
import com.cylara.news.weather.forecast.WeatherForecastFragmentInjections
import com.cylara.news.weather.forecast.WeatherForecastFragmentInjector
import com.cylara.news.weather.forecast.WeatherForecastView
import com.cylara.news.weather.forecast.WeatherForecastViewInjections
import com.cylara.news.weather.forecast.WeatherForecastViewInjector
import com.cylara.news.weather.forecast.hourly.ChartViewInjector
import com.cylara.news.weather.forecast.hourly.HourlyForecastViewInjector
import com.cylara.news.weather.forecast.hourly.NbcChartView
import com.cylara.news.weather.interactiveradar.InteractiveRadarManager
import com.cylara.news.weather.interactiveradar.InteractiveRadarViewInjector
import com.cylara.news.weather.interactiveradar.RadarTimeLineView
import com.cylara.news.weather.interactiveradar.RadarTimeLineViewInjector
import com.cylara.news.weather.interactiveradar.settings.MapLayerSettingsFieldInjector
import com.cylara.news.weather.interactiveradar.settings.MapLayerSettingsFragment
import com.cylara.news.weather.interactiveradar.settings.MapLayerSettingsInjector
import com.nbcuni.nbcots.nbcboston.android.R
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider

/** An interface whose calls do nothing (analytics, and location settings that the tests do not reach). */
inline fun <reified T> inert(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

/**
 * The Hilt components of the weather screens, made by hand as DaggerAppComponent makes them (that
 * class is not in the build yet): one object serves as fragment, view and view-model component and
 * injects through the first commit's injection classes.
 */
class WeatherTestComponent(
    private val activity: FragmentActivity,
    private val preferences: PreferenceStorage,
    private val configUtils: ConfigUtils,
    private val repository: WeatherRepository
) : GeneratedComponent, FragmentComponent, ViewComponent, ViewModelComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
    DefaultViewModelFactories.FragmentEntryPoint, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    WeatherFragmentInjector, WeatherForecastFragmentInjector, WeatherForecastViewInjector, ForecastViewInjector,
    HourlyForecastViewInjector, InteractiveRadarViewInjector, MapLayerSettingsInjector {

    private val analytics = inert<AnalyticsManager>()

    /** The weather widget refreshes asked for. */
    var widgetUpdates = 0
    private val appWidget = object : AppWidgetHelper {
        override fun updateWidget(context: Context, workManager: WorkManager) {
            widgetUpdates++
        }
    }

    override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
        override fun fragment(fragment: Fragment) = this
        override fun build() = this@WeatherTestComponent
    }

    override fun viewComponentBuilder() = object : ViewComponentBuilder {
        override fun view(view: View) = this
        override fun build() = this@WeatherTestComponent
    }

    private val viewModelComponentBuilder = object : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
        override fun build() = this@WeatherTestComponent
    }

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance(setOf(WeatherViewModelNames.viewModelClassName()), viewModelComponentBuilder)
            as DefaultViewModelFactories.InternalFactoryFactory

    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
        mapOf(WeatherViewModelNames.viewModelClassName() to Provider { WeatherViewModel(repository, configUtils) })


    override fun inject(fragment: WeatherFragment) {
        WeatherFragmentInjections.setLocationSettings(fragment, inert())
        WeatherFragmentInjections.setPreferences(fragment, preferences)
        WeatherFragmentInjections.setInteractiveRadar(fragment, InteractiveRadarManager(activity, configUtils))
        WeatherFragmentInjections.setAnalytics(fragment, analytics)
        WeatherFragmentInjections.setConfigUtils(fragment, configUtils)
    }

    override fun inject(fragment: WeatherForecastFragment) {
        WeatherForecastFragmentInjections.setUrlHelper(fragment, UrlHelper(activity, preferences))
        WeatherForecastFragmentInjections.setPreferences(fragment, preferences)
        WeatherForecastFragmentInjections.setAnalytics(fragment, analytics)
        WeatherForecastFragmentInjections.setConfigUtils(fragment, configUtils)
        WeatherForecastFragmentInjections.setWorkManager(fragment, WorkManager.getInstance(activity))
        WeatherForecastFragmentInjections.setAppWidget(fragment, appWidget)
    }

    override fun inject(view: WeatherForecastView) {
        WeatherForecastViewInjections.setPreferences(view, preferences)
        WeatherForecastViewInjections.setAnalytics(view, analytics)
    }

    override fun inject(view: CurrentConditionsView) = CurrentConditionsViewInjections.setCoreConfig(view, preferences)

    override fun inject(view: NbcChartView) {
        ChartViewInjector.injectCore(view, preferences)
        ChartViewInjector.injectAnalytics(view, analytics)
    }

    override fun inject(view: RadarTimeLineView) {
        RadarTimeLineViewInjector.injectAnalytics(view, analytics)
        RadarTimeLineViewInjector.injectCore(view, preferences)
    }

    override fun inject(fragment: MapLayerSettingsFragment) {
        MapLayerSettingsFieldInjector.injectCore(fragment, preferences)
        MapLayerSettingsFieldInjector.injectAnalytics(fragment, analytics)
    }
}

/** The application of these tests: Hilt reads its fragment-context flag (none set) from the application component. */
class WeatherTestApp : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    }
}

/** The activity that hosts the weather tab in the tests, with the component above. */
class WeatherTestActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = component

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    companion object {
        lateinit var component: WeatherTestComponent
    }
}
