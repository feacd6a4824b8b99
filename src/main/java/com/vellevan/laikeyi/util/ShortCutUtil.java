/*
 * An empty class with no fields or methods.
 */
package com.vellevan.laikeyi.util;

public class ShortCutUtil {
}
