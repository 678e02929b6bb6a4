/*
 * Builds SaveFileToLocalViewModel around a LocalFileRepository. The factory holds only the
 * repository provider, get() resolves it on each call, and newInstance does the construction, so
 * the Dagger path and direct callers create the view model the same way.
 */
package com.solbeza.student.ui.vm;

import com.solbeza.student.ui.source.LocalFileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveFileToLocalViewModel_Factory implements Factory<SaveFileToLocalViewModel> {
  private final Provider<LocalFileRepository> repProvider;

  public SaveFileToLocalViewModel_Factory(Provider<LocalFileRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SaveFileToLocalViewModel get() {
    return newInstance(repProvider.get());
  }

  public static SaveFileToLocalViewModel_Factory create(
      Provider<LocalFileRepository> repProvider) {
    return new SaveFileToLocalViewModel_Factory(repProvider);
  }

  public static SaveFileToLocalViewModel newInstance(LocalFileRepository rep) {
    return new SaveFileToLocalViewModel(rep);
  }
}
