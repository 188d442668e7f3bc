/*
 * Shows a news list for the url argument. onCreateView creates the presenter, builds the list
 * view, registers on RxBus and starts a background load that fills the list later. The fragment
 * unregisters when its view is destroyed.
 */
package com.evnedor.wxhn.newslist.newslistfragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.elrotor.mobile.base.rxbus.RxBus;

public class NewsListFragment extends Fragment {
    protected NewsListView listView;
    protected NewsListPresenter presenter;

    /**
     * Subclasses may override this to build a list set up differently, but it must assign
     * listView, which onCreateView returns and the presenter fills.
     */
    public void setupList() {
        listView = new NewsListView(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments holding a url are required; without arguments, getArguments returns null.
        presenter = new NewsListPresenter(this, getArguments().getString("url"));
        setupList();
        // Registering is what lets RxBus reach methods marked with Subscribe in subclasses; this
        // class declares none itself.
        RxBus.getDefault().register(this);
        presenter.loadData(false);
        return listView;
    }

    @Override
    public void onDestroyView() {
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
