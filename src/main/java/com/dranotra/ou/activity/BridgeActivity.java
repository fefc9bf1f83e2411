/*
 * Launcher-style activity that adds nothing to BaseLauncherActivity.
 */
package com.dranotra.ou.activity;

public class BridgeActivity  extends BaseLauncherActivity {
}
