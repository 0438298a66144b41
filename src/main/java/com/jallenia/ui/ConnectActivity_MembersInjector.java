/*
 * Fills ConnectActivity's injected fields from a set of providers. The four fields declared on
 * BaseActivity are set through that class's injector helpers, then the Gson field is set through
 * injectGson. Each injectMembers call asks every provider for a value, so whether instances are
 * shared depends on how those providers are scoped.
 */
package com.jallenia.ui;

import com.google.gson.Gson;
import com.jallenia.ui.base.BaseActivity_MembersInjector;
import com.jallenia.utils.ClickController;
import com.jallenia.utils.DialogApi;
import com.jallenia.utils.SharedPrefFacade;
import com.jallenia.utils.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectActivity_MembersInjector implements MembersInjector<ConnectActivity> {
  private final Provider<DialogApi> dialogApiProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SharedPrefFacade> sharedPrefFacadeProvider;

  private final Provider<ClickController> clickControllerProvider;

  private final Provider<Gson> gsonProvider;

  public ConnectActivity_MembersInjector(
      Provider<DialogApi> dialogApiProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider,
      Provider<ClickController> clickControllerProvider,
      Provider<Gson> gsonProvider) {
    this.dialogApiProvider = dialogApiProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.sharedPrefFacadeProvider = sharedPrefFacadeProvider;
    this.clickControllerProvider = clickControllerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that is equivalent to the constructor and keeps the same provider order.
   */
  public static MembersInjector<ConnectActivity> create(
      Provider<DialogApi> dialogApiProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider,
      Provider<ClickController> clickControllerProvider,
      Provider<Gson> gsonProvider) {  
      return new ConnectActivity_MembersInjector(
      dialogApiProvider, imageLoaderProvider, sharedPrefFacadeProvider, clickControllerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ConnectActivity instance) {
    // Base class fields are filled before the subclass field.
    BaseActivity_MembersInjector.injectDialogApi(instance, dialogApiProvider.get());
    BaseActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefFacade(instance, sharedPrefFacadeProvider.get());
    BaseActivity_MembersInjector.injectClickController(instance, clickControllerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the package-private gson field directly; it can also be called on its own to set only
   * that field.
   */
  public static void injectGson(ConnectActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
