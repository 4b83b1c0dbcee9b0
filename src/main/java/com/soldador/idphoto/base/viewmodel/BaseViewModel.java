/*
 * Lazily creates and caches the object a view model talks to. getModel and getApi read the same
 * cache, filled by createModel, which falls back to createApi.
 */
package com.soldador.idphoto.base.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Base of the view models. A is the api or model the VM calls; subclasses create it in createApi
 * or createModel, and getApi/getModel hand out the same instance, created on first use. VMs are
 * also built with new, outside any provider.
 */
public abstract class BaseViewModel<A> extends ViewModel {
    protected String TAG = getClass().getSimpleName();

    private A api;

    protected A createApi() {
        return null;
    }

    protected A createModel() {
        return createApi();
    }

    public A getApi() {
        // The check is null-based, so if createModel returns null it is called again on every get.
        if (api == null) {
            api = createModel();
        }
        return api;
    }

    public A getModel() {
        return getApi();
    }
}
