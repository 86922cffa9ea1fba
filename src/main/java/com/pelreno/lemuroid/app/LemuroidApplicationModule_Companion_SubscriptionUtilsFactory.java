/*
 * Supplies SubscriptionUtils to Dagger by passing a Context and a UIConfigService to
 * subscriptionUtils on a held LemuroidApplicationModule.Companion. get() hands both providers to
 * provideInstance, which resolves them and passes the results to proxySubscriptionUtils. That
 * method calls the module and refuses a null result. Nothing is cached, so each get() reaches the
 * module again.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.app.utils.subscription.SubscriptionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_SubscriptionUtilsFactory implements Factory<SubscriptionUtils> {
  private final LemuroidApplicationModule.Companion module;

  private final Provider<Context> contextProvider;

  /**
   * Like contextProvider, this is resolved on every get() rather than once at construction, so the
   * UIConfigService is looked up only when needed.
   */
  private final Provider<UIConfigService> configServiceProvider;

  public LemuroidApplicationModule_Companion_SubscriptionUtilsFactory(
      LemuroidApplicationModule.Companion module, Provider<Context> contextProvider,
      Provider<UIConfigService> configServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public SubscriptionUtils get() {
    return provideInstance(module, contextProvider, configServiceProvider);
  }

  public static LemuroidApplicationModule_Companion_SubscriptionUtilsFactory create(
      LemuroidApplicationModule.Companion module, Provider<Context> contextProvider,
      Provider<UIConfigService> configServiceProvider) {
    return new LemuroidApplicationModule_Companion_SubscriptionUtilsFactory(module, contextProvider, configServiceProvider);
  }

  public static SubscriptionUtils provideInstance(LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider, Provider<UIConfigService> configServiceProvider) {
    // Java evaluates arguments left to right, so the Context is obtained first, and an exception
    // from its provider means the config provider is never queried.
    return proxySubscriptionUtils(module, contextProvider.get(), configServiceProvider.get());
  }

  public static SubscriptionUtils proxySubscriptionUtils(
      LemuroidApplicationModule.Companion instance, Context context,
      UIConfigService configService) {
    return Preconditions.checkNotNull(instance.subscriptionUtils(context, configService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
