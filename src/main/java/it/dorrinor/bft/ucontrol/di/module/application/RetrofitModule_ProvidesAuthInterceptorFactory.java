/*
 * Supplies the AuthInterceptor by passing the User from its provider to
 * RetrofitModule.providesAuthInterceptor, which wraps it in a new AuthInterceptor. Because nothing
 * is cached here, each get() yields a fresh interceptor around whatever User the provider returns
 * at that moment.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.AuthInterceptor;

import javax.inject.Provider;

public final class RetrofitModule_ProvidesAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final RetrofitModule module;

  private final Provider<User> userProvider;

  public RetrofitModule_ProvidesAuthInterceptorFactory(RetrofitModule module,
      Provider<User> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  @Override
  public AuthInterceptor get() {
    // checkNotNull turns a null return into a NullPointerException.
    return Preconditions.checkNotNull(
        module.providesAuthInterceptor(userProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthInterceptor> create(RetrofitModule module,
      Provider<User> userProvider) {
    return new RetrofitModule_ProvidesAuthInterceptorFactory(module, userProvider);
  }
}
