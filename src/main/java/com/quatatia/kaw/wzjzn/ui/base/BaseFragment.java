package com.quatatia.kaw.wzjzn.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the tab fragments: once the view exists, runs initAttrs, initViews and loadData in turn.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * This runs every time a view is made. loadData therefore runs again whenever the view is
     * rebuilt, and initViews gets the saved state.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAttrs();
        initViews(savedInstanceState);
        loadData();
    }

    public abstract void initAttrs();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void loadData();
}
