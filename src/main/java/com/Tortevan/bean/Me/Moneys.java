/*
 * Pairs an int id with a long amount; both are 0 until set.
 */
package com.Tortevan.bean.Me;

public class Moneys
{
    private int id;
    private long riches;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getRiches() {
        return riches;
    }

    public void setRiches(long riches) {
        this.riches = riches;
    }
}
