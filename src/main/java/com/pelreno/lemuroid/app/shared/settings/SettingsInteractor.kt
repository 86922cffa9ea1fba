/*
 * An empty class with no members; the settings screen holds one.
 */
package com.pelreno.lemuroid.app.shared.settings

class SettingsInteractor
