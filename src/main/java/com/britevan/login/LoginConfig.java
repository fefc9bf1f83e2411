/*
 * Holds the fragment classes for the required-info step as public non-final statics, so other code
 * can swap them.
 */
package com.britevan.login;

import com.britevan.login.fragment.NewRequiredInfoFragment;
import com.britevan.login.fragment.RequiredInfoFragment;

public class LoginConfig {

    public static Class REQUIRED_FRAGMENT_COMPONENT = RequiredInfoFragment.class;  //设置完善信息模式
    public static Class REQUIRED_FRAGMENT_NEW_COMPONENT = NewRequiredInfoFragment.class;  //设置完善信息模式

}
