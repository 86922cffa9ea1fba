// Stand-in for the splash library's view: the app icon, a text, a skip button shown after its
// delay, and a bottom layout that another view can replace.
package com.apps.library.splash.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class SplashView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val icon = ImageView(context)
    private val text = TextView(context).apply { gravity = Gravity.CENTER; textSize = 18f }
    private val skip = Button(context).apply { text = "Skip"; visibility = View.INVISIBLE }
    private val bottom = FrameLayout(context).apply { visibility = View.GONE }
    private var skipDelay = 0L

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(icon, LayoutParams(192, 192))
        addView(text)
        addView(skip)
        addView(bottom, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setRootViewBackgroundColor(color: Int) = setBackgroundColor(color)
    fun setContentTextColor(color: Int) = text.setTextColor(color)
    fun setImageIcon(resId: Int) = icon.setImageResource(resId)
    fun setContentText(content: String) { text.text = content }
    fun setSkipTimeDelay(millis: Long) { skipDelay = millis }

    fun showCaptchaView(onShown: () -> Unit, showSkip: Boolean) {
        if (showSkip) postDelayed({ skip.visibility = View.VISIBLE }, skipDelay)
        post { onShown() }
    }

    fun setOnSkipButtonPressed(action: () -> Unit) = skip.setOnClickListener { action() }

    fun replaceViewToBottomLayout(view: View) {
        bottom.removeAllViews()
        bottom.addView(view)
    }

    fun showBottomLayout() { bottom.visibility = View.VISIBLE }
}
