/*
 * Implements ApplicationComponent by wiring module factory providers together once at
 * construction, then serving each accessor from them. Callers obtain it through builder(), which
 * must be given an ApplicationModule and may be given an ApiModule. The application Context
 * provider feeds both the preferences helper and the HTTP client, and the client provider feeds
 * Retrofit, so those objects share one Context and one client.
 */
package com.lorlerex.di.component;

import android.content.Context;

import com.lorlerex.di.module.ApiModule;
import com.lorlerex.di.module.ApiModule_ProvideClientFactory;
import com.lorlerex.di.module.ApiModule_ProvideRetrofitFactory;
import com.lorlerex.di.module.ApplicationModule;
import com.lorlerex.di.module.ApplicationModule_ProvideApplicationContextFactory;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.SPUtils_Factory;
import com.lorlerex.util.ToastUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

// @formatter:off
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider field below is wrapped in DoubleCheck, so the first get() creates the object and
   * every later get() returns that same instance.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<SPUtils> sPUtilsProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private final DaggerApplicationComponent applicationComponent = this;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the Context provider is assigned first because the SPUtils and client factories
   * capture it, and the client provider must exist before the Retrofit factory captures it.
   */
  private void initialize(final Builder builder) {

      this.provideApplicationContextProvider =
            DoubleCheck.provider(
                ApplicationModule_ProvideApplicationContextFactory.create(
                    builder.applicationModule));

      this.sPUtilsProvider =
          DoubleCheck.provider(SPUtils_Factory.create(provideApplicationContextProvider));

      this.provideClientProvider =
          DoubleCheck.provider(
              ApiModule_ProvideClientFactory.create(
                  builder.apiModule, provideApplicationContextProvider));

      this.provideRetrofitProvider =
          DoubleCheck.provider(
              ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideClientProvider));
    }

      @Override
    public Context context() {
      return provideApplicationContextProvider.get();
    }

      @Override
    public SPUtils sputils() {
      return sPUtilsProvider.get();
    }

      @Override
    public OkHttpClient client() {
      return provideClientProvider.get();
    }

      @Override
    public Retrofit retrofit() {
      return provideRetrofitProvider.get();
    }

      @Override
    public ToastUtils toastUtils() {
      // Unlike the other accessors this builds a new ToastUtils on every call, sharing only the
      // cached application Context.
      return new ToastUtils(provideApplicationContextProvider.get());
    }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private Builder() {}

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * A missing applicationModule makes checkBuilderRequirement throw, while a missing apiModule
     * is filled with a default ApiModule.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApplicationComponent(this);
    }
  }
}
