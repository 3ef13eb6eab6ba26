/*
 * Holds one menu entry: display text, payload value, an optional tag and a selected flag that
 * DropDownAdapter reads and flips to track the single selection.
 */
package com.braviro.amateur.view.dropdownmenu;

/**
 * 描述:菜单项
 */
public class DropDownItem<E> {
    private final E value;
    private final String tag;
    private String text;
    private boolean selected;
    /**
     * Size in sp that grid rows use when the adapter's own textSize is not positive.
     */
    private int textSize = 14;

    public DropDownItem(String tag, String text, E value) {
        this.tag = tag;
        this.text = text;
        this.value = value;
    }

    /**
     * Leaves the tag null.
     */
    public DropDownItem(String text, E value) {
        this(null, text, value);
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public E getValue() {
        return value;
    }
}
