// Stand-in for the Tencent IM SDK's V2TIMGroupAtInfo: an @-mention in a group conversation,
// carried in Intent extras (hence Serializable).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupAtInfo implements Serializable {
    public static final int TIM_AT_ME = 1;
    public static final int TIM_AT_ALL = 2;

    private long seq;
    /**
     * Never set, so always TIM_AT_ME here.
     */
    private int atType = TIM_AT_ME;

    public long getSeq() {
        return seq;
    }

    public int getAtType() {
        return atType;
    }
}
