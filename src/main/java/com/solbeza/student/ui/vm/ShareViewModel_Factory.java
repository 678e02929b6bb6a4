/*
 * Creates ShareViewModel from a ShareRepository, a Gson instance and an IPreferencesStore. Each
 * dependency comes from its own provider held in a final field. get() resolves all three before
 * delegating to newInstance, which fixes the argument order as repository, Gson, store.
 */
package com.solbeza.student.ui.vm;

import com.solbeza.student.ui.source.ShareRepository;
import com.solbeza.student.util.store.IPreferencesStore;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<ShareRepository> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IPreferencesStore> storeProvider;

  public ShareViewModel_Factory(Provider<ShareRepository> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<IPreferencesStore> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ShareViewModel get() {
    // Java evaluates all three arguments first, so an exception from any provider leaves get()
    // before the view model is constructed.
    return newInstance(repositoryProvider.get(), gsonProvider.get(), storeProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<ShareRepository> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<IPreferencesStore> storeProvider) {
    return new ShareViewModel_Factory(repositoryProvider, gsonProvider, storeProvider);
  }

  public static ShareViewModel newInstance(ShareRepository repository, Gson gson,
      IPreferencesStore store) {
    return new ShareViewModel(repository, gson, store);
  }
}
