// Stand-in for the maker's framework class HBResultData: a backend reply {code, msg, data}.
package com.simplelife.cnframework.request;

public class HBResultData {
    public int code;
    public String msg = "";
    public String data = "";

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public String getData() { return data; }
}
