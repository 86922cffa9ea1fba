/*
 * Fills the five dependency fields of a CategoryFragment from five Providers captured at
 * construction. The static create method builds the same object as the constructor. injectMembers
 * calls get() on each provider in a fixed order (config service, store interactor, database,
 * interstitial helper, subscription utils) and passes each result to a static inject method that
 * assigns one field. Those static methods can also be called on their own to set a single field.
 */
package com.pelreno.lemuroid.app.mobile.feature.category;

import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;
import com.pelreno.lemuroid.app.utils.subscription.SubscriptionUtils;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  /**
   * Providers are stored rather than their values, so each injectMembers call asks them again.
   * Whether get() yields a shared or a fresh object depends on how each provider is bound.
   */
  private final Provider<UIConfigService> configServiceProvider;

  private final Provider<StoreGameInteractor> storeGameInteractorProvider;

  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  private final Provider<InterstitialHelper> interstitialHelperProvider;

  private final Provider<SubscriptionUtils> subscriptionUtilsProvider;

  public CategoryFragment_MembersInjector(
      Provider<UIConfigService> configServiceProvider,
      Provider<StoreGameInteractor> storeGameInteractorProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<SubscriptionUtils> subscriptionUtilsProvider) {
    this.configServiceProvider = configServiceProvider;
    this.storeGameInteractorProvider = storeGameInteractorProvider;
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
    this.subscriptionUtilsProvider = subscriptionUtilsProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<UIConfigService> configServiceProvider,
      Provider<StoreGameInteractor> storeGameInteractorProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<SubscriptionUtils> subscriptionUtilsProvider) {
    return new CategoryFragment_MembersInjector(
        configServiceProvider,
        storeGameInteractorProvider,
        retrogradeDbProvider,
        interstitialHelperProvider,
        subscriptionUtilsProvider);
  }

  /**
   * Order matters when a provider fails: if, say, the database provider's get() throws,
   * configService and storeGameInteractor are already set while the last three fields keep their
   * previous values.
   */
  @Override
  public void injectMembers(CategoryFragment instance) {
    injectConfigService(instance, configServiceProvider.get());
    injectStoreGameInteractor(instance, storeGameInteractorProvider.get());
    injectRetrogradeDb(instance, retrogradeDbProvider.get());
    injectInterstitialHelper(instance, interstitialHelperProvider.get());
    injectSubscriptionUtils(instance, subscriptionUtilsProvider.get());
  }

  /**
   * Writes the field directly with no null check, so passing null stores null. The field must be
   * reachable from this package for the assignment to compile.
   */
  public static void injectConfigService(
      CategoryFragment instance, UIConfigService configService) {
    instance.configService = configService;
  }

  public static void injectStoreGameInteractor(
      CategoryFragment instance, StoreGameInteractor storeGameInteractor) {
    instance.storeGameInteractor = storeGameInteractor;
  }

  public static void injectRetrogradeDb(
      CategoryFragment instance, RetrogradeDatabase retrogradeDb) {
    instance.retrogradeDb = retrogradeDb;
  }

  public static void injectInterstitialHelper(
      CategoryFragment instance, InterstitialHelper interstitialHelper) {
    instance.interstitialHelper = interstitialHelper;
  }

  public static void injectSubscriptionUtils(
      CategoryFragment instance, SubscriptionUtils subscriptionUtils) {
    instance.subscriptionUtils = subscriptionUtils;
  }
}
