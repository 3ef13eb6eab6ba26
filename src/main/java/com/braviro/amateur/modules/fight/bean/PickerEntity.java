/*
 * Base for picker choices, each holding a typed value and a display label. The one-argument
 * constructor leaves the label null until a subclass calls setLabel, as ConcedePoints does.
 */
package com.braviro.amateur.modules.fight.bean;

/**
 * Description : Picker通用实体类
 */
public abstract class PickerEntity<T> {

    private T value;
    private String label;

    public PickerEntity(T value) {
        this.value = value;
    }

    public PickerEntity(T value, String label) {
        this.value = value;
        this.label = label;
    }

    public T getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
