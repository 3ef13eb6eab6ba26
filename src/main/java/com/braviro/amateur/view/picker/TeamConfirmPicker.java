/*
 * Shows a confirm popup whose center view holds a name and three radio options, and reports the
 * chosen option for one item id on submit. setData stores the item id, name and status, and
 * makeCenterView inflates the layout, wires the radio group and calls refreshView to push the
 * stored values into the views. The radio listener writes each new choice back into status, so
 * onSubmit hands the listener the user's last pick. A setData call after the view exists refreshes
 * it at once.
 */
package com.braviro.amateur.view.picker;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.commons.utils.Colors;
import com.braviro.commons.utils.Views;
import com.braviro.commonui.view.picker.ConfirmPopup;

public class TeamConfirmPicker extends ConfirmPopup<View> {

    private String name;

    private Status status;

    private int itemId;

    private TextView nameView;

    private RadioGroup optionGroup;

    private OnItemPickListener listener;

    public void setOnItemPickListener(OnItemPickListener listener) {
        this.listener = listener;
    }

    public TeamConfirmPicker(Activity activity) {
        super(activity);
        // Styling is applied in the constructor, so the header colors and sizes are set before the
        // popup can be shown.
        initStyle();
    }

    private void initStyle() {
        setTopBackgroundColor(Colors.parseCachedColor("#28a76f"));
        setTopPadding(Views.getDimenPixelSize(R.dimen.dp_20));
        setTopHeight(Views.getDimenPixelSize(R.dimen.dp_44));
        setTopLineColor(Colors.parseCachedColor("#dddddd"));
        setTopLineHeight(1);
        setCancelTextColor(Colors.parseCachedColor("#ffffff"));
        setCancelTextSize(15);
        setSubmitTextColor(Colors.parseCachedColor("#ffffff"));
        setSubmitTextSize(15);
    }

    /**
     * May be called before or after the content view exists. Before, the values are only stored
     * and shown later by makeCenterView; after, the view is refreshed at once.
     */
    public void setData(int itemId, String name, Status status) {
        this.itemId = itemId;
        this.name = name;
        this.status = status;

        // Both views stay null until makeCenterView runs, so this check is what allows setData
        // before the view exists.
        if (nameView != null && optionGroup != null) {
            refreshView();
        }
    }

    @NonNull
    @Override
    protected View makeCenterView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.team_confirm_picker, null, false);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        optionGroup = (RadioGroup) view.findViewById(R.id.rg_options);
        // Keeps status in step with the checked radio button, so onSubmit reports what the user
        // last picked rather than what setData passed in.
        optionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_apply) {
                status = Status.APPLIED;
            } else if (checkedId == R.id.rb_leave) {
                status = Status.LEAVE;
            } else if (checkedId == R.id.rb_wait_confirm) {
                status = Status.WAIT_CONFIRM;
            }
        });

        // status must be non-null by this point, because refreshView switches on it and a switch
        // on a null enum throws NullPointerException.
        refreshView();
        return view;
    }

    private void refreshView() {
        Views.setTextSafely(nameView, name);
        int id = 0;
        switch (status) {
            case APPLIED:
                id = R.id.rb_apply;
                break;
            case LEAVE:
                id = R.id.rb_leave;
                break;
            case WAIT_CONFIRM:
                id = R.id.rb_wait_confirm;
                break;
        }
        // check fires the checked-change listener set in makeCenterView, which writes the same
        // status back, so the round trip leaves status unchanged.
        optionGroup.check(id);
    }

    @Override
    protected void onSubmit() {
        super.onSubmit();
        // With no listener set, submitting only runs the base popup's handling.
        if (listener != null) {
            listener.onItemPicked(itemId, status);
        }
    }

    public interface OnItemPickListener {
        void onItemPicked(int itemId, Status status);
    }

    /**
     * Each value is paired with one radio id in both refreshView and the checked-change listener,
     * so a new value needs an entry in both places.
     */
    public enum Status {
        APPLIED, LEAVE, WAIT_CONFIRM
    }


}
