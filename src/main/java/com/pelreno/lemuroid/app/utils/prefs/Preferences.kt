package com.pelreno.lemuroid.app.utils.prefs

import android.content.Context
import android.content.SharedPreferences
import com.pelreno.lemuroid.app.utils.iap.IapUtils

object Preferences {
    /** The app's main preferences; set by the Application when it starts. */
    lateinit var default: SharedPreferences
}

fun Context.prefs(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)

fun SharedPreferences.isPro() = getBoolean(IapUtils.KEY_IS_PRO, false)

fun SharedPreferences.setPro(isPro: Boolean) = edit().putBoolean(IapUtils.KEY_IS_PRO, isPro).apply()

operator fun SharedPreferences.get(key: String, default: String): String = getString(key, default) ?: default

/** A copy of the stored set, which the caller may change. */
operator fun SharedPreferences.get(key: String, default: MutableSet<String>): MutableSet<String> =
    getStringSet(key, null)?.toMutableSet() ?: default

fun SharedPreferences.put(key: String, value: String) = edit().putString(key, value).apply()

fun SharedPreferences.put(key: String, value: Set<String>) = edit().putStringSet(key, value).apply()
