package com.cylara.news.news.ui.model

/** The model variable of the video end card layouts; the layouts bind none of its members. */
class VideoEndCardModel
