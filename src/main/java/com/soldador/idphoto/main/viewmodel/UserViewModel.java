/*
 * Binds the base view model to a new UserApi as its model and adds nothing else.
 */
package com.soldador.idphoto.main.viewmodel;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;

import api.UserApi;

public class UserViewModel extends BaseViewModel<UserApi> {

    @Override
    protected UserApi createModel() {
        return new UserApi();
    }

}
