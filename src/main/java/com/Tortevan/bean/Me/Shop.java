/*
 * Groups the points-shop goods into three lists: limited-time, virtual and entity. All three sit
 * under one data object. The three item classes add no members to ShopBase.BaseBen; each only
 * gives its list a distinct element type.
 */
package com.Tortevan.bean.Me;

import java.util.List;

/**
 * Points shop sections; an item has the shape of ShopBase.BaseBen.
 */
public class Shop {
    /**
     * Null until set, so reading any of the three lists needs a null check on data first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<LimitTimeBean> limitTime;
        private List<VirtualBean> virtual;
        private List<EntityBean> entity;

        public List<LimitTimeBean> getLimitTime() {
            return limitTime;
        }

        public void setLimitTime(List<LimitTimeBean> limitTime) {
            this.limitTime = limitTime;
        }

        public List<VirtualBean> getVirtual() {
            return virtual;
        }

        public void setVirtual(List<VirtualBean> virtual) {
            this.virtual = virtual;
        }

        public List<EntityBean> getEntity() {
            return entity;
        }

        public void setEntity(List<EntityBean> entity) {
            this.entity = entity;
        }

        /**
         * Adds no members, so a field added to ShopBase.BaseBen appears in all three sections at
         * once.
         */
        public static class LimitTimeBean extends ShopBase.BaseBen {
        }

        public static class VirtualBean extends ShopBase.BaseBen {
        }

        public static class EntityBean extends ShopBase.BaseBen {
        }
    }
}
