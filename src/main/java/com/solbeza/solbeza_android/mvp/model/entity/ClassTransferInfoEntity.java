/*
 * Holds the result of checking a planned course transfer, a count of sessions and a double value,
 * both of which are zero until set.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class ClassTransferInfoEntity {
    /**
     * 转出课次数
     */
    private int transferNum;
    /**
     * 转出课金额！！
     */
    private double transferIndex;

    public int getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(int transferNum) {
        this.transferNum = transferNum;
    }

    public double getTransferIndex() {
        return transferIndex;
    }

    public void setTransferIndex(double transferIndex) {
        this.transferIndex = transferIndex;
    }
}
