/*
 * Holds integer ids for the bindable names _all, grandPermission and setting.
 */
package com.app.lock;

public class BR {
  public static final int _all = 0;

  public static final int grandPermission = 1;

  public static final int setting = 2;
}
