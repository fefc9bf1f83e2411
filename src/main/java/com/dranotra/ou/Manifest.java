/*
 * Constant holder for custom permission name strings, so callers can refer to them through
 * Manifest.permission fields instead of repeating the literal text.
 */
package com.dranotra.ou;

public final class Manifest {
  /**
   * Custom permission names, each prefixed with the application ID com.cyvolia.ou.
   */
  public static final class permission {
    /**
     * Android compares permission names as exact strings, so each value must match its declaration
     * character for character.
     */
    public static final String JPUSH_MESSAGE = "com.cyvolia.ou.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.cyvolia.ou.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.cyvolia.ou.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.cyvolia.ou.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.cyvolia.ou.permission.PUSH_WRITE_PROVIDER";
  }
}
