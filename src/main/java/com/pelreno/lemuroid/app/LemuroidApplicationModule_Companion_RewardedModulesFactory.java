/*
 * Supplies RewardedModules to Dagger by resolving a Context from its Provider and passing it to
 * rewardedModules(context) on a held LemuroidApplicationModule.Companion. get() calls
 * provideInstance, which fetches the Context and passes it to proxyRewardedModules. That method
 * makes the call and rejects a null result.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.app.mobile.components.ads.RewardedModules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_RewardedModulesFactory implements Factory<RewardedModules> {
  private final LemuroidApplicationModule.Companion module;

  /**
   * Queried again on every get(), so whatever scoping this Provider has decides which Context each
   * RewardedModules receives.
   */
  private final Provider<Context> contextProvider;

  public LemuroidApplicationModule_Companion_RewardedModulesFactory(
      LemuroidApplicationModule.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardedModules get() {
    return provideInstance(module, contextProvider);
  }

  public static LemuroidApplicationModule_Companion_RewardedModulesFactory create(
      LemuroidApplicationModule.Companion module, Provider<Context> contextProvider) {
    return new LemuroidApplicationModule_Companion_RewardedModulesFactory(module, contextProvider);
  }

  public static RewardedModules provideInstance(LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider) {
    return proxyRewardedModules(module, contextProvider.get());
  }

  public static RewardedModules proxyRewardedModules(LemuroidApplicationModule.Companion instance,
      Context context) {
    // Throws NullPointerException with this message if rewardedModules returns null.
    return Preconditions.checkNotNull(instance.rewardedModules(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
