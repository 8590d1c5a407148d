package com.cylara.news.onboarding

import androidx.constraintlayout.widget.ConstraintLayout
import com.cylara.news.home.databinding.OnboardingBinding

/** The views OnBoardingFragment uses, from either onboarding layout (the RSN one has the same views). */
class OnboardingBindingHolder(binding: OnboardingBinding) {
    val pager = binding.pager
    val button = binding.button
    val indicator = binding.indicator
    val root = binding.root as ConstraintLayout
}
