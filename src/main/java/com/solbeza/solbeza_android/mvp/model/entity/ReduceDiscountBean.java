/*
 * Holds one reduction offer as six String fields with plain accessors, and is Serializable so it
 * can be passed as a serialized object.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;

public final class ReduceDiscountBean implements Serializable {

    /**
     * Each field is null until its setter is called.
     */
    private String reduceId;
    private String reduceName;
    private String reduceMsg;
    /**
     * The usage window bounds are kept as text with no parsing or ordering check, so nothing here
     * ensures useTimeBegin comes before useTimeEnd; callers comparing them must parse first.
     */
    private String useTimeBegin;
    private String useTimeEnd;
    private String reduceDetail;

    public String getReduceId() {
        return reduceId;
    }

    public void setReduceId(String reduceId) {
        this.reduceId = reduceId;
    }

    public String getReduceName() {
        return reduceName;
    }

    public void setReduceName(String reduceName) {
        this.reduceName = reduceName;
    }

    public String getReduceMsg() {
        return reduceMsg;
    }

    public void setReduceMsg(String reduceMsg) {
        this.reduceMsg = reduceMsg;
    }

    public String getUseTimeBegin() {
        return useTimeBegin;
    }

    public void setUseTimeBegin(String useTimeBegin) {
        this.useTimeBegin = useTimeBegin;
    }

    public String getUseTimeEnd() {
        return useTimeEnd;
    }

    public void setUseTimeEnd(String useTimeEnd) {
        this.useTimeEnd = useTimeEnd;
    }

    public String getReduceDetail() {
        return reduceDetail;
    }

    public void setReduceDetail(String reduceDetail) {
        this.reduceDetail = reduceDetail;
    }
}
