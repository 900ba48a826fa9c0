/*
 * Empty class in the alipay package, with no fields or methods.
 */
package com.Tortevan.alipay;

public class Demo {
}
