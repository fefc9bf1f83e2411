/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.britevan.util.utils.aop;

public class SingleClickAspect {
}
