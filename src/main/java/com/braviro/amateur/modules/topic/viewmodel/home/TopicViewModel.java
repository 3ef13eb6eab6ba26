/*
 * Adapts one PBTopic for data binding in topic lists, where the show type picks which parts of a
 * row appear and how its time reads. Getters derive display text, spans and image URLs from the
 * held topic on each call. They return empty strings or null when the related message parts are
 * absent, though some, such as the match and upload getters, expect those parts to be present.
 * Read state is not stored on the topic but looked up through the home manager by topicId, and
 * markRead notifies the binding after recording it.
 */
package com.braviro.amateur.modules.topic.viewmodel.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.BR;
import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ImageLoaderUtil;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.galleryapp.QiniuImageSuffix;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.topic.PBMedia;
import com.braviro.as.protos.topic.PBMediaType;
import com.braviro.as.protos.topic.PBTopic;
import com.braviro.as.protos.topic.PBTopicDisplayType;
import com.braviro.as.protos.topic.PBTopicSource;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ui.span.CenterImageSpan;

public class TopicViewModel extends BaseObservable implements Serializable {
    private PBTopic mPBTopic;
    private TopicShowType mShowType;
    private boolean isShowHeader;
    private boolean isShowFooter;

    /**
     * Starts from an empty topic with no show type; refreshVisibility is not run, so both
     * visibility flags stay false.
     */
    public TopicViewModel() {
        this.mPBTopic = new PBTopic.Builder().build();
    }

    public TopicViewModel(PBTopic topic) {
        // Rebuilds the topic with its content set to empty and shows it as HOME_TYPE.
        this(topic.newBuilder().content("").build(), TopicShowType.HOME_TYPE);
    }

    public TopicViewModel(PBTopic topic, TopicShowType showType) {
        this.mPBTopic = topic;
        this.mShowType = showType;
        refreshVisibility();
    }

    /**
     * Result per type: HOME shows header and footer, USER and COLLECTION show the header only, and
     * LABEL shows the footer only.
     */
    private void refreshVisibility() {
        isShowHeader = mShowType != TopicShowType.LABEL_TYPE;
        isShowFooter = mShowType != TopicShowType.USER_TYPE && mShowType != TopicShowType.COLLECTION_TYPE;
    }

    public PBTopic getTopic() {
        return this.mPBTopic;
    }

    /**
     * Reads communityMember without a null check, so that field must be set.
     */
    public PBUser getCommunityUser() {
        return mPBTopic.communityMember.user;
    }

    public String getLabelName() {
        if (mPBTopic.label == null) return "";
        return Values.stringOrEmpty(mPBTopic.label.labelName);
    }

    public String getViewCountText() {
        return Values.intOrZero(mPBTopic.viewCount) + "";
    }

    public boolean isShowHeader() {
        return isShowHeader;
    }

    public boolean isShowFooter() {
        return isShowFooter;
    }

    /**
     * Empty when the topic has no community member; otherwise the nickname from ASUtils.
     */
    public String getAuthorName() {
        if (mPBTopic.communityMember == null) {
            return "";
        }
        return ASUtils.getNickName(mPBTopic.communityMember.user);
    }

    /**
     * Collection lists show the collect time. The home list shows the recommend label in place of
     * a time when recommend is true. Every other type, and a non-recommended home topic, shows the
     * update time.
     */
    public String getTimeText() {
        if (mShowType == TopicShowType.COLLECTION_TYPE) {
            return ASDates.formatCollectDate(Values.longOrZero(mPBTopic.collectTime));
        } else if (mShowType == TopicShowType.HOME_TYPE) {
            if (Values.booleanOrFalse(mPBTopic.recommend)) return "推荐";
            return ASDates.formatRelativeTime(Values.longOrZero(mPBTopic.updateTime));
        } else {
            return ASDates.formatRelativeTime(Values.longOrZero(mPBTopic.updateTime));
        }
    }

    public boolean isDeletedCollection() {
        return mShowType == TopicShowType.COLLECTION_TYPE && Values.booleanOrFalse(mPBTopic.isDel);
    }

