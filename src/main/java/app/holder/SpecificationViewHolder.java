/*
 * A size row for SpecificationAdapter; it keeps all of SpecItemViewHolder's binding and tap
 * behaviour unchanged.
 */
package app.holder;

import android.view.ViewGroup;

import app.callback.OnSpecificationSelectListener;

/**
 * A size row of app.adapter.SpecificationAdapter, drawn like the home list's sizes.
 */
public class SpecificationViewHolder extends SpecItemViewHolder {

    public SpecificationViewHolder(ViewGroup parent, OnSpecificationSelectListener listener) {
        super(parent, listener);
    }
}
