/*
 * Models a fixed three-level tree of dictionary entries. The root holds ChildenBeanXX nodes, each
 * ChildenBeanXX holds ChildenBeanX nodes, and each ChildenBeanX holds leaf ChildenBean nodes.
 * Every level carries a dictCode and a dictName, and only the leaves add a content string. No
 * setters exist, so instances are only read.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class AllGradeEntity {
    private List<ChildenBeanXX> childen;

    public List<ChildenBeanXX> getChilden() {
        return childen;
    }

    public static class ChildenBeanXX {
        private String dictCode;
        private String dictName;
        private List<ChildenBeanX> childen;

        public String getDictCode() {
            return dictCode;
        }

        public String getDictName() {
            return dictName;
        }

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

            /**
             * Leaf level: it has no childen list, so a walk over the tree ends here, three steps
             * below the root.
             */
            public static class ChildenBean {
                private String dictCode;
                private String dictName;
                private String content;

                public String getDictCode() {
                    return dictCode;
                }

                public String getDictName() {
                    return dictName;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