    /**
     * Each icon goes on the first of two inserted spaces. The hot-ball insert at 0 pushes an
     * existing icon_ding span two places right (from 0 to 2), so the ball is placed at 1 when the
     * topic is top, giving space, ball, icon_ding, space, title. Otherwise the ball is placed at
     * 0.
     */
    public SpannableStringBuilder getTitleSpan() {
        SpannableStringBuilder builder = new SpannableStringBuilder(Values.stringOrEmpty(mPBTopic.title));
        if (Values.booleanOrFalse(mPBTopic.top)) {
            builder.insert(0, "  ");
            builder.setSpan(CenterImageSpan.createDrawableSpan(R.drawable.icon_ding), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The ball needs a user or unset source and a locationIds list that contains 0.
        if ((mPBTopic.source == null || (mPBTopic.source == PBTopicSource.SOURCE_USER)) && mPBTopic.locationIds != null && mPBTopic.locationIds.contains(0)) {
            builder.insert(0, "  ");
            int start = Values.booleanOrFalse(mPBTopic.top) ? 1 : 0;
            builder.setSpan(CenterImageSpan.createDrawableSpan(R.drawable.icon_hot_ball), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The video icon is appended at the end only when there is more than one media item and at
        // least one of them is a video.
        if (Collections.isNotEmpty(getMedias()) && Collections.sizeOf(getMedias()) > 1 && this.hasVideo()) {
            builder.append(CenterImageSpan.createSpannable(AppContext.app(), R.drawable.icon_vedio, "video"));
        }
        return builder;
    }

    public String getSummary() {
        return Values.stringOrEmpty(mPBTopic.summary);
    }

    /**
     * Uses the first media item: TOPIC_PICTURE_CENTER gets the plain image URL and any other
     * display type the thumbnail suffix. Returns null when there is no media.
     */
    public String getCoverUrl() {
        if (hasMedia()) {
            if (ProtoUtils.getOrDefaultEnum(mPBTopic.displayType, PBTopicDisplayType.class) == PBTopicDisplayType.TOPIC_PICTURE_CENTER) {
                return ImageLoaderUtil.getImageUrl(mPBTopic.medias.get(0).url);
            } else {
                return ImageLoaderUtil.getImageUrl(mPBTopic.medias.get(0).url, QiniuImageSuffix._TOPIC_THUMB);
            }
        } else {
            return null;
        }
    }

    public boolean hasMedia() {
        return Collections.isNotEmpty(mPBTopic.medias);
    }

    /**
     * Returns null rather than an empty list when there is no media, so callers must check for
     * null.
     */
    public List<PBMedia> getMedias() {
        return hasMedia() ? mPBTopic.medias : null;
    }

    /**
     * True as soon as any media item has type MT_VIDEO.
     */
    private boolean hasVideo() {
        if (Collections.isNotEmpty(getMedias())) {
            for (PBMedia media : getMedias()) {
                if (media.type == PBMediaType.MT_VIDEO) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isPictureOnly() {
        return hasMedia() && !hasVideo();
    }

    /**
     * Makes one PhotoInfo per media item, each flagged as an image with the same resolved URL as
     * both photo and local path; returns null when there is no media.
     */
    public List<PhotoInfo> getPhotoInfos() {
        if (hasMedia()) {
            List<PhotoInfo> dataList = new ArrayList<>(Collections.sizeOf(mPBTopic.medias));
            for (PBMedia media : mPBTopic.medias) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setImage(true);
                photoInfo.setPhotoPath(ImageLoaderUtil.getImageUrl(media.url));
                photoInfo.setLocalPath(ImageLoaderUtil.getImageUrl(media.url));
                dataList.add(photoInfo);
            }
            return dataList;
        } else {
            return null;
        }
    }

    /**
     * The TOPIC_VIDEO display type gives the one-video sentence; any other type gives the photo
     * sentence with the media count. Both need communityMember set.
     */
    public String getUploadDescription() {
        if (mPBTopic.displayType == PBTopicDisplayType.TOPIC_VIDEO) {
            return String.format("%s上传一个视频到球队相册", ASUtils.getNickName(mPBTopic.communityMember.user));
        } else {
            return String.format("%s上传了%s张照片到球队相册", ASUtils.getNickName(mPBTopic.communityMember.user), Collections.sizeOf(getMedias()));
        }
    }

    /**
     * A team counts only with a non-blank name; hasLeague below follows the same rule.
     */
    public boolean hasTeam() {
        return mPBTopic.team != null && Strings.allNotBlank(mPBTopic.team.name);
    }

    public String getTeamName() {
        return hasTeam() ? Values.stringOrEmpty(mPBTopic.team.name) : "";
    }

    public boolean hasLeague() {
        return mPBTopic.league != null && Strings.allNotBlank(mPBTopic.league.name);
    }

    /**
     * Hidden in collection lists even when a team or league is present.
     */
    public boolean shouldShowTeamLeague() {
        return (hasLeague() || hasTeam()) && mShowType != TopicShowType.COLLECTION_TYPE;
    }

    public String getLeagueShortName() {
        return hasLeague() ? Values.stringOrEmpty(mPBTopic.league.shortName) : "";
    }

    /**
     * Reads match.roundType directly, so match must be set before calling; the group name comes
     * from ASUtils using the league and match.
     */
    public String getRoundText() {
        return Values.stringOrEmpty(ASUtils.getGroupName(mPBTopic.league, ProtoUtils.getOrDefaultEnum(mPBTopic.match.roundType, PBLeagueRoundType.class), mPBTopic.match));
    }

    public boolean hasRoundText() {
        return Strings.allNotBlank(getRoundText());
    }

    /**
     * Returns the home team name; getMatchTime below returns the away team name.
     */
    public String getMatchScore() {
        return ASUtils.getHomeTeamName(mPBTopic.match);
    }

    public String getMatchTime() {
        return ASUtils.getAwayTeamName(mPBTopic.match);
    }

    /**
     * Empty when the match or its date is missing; otherwise the millisecond value is formatted
     * with ASDates.dateTimeFormat2.
     */
    public String getMatchDateText() {
        if (mPBTopic.match == null || mPBTopic.match.matchDate == null) {
            return "";
        }
        return ASDates.dateTimeFormat2.format(new Date(Values.longOrZero(mPBTopic.match.matchDate)));
    }

    /**
     * The score text is parsed as HTML, so any markup in it renders; a blank score shows "VS".
     */
    public Spanned getMatchVersus() {
        String s = ASUtils.getMatchScoreText(mPBTopic.match);
        return Html.fromHtml(Strings.anyBlank(s) ? "VS" : s);
    }

    /**
     * Returns an empty string, not null, when the match or team is missing; a null logo is passed
     * on as an empty string.
     */
    public String getHomeLogoUrl() {
        if (mPBTopic.match == null || mPBTopic.match.homeTeam == null) return "";
        return ImageLoaderUtil.getImageUrl(Values.stringOrEmpty(mPBTopic.match.homeTeam.logo), QiniuImageSuffix._TOPIC_THUMB);
    }

    public String getAwayLogoUrl() {
        if (mPBTopic.match == null || mPBTopic.match.awayTeam == null) return "";
        return ImageLoaderUtil.getImageUrl(Values.stringOrEmpty(mPBTopic.match.awayTeam.logo), QiniuImageSuffix._TOPIC_THUMB);
    }

    /**
     * City name followed by field name with nothing between; location and field must be set
     * whenever match is.
     */
    public String getVenueText() {
        if (mPBTopic.match == null) return "";
        return Values.stringOrEmpty(mPBTopic.match.location.cityName) + Values.stringOrEmpty(mPBTopic.match.field.name);
    }

    @Bindable
    public boolean isRead() {
        // Always false in collection and label lists. Otherwise the topics read on this device
        // decide, by topicId.
        return mShowType != TopicShowType.COLLECTION_TYPE
                && mShowType != TopicShowType.LABEL_TYPE
                && AppContext.component().homeManager().isTopicRead(Values.longOrZero(getTopic().topicId));
    }

    public void markRead() {
        // A null topicId is recorded as 0.
        AppContext.component().homeManager().markTopicRead(Values.longOrZero(getTopic().topicId));
        // Notifies after marking so the bound view reads the new state.
        notifyPropertyChanged(BR.p);
    }
}
