/*
 * Holds the end-of-list text a LoadingFooter shows, with a default read once from a string
 * resource when the class loads.
 */
package com.braviro.commonui.view.paging;

import com.braviro.commons.utils.Views;
import com.braviro.commonui.R;

public class LoadMoreTips {

    private static final String END_TIPS = Views.getString(R.string.list_footer_end);

    public final String text;

    public static LoadMoreTips createDefault() {
        return new LoadMoreTips(END_TIPS);
    }

    public LoadMoreTips(String text) {
        this.text = text;
    }
}
