package com.pelreno.lemuroid.app.shared.library;

import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.lib.library.LemuroidLibrary;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the library and config fields of a LibraryIndexWork. The work must be injected before it
 * touches either field, because both stay null until then.
 */
public final class LibraryIndexWork_MembersInjector implements MembersInjector<LibraryIndexWork> {
  private final Provider<LemuroidLibrary> lemuroidLibraryProvider;

  private final Provider<UIConfigService> configServiceProvider;

  public LibraryIndexWork_MembersInjector(
      Provider<LemuroidLibrary> lemuroidLibraryProvider,
      Provider<UIConfigService> configServiceProvider) {
    this.lemuroidLibraryProvider = lemuroidLibraryProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<LibraryIndexWork> create(
      Provider<LemuroidLibrary> lemuroidLibraryProvider,
      Provider<UIConfigService> configServiceProvider) {
    return new LibraryIndexWork_MembersInjector(lemuroidLibraryProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(LibraryIndexWork instance) {
    // Both providers are resolved on every call, not cached by this injector.
    injectLemuroidLibrary(instance, lemuroidLibraryProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectLemuroidLibrary(
      LibraryIndexWork instance, LemuroidLibrary lemuroidLibrary) {
    instance.lemuroidLibrary = lemuroidLibrary;
  }

  public static void injectConfigService(
      LibraryIndexWork instance, UIConfigService configService) {
    instance.configService = configService;
  }
}
