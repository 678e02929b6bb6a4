/*
 * Campus list whose rows serve as picker items: each RowsBean implements IPickerViewData and
 * supplies the campus name as its picker text.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import com.lorlerex.view.wheelview.interfaces.IPickerViewData;

import java.util.List;

public class SchoolEntity {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements IPickerViewData {
        private String camId;
        private String campusName;
        private String disId;

        /**
         * The picker label is campusName itself, so a null campusName gives a null label.
         */
        @Override
        public String getPickerViewText() {
            return campusName;
        }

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
