/*
 * Wraps a league topic proto for data binding and derives the author's nickname and a relative
 * creation-time text from it on each read, so replacing the topic through setTopic is enough to
 * refresh both texts.
 */
package com.braviro.amateur.modules.league.viewmodel.detail;

import android.databinding.BaseObservable;

import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.topic.PBLeagueTopic;
import com.braviro.commons.utils.Values;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class LeagueDetailItem extends BaseObservable {

    private PBLeagueTopic topic;

    public void setTopic(PBLeagueTopic topic) {
        this.topic = topic;
        // notifyChange, not a per-property notification, makes bindings re-read every getter,
        // including the derived name and date texts.
        notifyChange();
    }

    public String getUserName() {
        return ASUtils.getNickName(topic.user);
    }

    public String getCreateDateText() {
        return ASDates.formatRelativeTime(Values.longOrZero(topic.createDate));
    }

}
