/*
 * Drives the main screen. On the first view attach it shows the loader and subscribes to the
 * repository's app data. On the main scheduler it then either configures notifications and pushes
 * a logo-plus-menu item list to the view, or hides the loader and reports the error text. The
 * subscription goes into the base presenter's disposables.
 */
package com.jallenia.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.jallenia.data.repository.AppDataRepository;
import com.jallenia.data.rest.AppApiService;
import com.jallenia.data.rest.response.AppDataResponse;
import com.jallenia.model.AdapterItem;
import com.jallenia.model.LogoItem;
import com.jallenia.model.MenuItem;
import com.jallenia.notification.NotificationManager;
import com.jallenia.presentation.view.MainView;
import com.jallenia.utils.ErrorManager;
import com.jallenia.utils.SharedPrefFacade;
import com.jallenia.utils.ThreadHolder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Main screen logic. It lists the logo and the menu from the app data the splash loaded, and
 * hands the notifications to NotificationManager.
 */
@InjectViewState
public class MainPresenter extends BaseMvpPresenter<MainView> {

    @Inject
    ThreadHolder threadHolder;
    @Inject
    AppApiService appApiService;
    @Inject
    SharedPrefFacade sharedPrefFacade;
    @Inject
    ErrorManager errorManager;
    @Inject
    NotificationManager notificationManager;
    @Inject
    AppDataRepository appDataRepository;

    /**
     * Field injection runs in the constructor, so every injected service is set before
     * onFirstViewAttach uses it.
     */
    public MainPresenter() {
        getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().showLoadingIndicator();

        // observeOn moves both callbacks to the main thread, because both of them call into the
        // view state.
        Disposable subscription = appDataRepository.getData()
                .observeOn(threadHolder.getMain())
                .subscribe(
                        response -> {
                            // Notifications are configured before the list is shown, and the
                            // loader is hidden only after refreshScreen returns.
                            notificationManager.configure(response.getNotifications());
                            getViewState().refreshScreen(getAdapterItems(response));
                            getViewState().hideLoadingIndicator();
                        },
                        error -> {
                            // The loader is hidden before the error dialog is requested, so the
                            // dialog never appears over a spinning indicator.
                            getViewState().hideLoadingIndicator();
                            getViewState().onErrorOccurred(errorManager.getErrorMsg(error));
                        }
                );

        addToDisposables(subscription);
    }

    /**
     * The logo row always comes first, followed by one row per menu entry in response order. A
     * null menu list yields just the logo row.
     */
    private List<AdapterItem> getAdapterItems(AppDataResponse response) {
        AppDataResponse.Layout layout = response.getLayout();
        List<AdapterItem> items = new ArrayList<>();
        // The logo row gets the layout's icon and banner URL and the response's clipboard and
        // web-view banner values.
        items.add(new LogoItem(layout.getIcon(), layout.getBannerURL(), response.getClipboard(), response.getWebviewBanner()));

        // Example: a layout with three menu entries gives four items, with the logo at index 0 and
        // the menus at 1 to 3.
        if (layout.getMenuItems() != null) {
            for (AppDataResponse.MenuItem menuItem : layout.getMenuItems()) {
                items.add(new MenuItem(menuItem));
            }
        }
        return items;
    }
}
