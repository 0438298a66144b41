/*
 * Dagger implementation of ActivityComponent that fills the injected fields of BaseActivity and
 * ConnectActivity. A Builder must receive both an ActivityModule and an AppComponent before build.
 * The DialogApi provider is wrapped in DoubleCheck, so one instance is shared for the life of the
 * component. ImageLoader, SharedPrefFacade and ClickController are created anew on every
 * injection. Context and Gson come from the AppComponent, and a null from it fails with an
 * exception.
 */
package com.jallenia.di;

import com.jallenia.di.module.ActivityModule;
import com.jallenia.di.module.ActivityModule_ProvideDialogApiFactory;
import com.jallenia.ui.ConnectActivity;
import com.jallenia.ui.ConnectActivity_MembersInjector;
import com.jallenia.ui.base.BaseActivity;
import com.jallenia.ui.base.BaseActivity_MembersInjector;
import com.jallenia.utils.ClickController;
import com.jallenia.utils.DialogApi;
import com.jallenia.utils.SharedPrefFacade;
import com.jallenia.utils.image.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  private AppComponent appComponent;

  private Provider<DialogApi> provideDialogApiProvider;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new loader on each call; checkNotNull throws if the parent component hands back a
   * null context.
   */
  private ImageLoader getImageLoader() {
    return new ImageLoader(Preconditions.checkNotNull(
        appComponent.appContext(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs both the app context and Gson from the parent component, each checked for null.
   */
  private SharedPrefFacade getSharedPrefFacade() {
    return new SharedPrefFacade(
        Preconditions.checkNotNull(
            appComponent.appContext(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getGson(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the module's factory, so every activity injected by this component
    // receives the same DialogApi.
    this.provideDialogApiProvider = DoubleCheck.provider(
        ActivityModule_ProvideDialogApiFactory.create(builder.activityModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(ConnectActivity connectActivity) {
    injectConnectActivity(connectActivity);
  }

  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectDialogApi(instance, provideDialogApiProvider.get());
    BaseActivity_MembersInjector.injectImageLoader(instance, getImageLoader());
    BaseActivity_MembersInjector.injectSharedPrefFacade(instance, getSharedPrefFacade());
    BaseActivity_MembersInjector.injectClickController(instance, new ClickController());
    return instance;
  }

  /**
   * Repeats the four base-class injections because ConnectActivity is a BaseActivity, then adds
   * the Gson field.
   */
  private ConnectActivity injectConnectActivity(ConnectActivity instance) {
    BaseActivity_MembersInjector.injectDialogApi(instance, provideDialogApiProvider.get());
    BaseActivity_MembersInjector.injectImageLoader(instance, getImageLoader());
    BaseActivity_MembersInjector.injectSharedPrefFacade(instance, getSharedPrefFacade());
    BaseActivity_MembersInjector.injectClickController(instance, new ClickController());
    ConnectActivity_MembersInjector.injectGson(instance,
        Preconditions.checkNotNull(
            appComponent.getGson(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks happen here rather than in the setters, so a missing module or parent component
     * surfaces only at build time as an IllegalStateException naming it.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * checkNotNull rejects a null module at once, before build is reached.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
