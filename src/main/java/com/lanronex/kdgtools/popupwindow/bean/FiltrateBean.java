/*
 * Plain data for the filter popup: each group carries a display name, a key used in the confirm
 * result, and its options, whose selected flag the popup reads and writes as buttons are toggled.
 */
package com.lanronex.kdgtools.popupwindow.bean;

import java.util.List;

/**
 * 筛选弹窗的一组条件：组名、组标识和可选项
 */
public class FiltrateBean {
    private String typeName;
    private String typeID;
    /**
     * The popup iterates this list when it draws, resets and confirms, with no null check, so it
     * must be set before the bean is shown.
     */
    private List<Children> children;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeID() {
        return typeID;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    /**
     * 一个可选项：id 作为筛选值返回，value 显示在按钮上
     */
    public static class Children {
        private int id;
        private String value;
        /**
         * Live selection state: a toggle writes it and reset clears it, so a choice survives each
         * rebuild of the rows.
         */
        private boolean selected;

        public Children(int id, String value, boolean selected) {
            this.id = id;
            this.value = value;
            this.selected = selected;
        }

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
