/*
 * It has a single method, so constructor references such as SpecHeaderViewHolder::new or lambdas
 * can be registered.
 */
package app.base;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Makes the holder for one view type of a MultiItemAdapter.
 */
public interface ViewHolderFactory {
    BaseViewHolder<? extends ViewDataBinding> createViewHolder(ViewGroup parent);
}
