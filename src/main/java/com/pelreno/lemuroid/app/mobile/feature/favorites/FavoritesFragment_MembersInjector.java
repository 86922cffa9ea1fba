/*
 * Sets the database and game interactor fields of a FavoritesFragment, taking each value from a
 * Provider stored when the injector is built through the constructor or the equivalent static
 * create method. injectMembers reads the database provider first, then the interactor provider.
 */
package com.pelreno.lemuroid.app.mobile.feature.favorites;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  private final Provider<GameInteractor> gameInteractorProvider;

  public FavoritesFragment_MembersInjector(
      Provider<RetrogradeDatabase> retrogradeDbProvider, Provider<GameInteractor> gameInteractorProvider) {
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.gameInteractorProvider = gameInteractorProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<RetrogradeDatabase> retrogradeDbProvider, Provider<GameInteractor> gameInteractorProvider) {
    return new FavoritesFragment_MembersInjector(retrogradeDbProvider, gameInteractorProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectRetrogradeDb(instance, retrogradeDbProvider.get());
    injectGameInteractor(instance, gameInteractorProvider.get());
  }

  /**
   * A plain field assignment with no null check, so null is stored as given. It can be called
   * without an injector instance to set only this field.
   */
  public static void injectRetrogradeDb(
      FavoritesFragment instance, RetrogradeDatabase retrogradeDb) {
    instance.retrogradeDb = retrogradeDb;
  }

  public static void injectGameInteractor(
      FavoritesFragment instance, GameInteractor gameInteractor) {
    instance.gameInteractor = gameInteractor;
  }
}
