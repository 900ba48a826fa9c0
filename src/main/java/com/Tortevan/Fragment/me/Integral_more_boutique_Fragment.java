/*
 * Reuses the coupon list fragment for another shop section by overriding only shopType and title,
 * so every page request asks for section 2 instead of 1.
 */
package com.Tortevan.Fragment.me;

import android.os.Bundle;

/**
 * 更多品质精选: the same list as Integral_more_coupon_Fragment for the 精品专区 section
 * (shop_type 2).
 */
public class Integral_more_boutique_Fragment extends Integral_more_coupon_Fragment {

    /**
     * Redeclared because a static factory is not inherited polymorphically; the parent's would
     * build a coupon fragment.
     */
    public static Integral_more_boutique_Fragment getInstance(String param1, String param2) {
        Integral_more_boutique_Fragment fragment = new Integral_more_boutique_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int shopType() {
        return 2;
    }

    @Override
    protected String title() {
        return "精品专区";
    }
}
