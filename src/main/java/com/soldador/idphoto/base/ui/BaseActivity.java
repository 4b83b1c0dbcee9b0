/*
 * Base screen that drives setup in a fixed order: bind the layout, then get the ViewModel, then
 * read the intent, then build the views, then load data. The ViewModel class comes from the
 * subclass's type arguments, so a subclass must pass real classes there. getBinding and
 * getViewModel return null until onCreate.
 */
package com.soldador.idphoto.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the screens: binds getLayoutId() as the content view, creates the VM named by the first
 * type argument, then calls handleIntentDatas, initView and initData in that order.
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();
    /**
     * TAG, tag and logTag all hold the same simple class name.
     */
    protected String tag = TAG;
    protected String logTag = TAG;

    protected Context context;
    protected Activity activity;

    private B binding;
    private VM viewModel;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The layout is bound first; the ViewModel is created next, before the three hooks below
        // use it.
        viewModel = obtainViewModel(viewModelClass(getClass()));
        // The intent is read after the VM exists (some screens store it there) and before initView.
        handleIntentDatas(getIntent());
        initView();
        initData();
    }

    /**
     * The class of the first type argument given to BaseActivity or BaseFragment.
     */
    @SuppressWarnings("unchecked")
    static <T> Class<T> viewModelClass(Class<?> cls) {
        // Walks up to the nearest superclass declared with type arguments. For Main extends
        // BaseActivity<MainVM, MainB> the first step already matches.
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
        }
        // Takes the first type argument of that nearest superclass. A generic class placed in
        // between gets its own first argument used instead.
        return (Class<T>) ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public <T extends ViewModel> T obtainViewModel(Class<T> cls) {
        // Scoped to this activity, so the same ViewModel is returned again after a configuration
        // change.
        return new ViewModelProvider(this).get(cls);
    }

    protected void handleIntentDatas(Intent intent) {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }
}
