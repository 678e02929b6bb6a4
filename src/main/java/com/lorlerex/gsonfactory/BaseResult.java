/*
 * Generic wrapper for an answer. code is a string, and success is carried separately by the
 * boolean result.
 */
package com.lorlerex.gsonfactory;

/**
 * Envelope of every server answer: code, msg, the result flag and the payload resultData.
 */
public class BaseResult<T> {
    private String code;
    private String msg;
    private boolean result;
    private T resultData;

    public BaseResult(String code, String msg, boolean result, T resultData) {
        this.code = code;
        this.msg = msg;
        this.result = result;
        this.resultData = resultData;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * getResult, isResult and isOk all return the same flag, so callers may use any of them.
     */
    public boolean getResult() {
        return result;
    }

    public boolean isResult() {
        return result;
    }

    public boolean isOk() {
        return result;
    }

    public T getResultData() {
        return resultData;
    }

    /**
     * Replaces only the payload; code, msg and result stay as they were.
     */
    public void setResultData(T resultData) {
        this.resultData = resultData;
    }

    @Override
    public String toString() {
        // The payload is shown through its own toString.
        return "BaseResult{code='" + code + "', msg='" + msg + "', result=" + result + ", resultData=" + resultData + '}';
    }
}
