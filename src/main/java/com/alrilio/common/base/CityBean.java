/*
 * Name and value node whose children list nests further nodes of this type.
 */
package com.alrilio.common.base;

import java.util.List;

public class CityBean {
    public String name;
    public String value;
    public List<CityBean> children;
}
