/*
 * Wires a data-binding layout and a fragment-scoped view model into every subclass. onAttach
 * stores the context and host activity, onCreateView inflates the layout and fetches the VM, and
 * onViewCreated then runs initView followed by initData. Until onCreateView has run, getBinding
 * and getViewModel return null.
 */
package com.soldador.idphoto.base.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;

/**
 * Base of the tabs and the camera page: inflates getLayoutId(), creates the VM named by the first
 * type argument, and calls initView (observers) then initData once the view exists, so both have
 * run before onActivityCreated reaches the subclass.
 */
public abstract class BaseFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment {
    protected String tag = getClass().getSimpleName();

    /**
     * Both stay null until onAttach runs; activity is whatever getActivity returns at that moment.
     */
    protected Context context;
    protected Activity activity;

    private B binding;
    private VM viewModel;

    /**
     * The layout must be a data-binding layout, since DataBindingUtil.inflate is what builds B
     * from it.
     */
    protected abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The provider is scoped to this fragment, so after a configuration change the same VM
        // instance comes back until the fragment is finally destroyed.
        viewModel = obtainViewModel(BaseActivity.viewModelClass(getClass()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Each call builds a provider on this fragment's own store, so repeated calls with one class
     * return one shared instance.
     */
    public <T extends ViewModel> T obtainViewModel(Class<T> cls) {
        return new ViewModelProvider(this).get(cls);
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
