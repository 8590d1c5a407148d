package com.cylara.news.weather.forecast.hourly

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.network.model.WeatherForecast
import com.cylara.news.weather.InjectedFrameLayout
import com.cylara.news.weather.forecast.inUnit
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * The hourly forecast chart: one point per coming hour, of the graph type chosen in the preferences
 * (temperature in the chosen unit, or chance of precipitation), joined by a line with its values.
 */
class NbcChartView(context: Context, attrs: AttributeSet?) : InjectedFrameLayout(context, attrs) {

    lateinit var analyticsManager: AnalyticsManager
    lateinit var preferenceStorage: PreferenceStorage

    override fun injectInto(component: Any) = (component as HourlyForecastViewInjector).inject(this)

    private var forecast: WeatherForecast? = null

    /** The values plotted, in order. */
    var values: List<Float> = emptyList()
        private set

    val graphType: GraphType get() = GraphType.from(preferenceStorage.weatherHourlyGraphType)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.weather_chart_line)
        strokeWidth = resources.displayMetrics.density * 2
        textSize = resources.displayMetrics.scaledDensity * 12
        textAlign = Paint.Align.CENTER
    }

    init {
        setWillNotDraw(false)
    }

    fun setForecast(forecast: WeatherForecast?) {
        this.forecast = forecast
        refresh()
    }

    /** Plots the forecast again, for the graph type and unit now in the preferences. */
    fun refresh() {
        val celsius = preferenceStorage.isCelsius
        values = forecast?.hourly.orEmpty().mapNotNull {
            when (graphType) {
                GraphType.TEMPERATURE -> it.temperature.inUnit(celsius)
                GraphType.PRECIPITATION -> it.precipitation
            }?.toFloatOrNull()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (values.isEmpty()) return
        val min = values.min()
        val span = (values.max() - min).takeIf { it > 0 } ?: 1f
        val step = width.toFloat() / values.size
        val top = paint.textSize * 2
        val usable = height - top - paint.textSize
        val points = values.mapIndexed { i, v -> step * (i + 0.5f) to top + usable * (1 - (v - min) / span) }
        points.zipWithNext { (x1, y1), (x2, y2) -> canvas.drawLine(x1, y1, x2, y2, paint) }
        points.forEachIndexed { i, (x, y) -> canvas.drawText(values[i].toInt().toString(), x, y - paint.textSize / 2, paint) }
    }
}
