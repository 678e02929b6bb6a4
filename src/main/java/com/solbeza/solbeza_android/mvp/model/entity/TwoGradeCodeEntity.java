package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class TwoGradeCodeEntity {
    private List<ChildenBeanX> childen;

    public List<ChildenBeanX> getChilden() {
        return childen;
    }

    public static class ChildenBeanX {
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
