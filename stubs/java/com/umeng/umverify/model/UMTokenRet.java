// Stand-in for Umeng verify (com.umeng.umverify.model): a token result, parsed from its JSON.
package com.umeng.umverify.model;

public class UMTokenRet {

    private String code;
    private String token;

    public UMTokenRet() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
