/*
 * Holds a two-level code tree: ChildenBeanX entries each hold ChildenBean children, and both
 * levels are keyed by dictCode with a dictName label. Only the first level implements
 * IPickerViewData. Unlike the three-level tree, neither level is Serializable.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import com.lorlerex.view.wheelview.interfaces.IPickerViewData;

import java.util.List;

public class TwoGradeCodeEntity {
    private List<ChildenBeanX> childen;

    public List<ChildenBeanX> getChilden() {
        return childen;
    }

    /**
     * Picker rows read dictName through getPickerViewText, so a null dictName gives a null label.
     */
    public static class ChildenBeanX implements IPickerViewData {
        private String dictCode;
        private String dictName;
        private List<ChildenBean> childen;

        @Override
        public String getPickerViewText() {
            return dictName;
        }

        public String getDictCode() {
            return dictCode;
        }

        public String getDictName() {
            return dictName;
        }

        public List<ChildenBean> getChilden() {
            return childen;
        }

        public static class ChildenBean {
            private String dictCode;
            private String dictName;

            public String getDictCode() {
                return dictCode;
            }

            public String getDictName() {
                return dictName;
            }
        }
    }
}
