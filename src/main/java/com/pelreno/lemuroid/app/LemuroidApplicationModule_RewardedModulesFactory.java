/*
 * Supplies RewardedModules through the static LemuroidApplicationModule.rewardedModules(Context),
 * holding only a Context provider. get() passes the provider to provideInstance, which resolves a
 * Context on every call. provideInstance hands it to proxyRewardedModules, where a null result
 * from the module is rejected.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.app.mobile.components.ads.RewardedModules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_RewardedModulesFactory implements Factory<RewardedModules> {
  private final Provider<Context> contextProvider;

  public LemuroidApplicationModule_RewardedModulesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardedModules get() {
    return provideInstance(contextProvider);
  }

  public static LemuroidApplicationModule_RewardedModulesFactory create(
      Provider<Context> contextProvider) {
    // Each call builds a new factory because it must carry the given Context provider, so no
    // single instance can be shared.
    return new LemuroidApplicationModule_RewardedModulesFactory(contextProvider);
  }

  public static RewardedModules provideInstance(Provider<Context> contextProvider) {
    return proxyRewardedModules(contextProvider.get());
  }

  public static RewardedModules proxyRewardedModules(Context context) {
    return Preconditions.checkNotNull(LemuroidApplicationModule.rewardedModules(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
