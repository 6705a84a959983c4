// Stand-in for the Tencent IM SDK's V2TIMAdvancedMsgListener: told of each message that arrives for
// the logged-in user. Called on the main thread.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    /**
     * Lacks the SDK's revoke and receipt callbacks.
     */
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
