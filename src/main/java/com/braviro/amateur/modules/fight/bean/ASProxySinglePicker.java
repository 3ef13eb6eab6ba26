/*
 * Lets callers pick typed PickerEntity items from a wheel picker that only holds strings.
 * setEntities keeps the entities and passes their labels, in the same order, to the inner picker,
 * so a wheel index also indexes the entity list. When the inner picker submits, notifyItemPicked
 * reads its selected index and looks up the entity at that position. Dismiss events go on to
 * whichever listener is set when the dialog closes.
 */
package com.braviro.amateur.modules.fight.bean;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.braviro.amateur.view.picker.ASSinglePicker;
import com.braviro.commonui.view.picker.SinglePicker;

import java.util.ArrayList;
import java.util.List;

public class ASProxySinglePicker<E extends PickerEntity> {

    private ASSinglePicker<String> picker;
    private List<E> entities = new ArrayList<>();
    private DialogInterface.OnDismissListener dismissListener;
    private SinglePicker.OnWheelListener<E> wheelListener;
    private SinglePicker.OnItemPickListener<E> itemPickListener;

    public ASProxySinglePicker(Activity activity) {
        picker = new ASSinglePicker<>(activity, new ArrayList<String>());
        // Submitting the inner picker is the only path shown that reaches the item-pick listener.
        picker.setOnSubmitListener(() -> notifyItemPicked());
        // The field is read when the dialog closes, so a listener set after construction still
        // receives the event.
        picker.setOnDismissListener(dialog -> {
            if (dismissListener != null) {
                dismissListener.onDismiss(dialog);
            }
        });
    }

    public void setEntities(List<E> entities) {
        // A null or empty list is ignored, and the previous entities and labels stay in place.
        if (entities == null || entities.size() == 0) {
            return;
        }

        this.entities = entities;
        // Label i belongs to entity i, which is the match that getSelectedEntity and
        // notifyWheelChanged depend on.
        List<String> labels = new ArrayList<>();
        for (E entity : entities) {
            labels.add(entity.getLabel());
        }
        picker.setEntities(labels);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void show() {
        picker.show();
    }

    public void dismiss() {
        picker.dismiss();
    }

    public void selectIndex(int index) {
        picker.selectIndex(index);
    }

    public void selectEntity(@NonNull E entity) {
        // The match is made on label text only, not on the entity object.
        picker.selectLabel(entity.getLabel());
    }

    final void notifyWheelChanged(int index, String item) {
        if (wheelListener != null) {
            wheelListener.onWheeled(index, entities.get(index));
        }
    }

    public void setOnItemPickListener(SinglePicker.OnItemPickListener<E> listener) {
        this.itemPickListener = listener;
    }

    public void notifyItemPicked() {
        if (itemPickListener != null) {
            itemPickListener.onItemPicked(getSelectedIndex(), getSelectedEntity());
        }
    }

    /**
     * The inner picker's index is used directly on entities, so this needs a non-empty list from
     * setEntities first.
     */
    public E getSelectedEntity() {
        return entities.get(picker.getSelectedIndex());
    }

    public int getSelectedIndex() {
        return picker.getSelectedIndex();
    }
}
