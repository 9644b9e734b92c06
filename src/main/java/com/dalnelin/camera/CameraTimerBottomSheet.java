/*
 * A bottom sheet that builds no layout of its own: initializeView only makes the background
 * transparent and returns null. Once the view exists, it looks up the camera view model scoped to
 * the activity through the injected factory, so injection must happen before onViewCreated runs.
 */
package com.dalnelin.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseBottomSheet;

import javax.inject.Inject;

public class CameraTimerBottomSheet extends BaseBottomSheet
{
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    NeeoCameraViewModel viewModel;
    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        initialize();
        return null;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        setViewModel();
    }
    
    @Override
    protected void setViewModel()
    {
        // Scoping to the activity gives this sheet the same view model instance that other
        // fragments of that activity get for this class.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(NeeoCameraViewModel.class);
    }
    
    
    @Override
    protected void initialize()
    {
        setTransparentBg();
    }
    
    
}
