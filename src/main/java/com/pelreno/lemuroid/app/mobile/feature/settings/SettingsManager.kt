/*
 * An empty class with no members; the game screen holds one.
 */
package com.pelreno.lemuroid.app.mobile.feature.settings

class SettingsManager
