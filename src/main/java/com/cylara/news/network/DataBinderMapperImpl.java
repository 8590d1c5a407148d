package com.cylara.news.network;

import androidx.databinding.MergedDataBinderMapper;

/** The data-binding mapper of the module com.cylara.news.network, which the committed mappers name: it binds no layouts of its own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
