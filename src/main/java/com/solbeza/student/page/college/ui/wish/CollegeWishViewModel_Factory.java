/*
 * Builds CollegeWishViewModel objects for Dagger. get asks the repository provider for a
 * CollegeWishRepository and passes it to newInstance, which calls the constructor, so every get
 * returns a new view model.
 */
package com.solbeza.student.page.college.ui.wish;

import com.solbeza.student.page.college.source.CollegeWishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeWishViewModel_Factory implements Factory<CollegeWishViewModel> {
    private final Provider<CollegeWishRepository> repProvider;

    public CollegeWishViewModel_Factory(Provider<CollegeWishRepository> repProvider) {
        this.repProvider = repProvider;
    }

    @Override
    public CollegeWishViewModel get() {
        return newInstance(repProvider.get());
    }

    public static CollegeWishViewModel_Factory create(Provider<CollegeWishRepository> repProvider) {
        return new CollegeWishViewModel_Factory(repProvider);
    }

    /**
     * Lets callers that already hold a repository build the view model without a provider.
     */
    public static CollegeWishViewModel newInstance(CollegeWishRepository rep) {
        return new CollegeWishViewModel(rep);
    }
}
