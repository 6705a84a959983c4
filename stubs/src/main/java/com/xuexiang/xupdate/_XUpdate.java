// Stand-in for XUpdate's _XUpdate: the global settings XUpdate.init stored (HTTP service, context).
package com.xuexiang.xupdate;

import android.content.Context;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public final class _XUpdate {
    private _XUpdate() {
    }

    public static IUpdateHttpService getIUpdateHttpService() {
        return XUpdate.get().updateHttpService;
    }

    public static Context getContext() {
        return XUpdate.get().context;
    }
}
