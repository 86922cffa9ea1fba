/*
 * Supplies an InterstitialHelper by calling the static
 * LemuroidApplicationModule.interstitialHelper(), so it holds no module instance or inputs. get()
 * delegates to provideInstance, which delegates to proxyInterstitialHelper, and that last method
 * rejects a null result.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LemuroidApplicationModule_InterstitialHelperFactory implements Factory<InterstitialHelper> {
  /**
   * Single shared factory returned by every create() call, which is possible because it holds no
   * state.
   */
  private static final LemuroidApplicationModule_InterstitialHelperFactory INSTANCE = new LemuroidApplicationModule_InterstitialHelperFactory();

  @Override
  public InterstitialHelper get() {
    return provideInstance();
  }

  public static LemuroidApplicationModule_InterstitialHelperFactory create() {
    return INSTANCE;
  }

  public static InterstitialHelper provideInstance() {
    return proxyInterstitialHelper();
  }

  public static InterstitialHelper proxyInterstitialHelper() {
    return Preconditions.checkNotNull(LemuroidApplicationModule.interstitialHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
