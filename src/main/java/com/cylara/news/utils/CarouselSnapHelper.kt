package com.cylara.news.utils

import androidx.recyclerview.widget.LinearSnapHelper

/** Snaps a horizontal carousel to the card nearest its centre after a fling. */
class CarouselSnapHelper : LinearSnapHelper()
