/*
 * Supplies SubscriptionUtils through the static LemuroidApplicationModule.subscriptionUtils, using
 * a Context and a UIConfigService drawn from two providers. get() passes both providers to
 * provideInstance, which resolves them in argument order and calls proxySubscriptionUtils. That
 * method invokes the module and rejects null. No result is kept, so each get() calls the module
 * again.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.app.utils.subscription.SubscriptionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_SubscriptionUtilsFactory implements Factory<SubscriptionUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<UIConfigService> configServiceProvider;

  public LemuroidApplicationModule_SubscriptionUtilsFactory(Provider<Context> contextProvider,
      Provider<UIConfigService> configServiceProvider) {
    this.contextProvider = contextProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public SubscriptionUtils get() {
    return provideInstance(contextProvider, configServiceProvider);
  }

  public static LemuroidApplicationModule_SubscriptionUtilsFactory create(
      Provider<Context> contextProvider, Provider<UIConfigService> configServiceProvider) {
    return new LemuroidApplicationModule_SubscriptionUtilsFactory(contextProvider, configServiceProvider);
  }

  public static SubscriptionUtils provideInstance(Provider<Context> contextProvider,
      Provider<UIConfigService> configServiceProvider) {
    return proxySubscriptionUtils(contextProvider.get(), configServiceProvider.get());
  }

  public static SubscriptionUtils proxySubscriptionUtils(Context context,
      UIConfigService configService) {
    // Only the returned value is checked. A null Context or UIConfigService passes into the module
    // method without any check here.
    return Preconditions.checkNotNull(LemuroidApplicationModule.subscriptionUtils(context, configService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
