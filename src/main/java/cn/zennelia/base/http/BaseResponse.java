/*
 * Holds the decoded envelope in public fields, with the paging counts beside them. The accessors
 * only return those fields, and isSuccess compares code with ApiCode.SUCCESS.
 */
package cn.zennelia.base.http;

/**
 * Envelope of every answer: {"code":0,"msg":"ok","data":...}. Written in Java so that Kotlin callers
 * may read isSuccess both as a function and as a property.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
    public int pageIndex;
    public int pageCount;
    public int totalCount;

    public int code() {
        return code;
    }

    public T data() {
        return data;
    }

    public String message() {
        return msg;
    }

    public boolean isSuccess() {
        return code == ApiCode.SUCCESS;
    }
}
