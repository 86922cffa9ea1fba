package com.pelreno.lemuroid.lib.android

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector

/** Base of the screens without an app bar: injected through the Application before creation. */
abstract class RetrogradeActivity : FragmentActivity() {
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>
    lateinit var frameworkFragmentInjector: DispatchingAndroidInjector<android.app.Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    /** Content for screens whose only content is their title. */
    protected fun showTitle(titleId: Int) {
        setTitle(titleId)
        setContentView(TextView(this).apply { setText(titleId) })
    }
}
