package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class SchoolEntity {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String camId;
        private String campusName;
        private String disId;

        public String getCamId() {
            return camId;
        }

        public String getCampusName() {
            return campusName;
        }

        public String getDisId() {
            return disId;
        }
    }
}
