// Stand-in for TUIKit's TUIChat constants: the version number written into custom message JSON.
package com.tencent.qcloud.tuikit.tuichat;

public class TUIChatConstants {
    public static final int version = 4;
}
