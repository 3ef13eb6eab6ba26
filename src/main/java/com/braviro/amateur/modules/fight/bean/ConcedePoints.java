/*
 * Builds the fixed handicap choices: four Float point values, each labelled for the picker.
 */
package com.braviro.amateur.modules.fight.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 赛制规则实体类
 */
public class ConcedePoints extends PickerEntity<Float> {


    public static List<ConcedePoints> getItems() {
        return items;
    }

    private static final List<ConcedePoints> items = new ArrayList<>();

    static {
        items.add(new ConcedePoints(0.0F));
        items.add(new ConcedePoints(0.5F));
        items.add(new ConcedePoints(1.5F));
        items.add(new ConcedePoints(2.5F));
    }

    public ConcedePoints(Float value) {
        super(value);

        // Zero gets a "not set" label, and the Float is unboxed for the comparison. Any other
        // value is formatted with Float.toString, so 1.5 becomes "主队让1.5球".
        if(value==0){
            setLabel("不设置");
        }else{
            setLabel(String.format("主队让%s球", value));
        }
    }
}
