/*
 * Inflates the layout id that a subclass returns into a binding. It then builds the view model
 * through the application factory, using the class's second generic argument. Finally it calls
 * initData once the view exists.
 */
package com.britevan.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the fragments built on a binding layout and a view model (the second type argument).
 */
public abstract class BaseMVVMFragment<V extends ViewDataBinding, VM extends AndroidViewModel> extends Fragment {

    protected V binding;
    protected VM viewModel;
    protected boolean isShowed;

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void initData() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        // This reads the type arguments of the direct superclass. It works only when the concrete
        // fragment extends this class directly with concrete type arguments.
        Class<VM> modelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // The model is scoped to this fragment, so it survives configuration changes but is not
        // shared with the activity.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(modelClass);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs after onCreateView has returned the binding root, so it can use both
        // binding and viewModel.
        initData();
    }

    public void setShowed(boolean showed) {
        isShowed = showed;
    }
}
