/*
 * Holds two counters as longs. Userinfo.InfoBean has fields with the same names typed as int, so
 * moving values there needs a narrowing cast.
 */
package com.Tortevan.bean.Me;

public class Integral
{
    private long integral_count;
    private long cumulative_sign_in;

    public long getIntegral_count() {
        return integral_count;
    }

    public void setIntegral_count(long integral_count) {
        this.integral_count = integral_count;
    }

    public long getCumulative_sign_in() {
        return cumulative_sign_in;
    }

    public void setCumulative_sign_in(long cumulative_sign_in) {
        this.cumulative_sign_in = cumulative_sign_in;
    }
}
