/*
 * Keeps two separate task lists, daily and newcomer, each typed by its own empty subclass of
 * ComerBean.
 */
package com.Tortevan.bean.Me;

import java.util.List;

/**
 * Daily tasks and newcomer tasks; each task has the shape of ComerBean.
 */
public class Integralmission {
    private List<DailyBean> daily;
    private List<NewcomerBean> newcomer;

    public List<DailyBean> getDaily() {
        return daily;
    }

    public void setDaily(List<DailyBean> daily) {
        this.daily = daily;
    }

    public List<NewcomerBean> getNewcomer() {
        return newcomer;
    }

    public void setNewcomer(List<NewcomerBean> newcomer) {
        this.newcomer = newcomer;
    }

    /**
     * Adds nothing to ComerBean, yet a List<DailyBean> is not a List<ComerBean> in Java, so its
     * elements must be copied into such a list.
     */
    public static class DailyBean extends ComerBean {
    }

    public static class NewcomerBean extends ComerBean {
    }
}
