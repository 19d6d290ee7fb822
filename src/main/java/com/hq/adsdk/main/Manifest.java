/*
 * Keeps one custom permission name as a constant for the package.
 */
package com.hq.adsdk.main;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.hq.adsdk.main.permission.JPUSH_MESSAGE";
  }
}
