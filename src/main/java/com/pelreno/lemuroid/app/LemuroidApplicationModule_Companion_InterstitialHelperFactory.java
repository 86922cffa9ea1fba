/*
 * Supplies an InterstitialHelper to Dagger by calling interstitialHelper() on a held
 * LemuroidApplicationModule.Companion each time get() runs, with no caching here. get() goes
 * through provideInstance to proxyInterstitialHelper, which rejects a null result.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LemuroidApplicationModule_Companion_InterstitialHelperFactory implements Factory<InterstitialHelper> {
  /**
   * Companion whose interstitialHelper() produces the value. It is not checked for null at
   * construction, so a null one only fails at the first get().
   */
  private final LemuroidApplicationModule.Companion module;

  public LemuroidApplicationModule_Companion_InterstitialHelperFactory(
      LemuroidApplicationModule.Companion module) {
    this.module = module;
  }

  @Override
  public InterstitialHelper get() {
    return provideInstance(module);
  }

  public static LemuroidApplicationModule_Companion_InterstitialHelperFactory create(
      LemuroidApplicationModule.Companion module) {
    return new LemuroidApplicationModule_Companion_InterstitialHelperFactory(module);
  }

  public static InterstitialHelper provideInstance(LemuroidApplicationModule.Companion module) {
    return proxyInterstitialHelper(module);
  }

  public static InterstitialHelper proxyInterstitialHelper(LemuroidApplicationModule.Companion instance) {
    return Preconditions.checkNotNull(instance.interstitialHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
