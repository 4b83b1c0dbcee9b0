/*
 * Data binding mapper for the common module's two layouts. It turns a layout id into its binding,
 * checks the root view's tag, and maps tags back to ids. It returns null or 0 for any other layout
 * so the lookup can move on to other mappers.
 */
package com.cyh.module_common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import databinding.ManualAuthDialogBindingImpl;
import databinding.PermissionTipsBindingImpl;
import res.LayoutResources;

/**
 * Binds the common module's layouts: the manual-authorisation dialog and the permission tips. Other
 * layouts are left to the other mappers (null / 0).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Ids of other layouts return null here before the tag is read.
        String name = nameOf(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        // For common_dialog_manual_auth the root's tag must be exactly
        // "layout/common_dialog_manual_auth_0"; any other tag, null included, throws.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == LayoutResources.common_dialog_manual_auth) {
            return new ManualAuthDialogBindingImpl(component, view);
        }
        // nameOf has already admitted only the two ids, so any id that is not the manual-auth one
        // is the permission-tips layout.
        return new PermissionTipsBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Neither layout has a multi-view root, so there is nothing to bind here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/common_dialog_manual_auth_0".equals(tag)) {
            return LayoutResources.common_dialog_manual_auth;
        }
        if ("layout/common_layout_permission_tips_0".equals(tag)) {
            return LayoutResources.common_layout_permission_tips;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name, "_all".
        return id == 0 ? "_all" : null;
    }

    private static String nameOf(int layoutId) {
        if (layoutId == LayoutResources.common_dialog_manual_auth) {
            return "common_dialog_manual_auth";
        }
        if (layoutId == LayoutResources.common_layout_permission_tips) {
            return "common_layout_permission_tips";
        }
        return null;
    }
}
