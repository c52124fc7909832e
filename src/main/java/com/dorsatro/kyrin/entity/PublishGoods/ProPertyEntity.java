/*
 * Describes one configurable goods property: its id, its display name and the values that can be
 * chosen for it, each value carried as a text plus its own id.
 */
package com.dorsatro.kyrin.entity.PublishGoods;

import java.io.Serializable;
import java.util.List;

/**
 * 商品属性
 */
public class ProPertyEntity implements Serializable {

    private int id;
    private String configName;
    private List<ConfigValueListBean> configValueList;

    public int getId() {
        return id;
    }

    public String getConfigName() {
        return configName;
    }

    public List<ConfigValueListBean> getConfigValueList() {
        return configValueList;
    }

    /**
     * This is one selectable value of the property. It has no setters, so its text and id stay as
     * loaded.
     */
    public static class ConfigValueListBean implements Serializable {

        private String configValue;
        private int configValueId;

        public String getConfigValue() {
            return configValue;
        }

        public int getConfigValueId() {
            return configValueId;
        }
    }
}
