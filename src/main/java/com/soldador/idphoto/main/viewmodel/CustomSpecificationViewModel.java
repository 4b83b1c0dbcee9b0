/*
 * Builds the size specification for a user-defined photo size. The dimensions come from a lazily
 * created CustomSpecificationInfo held by the view model. Background colours are taken from the
 * first preset size that has any, and otherwise from the cached global colour list. The static
 * buildConfig can also be called directly with any info object.
 */
package com.soldador.idphoto.main.viewmodel;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.CustomSpecificationInfo;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.entity.SpecificationConfigGroup;

import java.util.List;

import app.util.ListUtils;

import app.cache.AppCache;

import base.BaseApi;

/**
 * <pre>
 *     desc   : 自定义尺寸的 ViewModel 。
 * </pre>
 */
public class CustomSpecificationViewModel extends BaseViewModel<BaseApi> {


    /**
     * Only getCustomInfo creates this object, and getSpecificationConfig passes it straight to
     * buildConfig, which reads its fields, so getCustomInfo must run first.
     */
    private CustomSpecificationInfo customInfo;

    @Override
    protected BaseApi createApi() {
        return null;
    }

    /**
     * 获取自定义尺寸的规格信息。
     */
    public SpecificationConfig getSpecificationConfig() {
        return buildConfig(customInfo);
    }

    /**
     * 根据自定义的尺寸信息，构建 SpecificationConfig 对象。
     */
    public static SpecificationConfig buildConfig(CustomSpecificationInfo customInfo) {
        SpecificationConfig config = new SpecificationConfig("自定义尺寸");
        // Each dimension is rounded to the nearest integer before the two are joined with "*",
        // e.g. a pixel size of 295.6 by 413.2 becomes the string "296*413".
        int pxWidth = Math.round(customInfo.getPxWidth());
        int pxHeight = Math.round(customInfo.getPxHeight());
        int mmWidth = Math.round(customInfo.getMmWidth());
        int mmHeight = Math.round(customInfo.getMmHeight());
        config.setPx(pxWidth + "*" + pxHeight);
        config.setMm(mmWidth + "*" + mmHeight);
        config.setColor(getColorList());
        return config;
    }

    /**
     * 获取自定义的背景颜色列表，优先获取基础尺寸处的背景颜色列表，若没有，则获取全局的背景颜色配置。
     */
    private static List<PhotoBgColorInfo> getColorList() {
        // The preset colours are used whenever that list is non-empty; otherwise the cached
        // default colours are returned unchanged.
        List<PhotoBgColorInfo> colors = findDefaultColors();
        if (!ListUtils.isEmpty(colors)) {
            return colors;
        }
        return AppCache.getDefaultColors();
    }

    /**
     * 获取基础尺寸列表中的背景颜色列表（获取首个非空的颜色列表）。
     */
    private static List<PhotoBgColorInfo> findDefaultColors() {
        List<SpecificationConfigGroup> groupList = AppCache.getSpecificationGroups();
        if (groupList == null || groupList.isEmpty()) {
            return null;
        }
        // Groups and their configs are scanned in cache order and empty lists are skipped, so the
        // result belongs to the first size in the first group that has any colours.
        for (SpecificationConfigGroup group : groupList) {
            if (ListUtils.isEmpty(group.getList())) {
                continue;
            }
            for (SpecificationConfig config : group.getList()) {
                if (ListUtils.isEmpty(config.getColor())) {
                    continue;
                }
                return config.getColor();
            }
        }
        return null;
    }

    public CustomSpecificationInfo getCustomInfo() {
        if (customInfo == null) {
            customInfo = new CustomSpecificationInfo();
        }
        return customInfo;
    }

}
