package com.cylara.news.videoplayer;

import androidx.databinding.MergedDataBinderMapper;

/** The data-binding mapper of the module com.cylara.news.videoplayer, which the committed mappers name: it binds no layouts of its own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
