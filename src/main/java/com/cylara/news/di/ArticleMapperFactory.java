package com.cylara.news.di;

import android.content.Context;

import com.cylara.news.news.ui.model.mapper.ArticleMapper;

import dagger.internal.Preconditions;

/**
 * The mapper from response items to feed models (AppModule.provideUiModelMapper).
 */
public final class ArticleMapperFactory {
    public static ArticleMapper provide(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUiModelMapper(context));
    }
}
