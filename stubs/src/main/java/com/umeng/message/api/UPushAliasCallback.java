// Stand-in for UMeng push's UPushAliasCallback: the result of setting or deleting an alias.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
