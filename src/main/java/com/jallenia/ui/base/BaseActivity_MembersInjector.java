/*
 * Performs field injection for BaseActivity. It holds one Provider per injected field.
 * injectMembers asks each provider for a value and writes it into the matching protected field
 * through four static setters. Instances come from create or from the constructor with the same
 * four providers.
 */
package com.jallenia.ui.base;

import com.jallenia.utils.ClickController;
import com.jallenia.utils.DialogApi;
import com.jallenia.utils.SharedPrefFacade;
import com.jallenia.utils.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DialogApi> dialogApiProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SharedPrefFacade> sharedPrefFacadeProvider;

  private final Provider<ClickController> clickControllerProvider;

  /**
   * Providers are stored rather than resolved. Each injectMembers call asks them again, so whether
   * the same instance comes back depends on each provider.
   */
  public BaseActivity_MembersInjector(Provider<DialogApi> dialogApiProvider, Provider<ImageLoader> imageLoaderProvider, Provider<SharedPrefFacade> sharedPrefFacadeProvider, Provider<ClickController> clickControllerProvider) {
    this.dialogApiProvider = dialogApiProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.sharedPrefFacadeProvider = sharedPrefFacadeProvider;
    this.clickControllerProvider = clickControllerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<DialogApi> dialogApiProvider, Provider<ImageLoader> imageLoaderProvider, Provider<SharedPrefFacade> sharedPrefFacadeProvider, Provider<ClickController> clickControllerProvider) {
    return new BaseActivity_MembersInjector(dialogApiProvider, imageLoaderProvider, sharedPrefFacadeProvider, clickControllerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are assigned in declaration order, and each get happens just before its own
    // assignment.
    injectDialogApi(instance, dialogApiProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSharedPrefFacade(instance, sharedPrefFacadeProvider.get());
    injectClickController(instance, clickControllerProvider.get());
  }

  /**
   * Being static, the setters need no injector instance. Direct field access works because the
   * fields are protected and this class shares their package.
   */
  public static void injectDialogApi(BaseActivity instance, DialogApi dialogApi) {
    instance.dialogApi = dialogApi;
  }

  public static void injectImageLoader(BaseActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSharedPrefFacade(BaseActivity instance,
      SharedPrefFacade sharedPrefFacade) {
    instance.sharedPrefFacade = sharedPrefFacade;
  }

  public static void injectClickController(BaseActivity instance,
      ClickController clickController) {
    instance.clickController = clickController;
  }
}
