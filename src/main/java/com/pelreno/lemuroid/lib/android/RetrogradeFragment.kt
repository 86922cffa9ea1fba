package com.pelreno.lemuroid.lib.android

import android.content.Context
import androidx.fragment.app.Fragment

/** Base of the injected fragments: injected through their host's fragment injector when attached. */
abstract class RetrogradeFragment : Fragment() {
    override fun onAttach(context: Context) {
        (context as RetrogradeAppCompatActivity).supportFragmentInjector.inject(this)
        super.onAttach(context)
    }
}
