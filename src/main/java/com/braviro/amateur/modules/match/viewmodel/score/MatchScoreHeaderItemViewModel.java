package com.braviro.amateur.modules.match.viewmodel.score;

import android.databinding.BaseObservable;
import android.text.Html;
import android.text.Spanned;

import com.braviro.amateur.R;
import com.braviro.as.protos.match.PBHotCity;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;

public class MatchScoreHeaderItemViewModel extends BaseObservable implements BaseViewModel {
    private String title;
    private PBHotCity hotCity;

    public String getTitle() {
        return title;
    }

    public Spanned getRecentMatchCount() {
        // A missing hotCity or matchNumber shows as 0. The formatted text is
        // parsed as HTML, so the string resource may carry markup.
        return Html.fromHtml(String.format(Views.getString(R.string.hot_city_recently_match_count), Values.intOrZero(hotCity != null ? hotCity.matchNumber : null)));
    }
}
