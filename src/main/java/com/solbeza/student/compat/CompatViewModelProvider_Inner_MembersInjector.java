package com.solbeza.student.compat;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the vmFactory field of CompatViewModelProvider.Inner from a provider. Each injectMembers
 * call takes a new value and overwrites the field. The static injectVmFactory writes it directly,
 * so vmFactory must stay non-private and in this package.
 */
public final class CompatViewModelProvider_Inner_MembersInjector
        implements MembersInjector<CompatViewModelProvider.Inner> {
    private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

    public CompatViewModelProvider_Inner_MembersInjector(
            Provider<ViewModelProvider.Factory> vmFactoryProvider) {
        this.vmFactoryProvider = vmFactoryProvider;
    }

    /**
     * Stores the provider only; its first call happens in injectMembers.
     */
    public static MembersInjector<CompatViewModelProvider.Inner> create(
            Provider<ViewModelProvider.Factory> vmFactoryProvider) {
        return new CompatViewModelProvider_Inner_MembersInjector(vmFactoryProvider);
    }

    @Override
    public void injectMembers(CompatViewModelProvider.Inner instance) {
        injectVmFactory(instance, vmFactoryProvider.get());
    }

    public static void injectVmFactory(CompatViewModelProvider.Inner instance,
                                       ViewModelProvider.Factory vmFactory) {
        instance.vmFactory = vmFactory;
    }
}
