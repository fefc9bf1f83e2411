/*
 * Empty class that only carries the @BindingBuildInfo annotation for data binding.
 */
package com.dranotra.ou;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {

}
