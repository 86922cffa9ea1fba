/*
 * Gives a FileManagerFragment its RetrogradeDatabase and GameInteractor by calling get() on two
 * Providers kept in final fields and assigning the results to the fragment's fields. create
 * returns a new injector built from the same two providers that the constructor takes.
 */
package com.pelreno.lemuroid.app.mobile.feature.filemanager;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileManagerFragment_MembersInjector implements MembersInjector<FileManagerFragment> {
  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  private final Provider<GameInteractor> gameInteractorProvider;

  public FileManagerFragment_MembersInjector(
      Provider<RetrogradeDatabase> retrogradeDbProvider, Provider<GameInteractor> gameInteractorProvider) {
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.gameInteractorProvider = gameInteractorProvider;
  }

  public static MembersInjector<FileManagerFragment> create(
      Provider<RetrogradeDatabase> retrogradeDbProvider, Provider<GameInteractor> gameInteractorProvider) {
    return new FileManagerFragment_MembersInjector(retrogradeDbProvider, gameInteractorProvider);
  }

  /**
   * The database is fetched and assigned before the interactor. If the database provider throws,
   * the gameInteractor field is left as it was.
   */
  @Override
  public void injectMembers(FileManagerFragment instance) {
    injectRetrogradeDb(instance, retrogradeDbProvider.get());
    injectGameInteractor(instance, gameInteractorProvider.get());
  }

  public static void injectRetrogradeDb(
      FileManagerFragment instance, RetrogradeDatabase retrogradeDb) {
    instance.retrogradeDb = retrogradeDb;
  }

  /**
   * Assigns the interactor field directly, so a null argument is stored unchanged.
   */
  public static void injectGameInteractor(
      FileManagerFragment instance, GameInteractor gameInteractor) {
    instance.gameInteractor = gameInteractor;
  }
}
