/*
 * Holds a three-level code tree under a content string: each ChildenBeanXX holds ChildenBeanX
 * entries, which hold ChildenBean leaves. Every level is keyed by dictCode and labelled by
 * dictName. The top level feeds a wheel picker through IPickerViewData. All three nested levels
 * are Serializable, so a top-level entry can be serialized together with its whole subtree.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import com.lorlerex.view.wheelview.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class ThreeGradeCodeEntity {
    private String content;
    private List<ChildenBeanXX> childen;

    public String getContent() {
        return content;
    }

    public List<ChildenBeanXX> getChilden() {
        return childen;
    }

    /**
     * This is the level the picker sees, and its dictName doubles as the picker label, so
     * setDictName also changes the text the picker shows.
     */
    public static class ChildenBeanXX implements Serializable, IPickerViewData {
        private String dictCode;
        private String dictName;
        private List<ChildenBeanX> childen;

        @Override
        public String getPickerViewText() {
            return dictName;
        }

        public String getDictCode() {
            return dictCode;
        }

        public void setDictCode(String dictCode) {
            this.dictCode = dictCode;
        }

        public String getDictName() {
            return dictName;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public List<ChildenBeanX> getChilden() {
            return childen;
        }

        /**
         * The middle level must stay Serializable; otherwise serializing a ChildenBeanXX that
         * holds it fails with NotSerializableException.
         */
        public static class ChildenBeanX implements Serializable {
            private String dictCode;
            private String dictName;
            private List<ChildenBean> childen;

            public String getDictCode() {
                return dictCode;
            }

            public String getDictName() {
                return dictName;
            }

            public List<ChildenBean> getChilden() {
                return childen;
            }

            /**
             * The leaf level carries an extra content string, and only its dictName can be changed
             * after construction.
             */
            public static class ChildenBean implements Serializable {
                private String dictCode;
                private String dictName;
                private String content;

                public String getDictCode() {
                    return dictCode;
                }

                public String getDictName() {
                    return dictName;
                }

                public void setDictName(String dictName) {
                    this.dictName = dictName;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
