/*
 * Supplies one app-wide InteractiveRadarManager, built from the application context and the
 * ConfigUtils singleton that AppModule derives from ConfigStore.
 */
package com.cylara.news.di

import android.content.Context
import com.cylara.news.config.ConfigUtils
import com.cylara.news.weather.interactiveradar.InteractiveRadarManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object InteractiveRadarModule {

  @Provides
  @Singleton
  fun provideInteractiveRadarManager(
    @ApplicationContext context: Context,
    configUtils: ConfigUtils
  ): InteractiveRadarManager {
    return InteractiveRadarManager(context, configUtils)
  }

}
