package com.pelreno.lemuroid.lib.storage

import android.content.Context
import java.io.File

class DirectoriesManager(private val context: Context) {
    /** The app's own ROMs folder, where the store's downloads go. */
    val internalRomsDirectory: File
        get() = File(context.filesDir, "roms").apply { mkdirs() }
}
