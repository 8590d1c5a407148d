/*
 * Fills its child text views from one CurrentConditions. Each temperature comes from the Celsius
 * field or the other field, depending on coreConfig.isCelsius. The unit is read at each
 * setConditions call, so a unit change shows only when setConditions runs again. A null conditions
 * object makes every field null before formatting.
 */
package com.cylara.news.weather.forecast

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.appendDegreeSymbol
import com.cylara.news.network.model.CurrentConditions
import com.cylara.news.weather.InjectedFrameLayout
import com.nbcuni.nbcots.nbcboston.android.R

/** The conditions now, in the temperature unit chosen in the preferences; its text views are its children in the layout. */
class CurrentConditionsView(context: Context, attrs: AttributeSet?) : InjectedFrameLayout(context, attrs) {

    /**
     * Must be injected before setConditions; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coreConfig: PreferenceStorage

    /**
     * The hosting component must implement ForecastViewInjector, or the cast throws
     * ClassCastException.
     */
    override fun injectInto(component: Any) = (component as ForecastViewInjector).inject(this)

    fun setConditions(conditions: CurrentConditions?) {
        val celsius = coreConfig.isCelsius
        // Looked up on every call, not cached; each id must belong to a descendant of this view.
        fun text(id: Int) = findViewById<TextView>(id)
        text(R.id.currentTemperature).text =
            (if (celsius) conditions?.temperatureCelsius else conditions?.temperature).appendDegreeSymbol()
        text(R.id.currentDescription).text = conditions?.weatherDescription.orEmpty()
        // The format takes the high first, then the low.
        text(R.id.currentHighLow).text = context.getString(
            R.string.weather_high_low,
            (if (celsius) conditions?.highTemperatureCelsius else conditions?.highTemperature).appendDegreeSymbol(),
            (if (celsius) conditions?.lowTemperatureCelsius else conditions?.lowTemperature).appendDegreeSymbol()
        )
        // The arguments go in order: precipitation, humidity, feels-like, then wind speed. Wind
        // speed is shown as given, with no unit conversion.
        text(R.id.currentDetails).text = context.getString(
            R.string.weather_details,
            conditions?.precipitation.appendPercent(),
            conditions?.humidity.appendPercent(),
            (if (celsius) conditions?.feelsLikeCelsius else conditions?.feelsLike).appendDegreeSymbol(),
            conditions?.windSpeed.orEmpty()
        )
    }
}
