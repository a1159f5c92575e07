/*
 * Declares a public class with no declared fields or methods.
 */
package com.app.lock;

public class DataBindingTriggerClass {
}
