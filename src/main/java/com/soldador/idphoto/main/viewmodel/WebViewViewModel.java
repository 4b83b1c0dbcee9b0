/*
 * Ties the base view model to the WebViewApi model type and declares no state or requests of its
 * own.
 */
package com.soldador.idphoto.main.viewmodel;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;

import model.WebViewApi;

public class WebViewViewModel extends BaseViewModel<WebViewApi> {


    @Override
    protected WebViewApi createModel() {
        return null;
    }
}
