/*
 * Adds a typed payload to the reply envelope. The payload is a separate field, so it can be null
 * even when isOk returns true.
 */
package com.solbeza.student.model.bean;

public class ResponseResultBean<T> extends ResponseBean {
    private T resultData;

    public T getResultData() {
        return resultData;
    }

    public void setResultData(T resultData) {
        this.resultData = resultData;
    }
}
