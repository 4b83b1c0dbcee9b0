/*
 * Holds the size the user picked on the home screen so that other code can read it back; setting a
 * size also logs the choice.
 */
package com.soldador.idphoto.main.viewmodel;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.SpecificationConfig;

import app.api.SpecificationRepository;

import app.common.Logger;

/**
 * <pre>
 *     desc   : 首页的ViewModel。
 * </pre>
 */
public class HomeViewModel extends BaseViewModel<SpecificationRepository> {


    private static final String TAG = SpecificationsChoiceViewModel.class.getSimpleName();

    /**
     * 当前选择的尺寸。
     */
    private SpecificationConfig selectedSpecification;


    @Override
    protected SpecificationRepository createApi() {
        return new SpecificationRepository();
    }

    public SpecificationConfig getSelectedSpecification() {
        return selectedSpecification;
    }

    /**
     * <pre>
     *     desc   : 设置当前选择的尺寸。
     * </pre>
     */
    public void setSelectedSpecification(SpecificationConfig selectedSpecification) {
        this.selectedSpecification = selectedSpecification;
        // The log line relies on the config's toString for its description.
        Logger.info(TAG, "setSelectedSpecification(selectedSpecification), 选择的尺寸：" + selectedSpecification);
    }
}
