package com.pelreno.lemuroid.app.mobile.components.theme;

import android.content.Context;

import com.pelreno.lemuroid.R;

/** The app's themes: the screens' theme and the one for its dialogs. */
public class ThemeUtils {
  public ThemeUtils(Context context) {}

  public int getCurrentThemeId() {
    return R.style.AppTheme;
  }

  public int getCurrentDialogThemeId() {
    return R.style.AppTheme_Dialog;
  }
}
