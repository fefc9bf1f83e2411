package com.britevan.base.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cyvolia.base.BR;

import java.lang.reflect.ParameterizedType;

/**
 * A room component built on a binding layout and a view model (the second type argument), the
 * view model held by the room screen and set as the binding's viewModel.
 */
public abstract class BaseMVVMViewHolder<V extends ViewDataBinding, VM extends AndroidViewModel> extends BaseViewHolder {

    protected V binding;
    protected VM viewModel;

    public BaseMVVMViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), mParentView, false);
        Class<VM> modelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        viewModel = new ViewModelProvider((ViewModelStoreOwner) mContext,
                ViewModelProvider.AndroidViewModelFactory.getInstance(((Activity) mContext).getApplication()))
                .get(getClass().getName(), modelClass);
        binding.setVariable(BR.viewModel, viewModel);
        return binding.getRoot();
    }
}
