/*
 * The shared reply envelope with a result flag, a code and a message. result is a boxed Boolean,
 * so a missing field stays null, and isOk turns that three-state value into a plain yes or no.
 */
package com.solbeza.student.model.bean;

public class ResponseBean {
    /**
     * Can be true, false or null. Callers that need a decision should use isOk, not unbox this
     * value.
     */
    private Boolean result;
    private String code;
    private String msg;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    /**
     * A null result counts as not ok; only an explicit true passes.
     */
    public boolean isOk() {
        return Boolean.TRUE.equals(result);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
