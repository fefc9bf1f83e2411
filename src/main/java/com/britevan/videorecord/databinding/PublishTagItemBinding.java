/*
 * Abstract data-binding base for a tag list item built from the publish_tag_item layout. It
 * exposes the typeLable text view and holds the bean and callback variables, whose setters the
 * concrete subclass implements. The static bind and inflate overloads that take no component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads then cast
 * the result of the framework's bind or inflateInternal call.
 */
package com.britevan.videorecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.AppHotSort;
import com.britevan.videorecord.R;

import com.britevan.base.listener.OnBeanCallback;

public abstract class PublishTagItemBinding extends ViewDataBinding {

	protected PublishTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView typeLable) {
		super(_bindingComponent, _root, _localFieldCount);
        this.typeLable = typeLable;
    }

    public final TextView typeLable;

    // bean
    protected AppHotSort mBean;
    // callback
    protected OnBeanCallback mCallback;

	public abstract void setBean(AppHotSort bean);

    public AppHotSort getBean() {
		return mBean;
	}

	public abstract void setCallback(OnBeanCallback callback);

    public OnBeanCallback getCallback() {
		return mCallback;
	}

@Deprecated
    public static PublishTagItemBinding bind(View view, Object bindingComponent) {
    // The cast holds only when the framework maps the layout id publish_tag_item to a subclass of
    // this binding, since it picks the concrete class from that id.
    return (PublishTagItemBinding)bind(bindingComponent, view, R.layout.publish_tag_item);
}
          public static PublishTagItemBinding bind(View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
    public static PublishTagItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (PublishTagItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.publish_tag_item, root, attachToRoot, bindingComponent);
}
          public static PublishTagItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
    public static PublishTagItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent is passed, so the inflated root comes back unattached and attachToRoot is fixed to
    // false.
    return (PublishTagItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.publish_tag_item, null, false, bindingComponent);
}
          public static PublishTagItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater,  DataBindingUtil.getDefaultComponent());
  }
}
