/*
 * Divides two doubles, returning 0.0 instead of infinity or NaN for a zero total; 1/4 gives 0.25.
 */
package com.Tortevan.utils;

public class Operation {

    public final static Double division(double idenone, double totle) {

        Double percent = 0.0;
        if (totle != 0) {
            percent = idenone / totle;
        } else {
            percent = 0.0;
        }
        return percent;
    }


}
