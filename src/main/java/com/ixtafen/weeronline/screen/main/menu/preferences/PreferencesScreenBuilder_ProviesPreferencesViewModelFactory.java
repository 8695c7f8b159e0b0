/*
 * Supplies the preferences view model, typed as a plain ViewModel, by handing a user repository to
 * the module's proviesPreferencesViewModel method. get delegates to provideInstance, which reads
 * one repository from its provider and passes it to the proxy method. The proxy calls the module
 * and rejects a null result.
 */
package com.ixtafen.weeronline.screen.main.menu.preferences;

import android.arch.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesScreenBuilder_ProviesPreferencesViewModelFactory implements Factory<ViewModel> {
  private final PreferencesScreenBuilder module;

  private final Provider<UserRepository> userRepositoryProvider;

  public PreferencesScreenBuilder_ProviesPreferencesViewModelFactory(
      PreferencesScreenBuilder module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Nothing is cached here: every get reads the repository provider again and calls the module
   * method again.
   */
  @Override
  public ViewModel get() {
    return provideInstance(module, userRepositoryProvider);
  }

  public static ViewModel provideInstance(
      PreferencesScreenBuilder module, Provider<UserRepository> userRepositoryProvider) {
    return proxyProviesPreferencesViewModel(module, userRepositoryProvider.get());
  }

  public static PreferencesScreenBuilder_ProviesPreferencesViewModelFactory create(
      PreferencesScreenBuilder module, Provider<UserRepository> userRepositoryProvider) {
    return new PreferencesScreenBuilder_ProviesPreferencesViewModelFactory(
        module, userRepositoryProvider);
  }

  /**
   * Throws NullPointerException carrying the given message if the module method returns null.
   */
  public static ViewModel proxyProviesPreferencesViewModel(
      PreferencesScreenBuilder instance, UserRepository userRepository) {
    return Preconditions.checkNotNull(instance.proviesPreferencesViewModel(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
