/*
 * A screen whose whole content is the storage-picker title, set through showTitle after the base
 * onCreate has injected the fields.
 */
package com.pelreno.lemuroid.app.shared.settings

import android.os.Bundle
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.lib.android.RetrogradeActivity
import com.pelreno.lemuroid.lib.storage.DirectoriesManager

class StorageFrameworkPickerLauncher : RetrogradeActivity() {
    lateinit var directoriesManager: DirectoriesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitle(R.string.title_storage_picker)
    }
}
