/*
 * Provides static helpers for checking activity liveness, querying the process default locale and
 * switching language. localeOf maps the app's language type to a Locale and falls back to the
 * locale captured when this object was first used. setLanguage(type) changes the default locale
 * and the application's resources; setLanguage(context, type) instead returns a new context for an
 * activity.
 */
package com.torsafen.framework.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.torsafen.framework.CommonApplication
import java.util.Locale

/**
 * App-wide helpers: activity state and the chosen language (1 English, 2 Arabic, 3 Turkish,
 * anything else the system language).
 */
object AppUtils {
    /**
     * Captured once, on first use of this object and before any setLanguage call here can change
     * the default. It is used for any type other than 1 to 3.
     */
    private var systemLocale: Locale = Locale.getDefault()

    @JvmStatic
    fun isActivityAlive(context: Context?): Boolean {
        var c = context
        // Unwraps ContextWrappers until an Activity is found. A context that reaches no activity,
        // such as the application context, counts as alive whenever it is non-null.
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        if (c !is Activity) return context != null
        return !c.isFinishing && !c.isDestroyed
    }

    @JvmStatic
    fun getMainActivityOrTopActivity(): Activity? {
        val top = ActivityUtils.getTopActivity()
        if (isActivityAlive(top)) return top
        // When the top activity is gone, falls back to the first live activity whose simple class
        // name is "MainActivity"; returns null when neither exists.
        return ActivityUtils.getActivityList().firstOrNull { it.javaClass.simpleName == "MainActivity" && isActivityAlive(it) }
    }

    @JvmStatic
    fun isRTL(): Boolean =
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    @JvmStatic
    fun isCurrentRegionTurkey(): Boolean = Locale.getDefault().language == "tr"

    /**
     * Language code sent to the server, e.g. "en", "ar", "tr".
     */
    @JvmStatic
    fun getStringLanguage(): String = Locale.getDefault().language

    private fun localeOf(type: Int): Locale = when (type) {
        1 -> Locale.ENGLISH
        2 -> Locale("ar")
        3 -> Locale("tr")
        else -> systemLocale
    }

    /**
     * Switches the whole app to the given language; activities started afterwards use it.
     */
    @JvmStatic
    fun setLanguage(type: Int) {
        val locale = localeOf(type)
        // The JVM default is set as well, so isRTL, getStringLanguage and isCurrentRegionTurkey
        // report the new language.
        Locale.setDefault(locale)
        val app = CommonApplication.getInstance() ?: return
        val res = app.resources
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        // Updates the application's shared Resources in place from a copy of their configuration
        // with the new locale and layout direction.
        @Suppress("DEPRECATION")
        res.updateConfiguration(config, res.displayMetrics)
    }

    /**
     * A context showing the given language, for Activity.attachBaseContext.
     */
    @JvmStatic
    fun setLanguage(context: Context, type: Int): Context {
        val locale = localeOf(type)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        // Leaves the given context unchanged and returns a new one whose resources resolve in the
        // chosen locale and direction.
        return context.createConfigurationContext(config)
    }
}
