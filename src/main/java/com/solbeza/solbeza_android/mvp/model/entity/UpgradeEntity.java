/*
 * Holds resultData as a list of untyped elements, next to a nested UpgradeInfo that carries one
 * updateContent string.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class UpgradeEntity {
    private List<Object> resultData;

    public List<Object> getResultData() {
        return resultData;
    }

    public static class UpgradeInfo {
        private String updateContent;

        public String getUpdateContent() {
            return updateContent;
        }
    }
}
