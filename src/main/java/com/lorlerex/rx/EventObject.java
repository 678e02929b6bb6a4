package com.lorlerex.rx;

/**
 * Event sent over RxBus: a numeric type and a text payload.
 */
public class EventObject {
    /**
     * The meaning of each type number is agreed between the poster and its listeners.
     */
    private int type;
    private String msg;

    public EventObject(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
