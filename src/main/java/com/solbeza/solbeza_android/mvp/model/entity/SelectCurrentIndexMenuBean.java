/*
 * Bundles the index-page menu: one discount menu entry and a list of channel menu entries. Each is
 * a static nested bean holding icon URLs, font colours or a sort value, plus loosely typed id,
 * type, remark and availability fields. The outer class only stores and returns these two
 * references. Nothing here sorts channel entries by sort or picks between the default and active
 * URL or colour; it holds both states as given.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

/**
 * Both fields are null on a new instance, so results of getDiscountIndexMenu and
 * getChannelIndexMenu need a null check before use.
 */
public class SelectCurrentIndexMenuBean {
    /**
     * Field names begin with a capital letter, so reflection over fields sees DiscountIndexMenu
     * and ChannelIndexMenu, while the getters expose the properties as discountIndexMenu and
     * channelIndexMenu.
     */
    private DiscountIndexMenuBean DiscountIndexMenu;

    public DiscountIndexMenuBean getDiscountIndexMenu() {
        return DiscountIndexMenu;
    }

    public void setDiscountIndexMenu(DiscountIndexMenuBean DiscountIndexMenu) {
        this.DiscountIndexMenu = DiscountIndexMenu;
    }

    private List<ChannelIndexMenuBean> ChannelIndexMenu;

    /**
     * Returns the stored list itself; changes made through it are shared with this object.
     */
    public List<ChannelIndexMenuBean> getChannelIndexMenu() {
        return ChannelIndexMenu;
    }

    public void setChannelIndexMenu(List<ChannelIndexMenuBean> ChannelIndexMenu) {
        this.ChannelIndexMenu = ChannelIndexMenu;
    }

    public static class DiscountIndexMenuBean {
        /**
         * id : null
         * menuType : null
         * remark : null
         * available : null
         * defaultFontColor : #b9b9b9
         * activeFontColor : #ff0000
         */

        private Object id;
        /**
         * id, menuType, remark and available are declared Object, so any value type is held and a
         * caller must test and cast before use; null is an ordinary value here.
         */
        private Object menuType;
        private Object remark;
        private Object available;
        /**
         * The default and active URL and font-colour pairs are both kept; this bean does not
         * decide which state is shown.
         */
        private String defaultUrl;
        private String activeUrl;
        private String defaultFontColor;
        private String activeFontColor;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getMenuType() {
            return menuType;
        }

        public void setMenuType(Object menuType) {
            this.menuType = menuType;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getAvailable() {
            return available;
        }

        public void setAvailable(Object available) {
            this.available = available;
        }

        public String getDefaultUrl() {
            return defaultUrl;
        }

        public void setDefaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
        }

        public String getActiveUrl() {
            return activeUrl;
        }

        public void setActiveUrl(String activeUrl) {
            this.activeUrl = activeUrl;
        }

        public String getDefaultFontColor() {
            return defaultFontColor;
        }

        public void setDefaultFontColor(String defaultFontColor) {
            this.defaultFontColor = defaultFontColor;
        }

        public String getActiveFontColor() {
            return activeFontColor;
        }

        public void setActiveFontColor(String activeFontColor) {
            this.activeFontColor = activeFontColor;
        }
    }

    public static class ChannelIndexMenuBean {
        /**
         * id : null
         * menuType : null
         * remark : null
         * available : null
         * sort : 1
         */

        private Object id;
        private Object menuType;
        private Object remark;
        /**
         * Boxed Boolean initialised to false, so getAvailable returns false, not null, on a new
         * entry, and the primitive-typed setter can never store null.
         */
        private Boolean available = false;
        private String url;
        /**
         * Primitive int, so an entry whose sort was never set reads 0.
         */
        private int sort;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getMenuType() {
            return menuType;
        }

        public void setMenuType(Object menuType) {
            this.menuType = menuType;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Boolean getAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
