package com.pelreno.lemuroid.app.mobile.feature.filemanager;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import f.a;

/**
 * Writes retrogradeDb and gameInteractor straight into the fragment, like the favorites injector.
 * Those fields must therefore not become private.
 */
public final class FileManagerFragment_MembersInjector implements a<FileManagerFragment> {
  private final i.a.a<RetrogradeDatabase> retrogradeDbProvider;

  private final i.a.a<GameInteractor> gameInteractorProvider;

  public FileManagerFragment_MembersInjector(
      i.a.a<RetrogradeDatabase> retrogradeDbProvider, i.a.a<GameInteractor> gameInteractorProvider) {
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.gameInteractorProvider = gameInteractorProvider;
  }

  public static a<FileManagerFragment> create(
      i.a.a<RetrogradeDatabase> retrogradeDbProvider, i.a.a<GameInteractor> gameInteractorProvider) {
    return new FileManagerFragment_MembersInjector(retrogradeDbProvider, gameInteractorProvider);
  }

  /**
   * Queries both sources on every call. Nothing is cached in this class, and null results are
   * stored unchanged.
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

  public static void injectGameInteractor(
      FileManagerFragment instance, GameInteractor gameInteractor) {
    instance.gameInteractor = gameInteractor;
  }
}
