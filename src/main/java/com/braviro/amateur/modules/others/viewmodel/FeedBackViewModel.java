/*
 * Backs the feedback screen. The QQ group and WeChat account are read once at construction from
 * the config manager, while content and contact are ObservableFields that the layout writes into.
 * onTextChanged calls notifyChange so that bindings on hasContent are evaluated again as the user
 * types. getContentText and getContactText read back the current field values.
 */
package com.braviro.amateur.modules.others.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.commons.utils.Views;

public class FeedBackViewModel extends BaseObservable{

    private String qqGroup;

    private String wechatAccount;

    private ObservableField<String> content;

    private ObservableField<String> contact;

    private Context context;

    public FeedBackViewModel(Context context) {
        this.context = context;
        this.qqGroup = AppContext.component().basicConfigManager().getBasicConfig().socialConfig.qqGroupNumber;
        this.wechatAccount = AppContext.component().basicConfigManager().loadAssetBasicConfig().customerServiceWechatAccount;

        content = new ObservableField<>();
        contact = new ObservableField<>();
    }

    public String getQqText(){
        // The label resource text is followed directly by the group number, with no separator
        // added.
        return String.format("%s%s", context.getResources().getText(R.string.tv_feedback_activity_feedback_contact_QQ), qqGroup);
    }

    public String getWechatText(){
        return String.format("%s%s", context.getResources().getText(R.string.tv_feedback_activity_feedback_contact_we_chat), wechatAccount);
    }

    public ObservableField<String> getContent(){
        return content;
    }

    public ObservableField<String> getContact(){
        return contact;
    }

    public SpannableString getContactDesc(){
        SpannableString spanString = new SpannableString(Views.getString(R.string.tv_feedback_contact_desc));
        ForegroundColorSpan span = new ForegroundColorSpan(Views.getColor(R.color.red));
        // Only the first character (range 0 to 1) is coloured red. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge from taking the colour.
        spanString.setSpan(span, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public boolean hasContent(){
        // False for null or an empty string; a whitespace-only entry still counts as content.
        return content.get() != null && content.get().length() > 0;
    }

    /**
     * The Editable argument is not used. notifyChange marks every bound property of this object as
     * changed, which is what refreshes hasContent, because writes to content alone do not notify
     * this observable.
     */
    public void onTextChanged(Editable editable){

        this.notifyChange();
    }

    public String getContentText(){
        return content.get();
    }

    public String getQqGroup(){
        return qqGroup;
    }

    public String getWechatAccount(){
        return wechatAccount;
    }

    public String getContactText(){
        return contact.get();
    }
}
