/*
 * Models a two-level tree of code and name pairs. The root's list holds ChildenBeanX nodes, and
 * each of those holds leaf ChildenBean nodes with no further children. Lists are typed as
 * ArrayList rather than List, so callers receive the concrete type.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.ArrayList;

public class AreaAcrossTheCountryEntity {
    private ArrayList<ChildenBeanX> childen;

    public ArrayList<ChildenBeanX> getChilden() {
        return childen;
    }

    public static class ChildenBeanX {
        private String dictCode;
        private String dictName;
        private ArrayList<ChildenBean> childen;

        public String getDictCode() {
            return dictCode;
        }

        public String getDictName() {
            return dictName;
        }

        public ArrayList<ChildenBean> getChilden() {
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
