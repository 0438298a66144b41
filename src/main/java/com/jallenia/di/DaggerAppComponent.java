/*
 * Builds and holds the application-wide object graph. The Builder collects three modules.
 * initialize chains each module's factory into a provider. The public accessors and inject methods
 * then hand those objects to callers, presenters and the notification service. Every provider is
 * wrapped with DoubleCheck, so each object is created on the first get and the same instance is
 * returned afterward for the life of this component. The wrapped factories run only when an
 * accessor or inject method first asks for their value, not while initialize runs.
 */
package com.jallenia.di;

import android.content.Context;

import com.google.gson.Gson;
import com.jallenia.data.repository.AppDataRepository;
import com.jallenia.data.rest.AppApiService;
import com.jallenia.di.module.AppModule;
import com.jallenia.di.module.AppModule_ProvideAppDataRepositoryFactory;
import com.jallenia.di.module.AppModule_ProvideErrorManagerFactory;
import com.jallenia.di.module.AppModule_ProvideGsonFactory;
import com.jallenia.di.module.AppModule_ProvideNotificationManagerFactory;
import com.jallenia.di.module.AppModule_ProvideSharedPrefFacadeFactory;
import com.jallenia.di.module.AppModule_ProvideThreadPoolHolderFactory;
import com.jallenia.di.module.ContextModule;
import com.jallenia.di.module.ContextModule_ProvideContextFactory;
import com.jallenia.di.module.RestClientModule;
import com.jallenia.di.module.RestClientModule_ProvideAppApiServiceFactory;
import com.jallenia.di.module.RestClientModule_ProvideHttpLoggingInterceptorFactory;
import com.jallenia.di.module.RestClientModule_ProvideOkHttpClientFactory;
import com.jallenia.di.module.RestClientModule_ProvideRetrofitFactory;
import com.jallenia.notification.NotificationManager;
import com.jallenia.notification.NotificationService;
import com.jallenia.notification.NotificationService_MembersInjector;
import com.jallenia.presentation.presenter.ConnectPresenter;
import com.jallenia.presentation.presenter.ConnectPresenter_MembersInjector;
import com.jallenia.presentation.presenter.FeedbackPresenter;
import com.jallenia.presentation.presenter.FeedbackPresenter_MembersInjector;
import com.jallenia.presentation.presenter.MainPresenter;
import com.jallenia.presentation.presenter.MainPresenter_MembersInjector;
import com.jallenia.presentation.presenter.StartPresenter;
import com.jallenia.presentation.presenter.StartPresenter_MembersInjector;
import com.jallenia.presentation.presenter.StripCodePresenter;
import com.jallenia.presentation.presenter.StripCodePresenter_MembersInjector;
import com.jallenia.utils.ErrorManager;
import com.jallenia.utils.SharedPrefFacade;
import com.jallenia.utils.ThreadHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by reading cached providers. Each inject overload forwards to a private
 * helper that sets the target's fields one provider at a time.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The single Context source. Every provider below that needs a Context reads through this one,
   * so they all share the instance from ContextModule.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ThreadHolder> provideThreadPoolHolderProvider;

  private Provider<SharedPrefFacade> provideSharedPrefFacadeProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Takes the logging interceptor provider, so the client is built with the same cached
   * interceptor instance.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Depends on the context, client, Gson and thread holder providers, so its first get forces all
   * four to exist.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AppApiService> provideAppApiServiceProvider;

  private Provider<AppDataRepository> provideAppDataRepositoryProvider;

  private Provider<ErrorManager> provideErrorManagerProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  /**
   * Private so that only Builder.build creates a component, after the required ContextModule is
   * checked and defaults are filled in.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments is required. Each factory captures the provider fields that are
   * already set. If a line moved above one of its inputs, it would capture null, and its first get
   * would throw NullPointerException.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        DoubleCheck.provider(
            ContextModule_ProvideContextFactory.create(builder.contextModule));
    this.provideGsonProvider =
        DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    this.provideThreadPoolHolderProvider =
        DoubleCheck.provider(
            AppModule_ProvideThreadPoolHolderFactory.create(builder.appModule));
    // Reuses the Gson provider, so the preferences facade serialises with the same Gson instance
    // that getGson returns.
    this.provideSharedPrefFacadeProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPrefFacadeFactory.create(
                builder.appModule, provideContextProvider, provideGsonProvider));
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            RestClientModule_ProvideHttpLoggingInterceptorFactory.create(
                builder.restClientModule));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            RestClientModule_ProvideOkHttpClientFactory.create(
                builder.restClientModule, provideHttpLoggingInterceptorProvider));
    // Retrofit is the only consumer of the OkHttp client here. The API service below is in turn
    // built from this cached Retrofit.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            RestClientModule_ProvideRetrofitFactory.create(
                builder.restClientModule,
                provideContextProvider,
                provideOkHttpClientProvider,
                provideGsonProvider,
                provideThreadPoolHolderProvider));
    this.provideAppApiServiceProvider =
        DoubleCheck.provider(
            RestClientModule_ProvideAppApiServiceFactory.create(
                builder.restClientModule, provideRetrofitProvider));
    // Needs the API service, so the first repository get builds the whole HTTP chain: interceptor,
    // client, Retrofit, then service. This happens if they do not exist yet.
    this.provideAppDataRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideAppDataRepositoryFactory.create(
                builder.appModule,
                provideContextProvider,
                provideAppApiServiceProvider,
                provideThreadPoolHolderProvider,
                provideSharedPrefFacadeProvider));
    this.provideErrorManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideErrorManagerFactory.create(builder.appModule, provideContextProvider));
    this.provideNotificationManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideNotificationManagerFactory.create(
                builder.appModule, provideContextProvider, provideSharedPrefFacadeProvider));
  }

  @Override
  public Context appContext() {
    // The first call makes ContextModule supply the Context. Later calls return that cached
    // object.
    return provideContextProvider.get();
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  /**
   * Java picks the overload from the argument's static type. A subclass passed as its parent type
   * gets only the parent's fields set.
   */
  @Override
  public void inject(StartPresenter presenter) {
    injectStartPresenter(presenter);
  }

  @Override
  public void inject(StripCodePresenter presenter) {
    injectStripCodePresenter(presenter);
  }

  @Override
  public void inject(MainPresenter presenter) {
    injectMainPresenter(presenter);
  }

  @Override
  public void inject(ConnectPresenter presenter) {
    injectConnectPresenter(presenter);
  }

  @Override
  public void inject(FeedbackPresenter presenter) {
    injectFeedbackPresenter(presenter);
  }

  @Override
  public void inject(NotificationService service) {
    injectNotificationService(service);
  }

  /**
   * Sets four fields. The order of get calls also fixes creation order on first use. The thread
   * holder comes first, then preferences, which needs context and Gson. Next comes the repository,
   * which pulls in the HTTP chain, then the error manager. The same instance is returned.
   */
  private StartPresenter injectStartPresenter(StartPresenter instance) {
    StartPresenter_MembersInjector.injectThread(instance, provideThreadPoolHolderProvider.get());
    StartPresenter_MembersInjector.injectSharedPrefFacade(
        instance, provideSharedPrefFacadeProvider.get());
    StartPresenter_MembersInjector.injectAppDataRepository(
        instance, provideAppDataRepositoryProvider.get());
    StartPresenter_MembersInjector.injectErrorManager(instance, provideErrorManagerProvider.get());
    return instance;
  }

  /**
   * Gets only the thread holder and the repository. It receives no preferences facade or error
   * manager directly.
   */
  private StripCodePresenter injectStripCodePresenter(StripCodePresenter instance) {
    StripCodePresenter_MembersInjector.injectThread(
        instance, provideThreadPoolHolderProvider.get());
    StripCodePresenter_MembersInjector.injectAppDataRepository(
        instance, provideAppDataRepositoryProvider.get());
    return instance;
  }

  /**
   * The widest injection, with six fields. It is the only presenter here that also receives the
   * notification manager.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectThreadHolder(instance, provideThreadPoolHolderProvider.get());
    MainPresenter_MembersInjector.injectAppApiService(instance, provideAppApiServiceProvider.get());
    MainPresenter_MembersInjector.injectSharedPrefFacade(
        instance, provideSharedPrefFacadeProvider.get());
    MainPresenter_MembersInjector.injectErrorManager(instance, provideErrorManagerProvider.get());
    MainPresenter_MembersInjector.injectNotificationManager(
        instance, provideNotificationManagerProvider.get());
    MainPresenter_MembersInjector.injectAppDataRepository(
        instance, provideAppDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Same set as FeedbackPresenter: thread holder, API service, preferences and error manager, with
   * no repository.
   */
  private ConnectPresenter injectConnectPresenter(ConnectPresenter instance) {
    ConnectPresenter_MembersInjector.injectThreadHolder(
        instance, provideThreadPoolHolderProvider.get());
    ConnectPresenter_MembersInjector.injectAppApiService(
        instance, provideAppApiServiceProvider.get());
    ConnectPresenter_MembersInjector.injectSharedPrefFacade(
        instance, provideSharedPrefFacadeProvider.get());
    ConnectPresenter_MembersInjector.injectErrorManager(
        instance, provideErrorManagerProvider.get());
    return instance;
  }

  private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter instance) {
    FeedbackPresenter_MembersInjector.injectThreadHolder(
        instance, provideThreadPoolHolderProvider.get());
    FeedbackPresenter_MembersInjector.injectAppApiService(
        instance, provideAppApiServiceProvider.get());
    FeedbackPresenter_MembersInjector.injectSharedPrefFacade(
        instance, provideSharedPrefFacadeProvider.get());
    FeedbackPresenter_MembersInjector.injectErrorManager(
        instance, provideErrorManagerProvider.get());
    return instance;
  }

  /**
   * Gets the API service, preferences and notification manager. It has no repository and no error
   * manager.
   */
  private NotificationService injectNotificationService(NotificationService instance) {
    NotificationService_MembersInjector.injectThreadHolder(
        instance, provideThreadPoolHolderProvider.get());
    NotificationService_MembersInjector.injectAppApiService(
        instance, provideAppApiServiceProvider.get());
    NotificationService_MembersInjector.injectSharedPrefFacade(
        instance, provideSharedPrefFacadeProvider.get());
    NotificationService_MembersInjector.injectNotificationManager(
        instance, provideNotificationManagerProvider.get());
    return instance;
  }

  /**
   * Holds the modules until build. Only contextModule is mandatory; the other two fall back to
   * no-argument instances.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private AppModule appModule;

    private RestClientModule restClientModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when no ContextModule was given. Each call creates a new
     * component with fresh DoubleCheck providers. So calling build twice gives two separate sets
     * of single instances that do not share objects.
     */
    public AppComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (restClientModule == null) {
        this.restClientModule = new RestClientModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      // A null argument throws NullPointerException at once. A later build therefore never sees a
      // module field that was set to null on purpose.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder restClientModule(RestClientModule restClientModule) {
      this.restClientModule = Preconditions.checkNotNull(restClientModule);
      return this;
    }
  }
}
