/*
 * Turns a nullable matchup into display strings; names and abbreviations fall back to empty text,
 * while a missing score becomes the text "null" through toString.
 */
package com.cylara.news.news.ui.model

import androidx.databinding.BaseObservable
import com.cylara.news.network.model.Matchup

class LiveEvent(val event: Matchup? = null) : BaseObservable() {

  val homeScore: String
    get() = event?.home?.score.toString()

  val homeName: String
    get() = event?.home?.name ?: ""

  val homeAbbreviation: String
    get() = event?.home?.abbreviation ?: ""

  /**
   * The home name comes first, e.g. "A @ B" for home A and away B.
   */
  val matchup: String
    get() = "$homeName @ $awayName"

  val awayScore: String
    get() = event?.away?.score.toString()

  val awayName: String
    get() = event?.away?.name ?: ""

  val awayAbbreviation: String
    get() = event?.away?.abbreviation ?: ""
}
