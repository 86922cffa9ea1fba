/*
 * A screen showing only the TV folder-picker title, as both window title and text.
 */
package com.pelreno.lemuroid.app.tv.folderpicker

import android.os.Bundle
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.lib.android.RetrogradeActivity

class TVFolderPickerLauncher : RetrogradeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitle(R.string.title_tv_folder_picker)
    }
}
