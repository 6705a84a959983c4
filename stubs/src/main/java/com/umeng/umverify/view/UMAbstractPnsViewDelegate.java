// Stand-in for UMeng one-key login's UMAbstractPnsViewDelegate: the app's part of a custom view on
// the authorization page; findViewById looks inside that view.
package com.umeng.umverify.view;

import android.content.Context;
import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
