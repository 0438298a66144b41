// Stand-in for Moxy (com.arellomobile.mvp), which no registry serves: a small working replacement
// written from this app's callers.
package com.arellomobile.mvp;

import android.os.Bundle;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Gives a view its presenters, found through its {@code <View>$$PresentersBinder}. Presenters are
 * kept under the delegate's tag, which a saved state carries over a configuration change and a
 * child delegate (a view or holder inside an activity) extends with its own id.
 */
public class MvpDelegate<Delegated> {

    private static final String KEY_TAG = "MvpDelegate.tag";

    private static final Map<String, MvpPresenter<?>> PRESENTERS = new HashMap<>();

    private final Delegated delegated;
    private final List<MvpPresenter> presenters = new ArrayList<>();
    private String tag;

    public MvpDelegate(Delegated delegated) {
        this.delegated = delegated;
    }

    public void setParentDelegate(MvpDelegate<?> parentDelegate, String childId) {
        tag = parentDelegate.getTag() + "/" + childId;
    }

    private String getTag() {
        if (tag == null) {
            tag = delegated.getClass().getName() + "@" + UUID.randomUUID();
        }
        return tag;
    }

    public void onCreate() {
        onCreate(null);
    }

    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.getString(KEY_TAG) != null) {
            tag = savedInstanceState.getString(KEY_TAG);
        }
        presenters.clear();
        for (PresenterField<Delegated> field : getPresenterFields()) {
            String key = getTag() + "$" + field.getTag();
            MvpPresenter<?> presenter = PRESENTERS.get(key);
            if (presenter == null) {
                presenter = field.providePresenter(delegated);
                PRESENTERS.put(key, presenter);
            }
            field.bind(delegated, presenter);
            presenters.add(presenter);
        }
    }

    @SuppressWarnings("unchecked")
    public void onAttach() {
        for (MvpPresenter presenter : presenters) {
            presenter.attachView((MvpView) delegated);
        }
    }

    @SuppressWarnings("unchecked")
    public void onDetach() {
        for (MvpPresenter presenter : presenters) {
            presenter.detachView((MvpView) delegated);
        }
    }

    public void onDestroyView() {
        onDetach();
    }

    /**
     * Destroys this delegate's presenters and those of its children.
     */
    public void onDestroy() {
        onDetach();
        for (Iterator<Map.Entry<String, MvpPresenter<?>>> iterator = PRESENTERS.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, MvpPresenter<?>> entry = iterator.next();
            if (entry.getKey().startsWith(getTag() + "$") || entry.getKey().startsWith(getTag() + "/")) {
                iterator.remove();
                entry.getValue().onDestroy();
            }
        }
    }

    public void onSaveInstanceState() {
        // A child's tag comes from its parent's, so it has nothing of its own to save.
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_TAG, getTag());
    }

    @SuppressWarnings("unchecked")
    private List<PresenterField<Delegated>> getPresenterFields() {
        List<PresenterField<Delegated>> fields = new ArrayList<>();
        for (Class<?> type = delegated.getClass(); type != null; type = type.getSuperclass()) {
            try {
                PresenterBinder<Delegated> binder = (PresenterBinder<Delegated>)
                        Class.forName(type.getName() + "$$PresentersBinder").newInstance();
                fields.addAll(binder.getPresenterFields());
            } catch (ClassNotFoundException e) {
                // This class declares no presenters.
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return fields;
    }
}
