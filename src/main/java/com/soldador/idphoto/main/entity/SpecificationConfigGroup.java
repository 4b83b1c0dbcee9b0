/*
 * Named group of specifications; getList returns the stored list itself, which may be null.
 */
package com.soldador.idphoto.main.entity;

import java.util.List;

/**
 * 规格分组：分组名和其下的规格。
 */
public class SpecificationConfigGroup {
    private String name;
    private List<SpecificationConfig> list;

    public String getName() {
        return name;
    }

    public List<SpecificationConfig> getList() {
        return list;
    }
}
