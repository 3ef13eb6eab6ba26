/*
 * Offers static helpers that build PopupOption menus and turn the tapped row index into a value
 * handed to a Consumer. Each show method passes labels, a select listener, a cancel footer and
 * centered text to PopupOption, then shows it. Each dispatch method is paired with a nested
 * listener class that holds the captured arguments and forwards onSelect to it. Exceptions thrown
 * by a consumer are caught and logged, so they never reach the list's click handler.
 */
package com.braviro.amateur.view.popup;

import android.content.Context;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.components.ApplyAction;
import com.braviro.amateur.modules.team.components.ReSendAction;
import com.braviro.amateur.modules.topic.components.ReplyAction;
import com.braviro.amateur.view.gallery.SelectPhotoAction;
import com.braviro.as.protos.community.PBCommunityManageType;
import com.braviro.as.protos.community.PBCommunityTopicOrderBy;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PopupContent {

    /**
     * Rows are small video, photograph and album in that order. Index 0 gives VIDEO, index 1 gives
     * CAMERA, and any other index gives GALLERY.
     */
    public static void showSelectPhotoPopup(Context context, View anchor, Consumer<SelectPhotoAction> consumer) {
        new PopupOption(anchor, context, idx -> {
            try {
                if (idx == 0) {
                    consumer.accept(SelectPhotoAction.VIDEO);
                } else if (idx == 1) {
                    consumer.accept(SelectPhotoAction.CAMERA);
                } else {
                    consumer.accept(SelectPhotoAction.GALLERY);
                }
            } catch (Exception e) {
                Ln.error("confirmMultiAction error:%s", e);
            }
        }, R.string.small_video, R.string.photograph, R.string.album_select)
            .setShowCancel(true)
            .setCenterText(true)
            .show();
    }

    /**
     * recommendStr is a string resource id, and a value above 0 adds a third row. For example,
     * recommendStr 0 gives only album and photograph, while a positive id gives three rows.
     */
    public static void showPhotoActionPopupWithRecommend(Context context, View anchor, int recommendStr, Consumer<SelectPhotoAction> consumer) {
        List<String> items = new ArrayList<>();
        items.add(Views.getString(R.string.album_select));
        items.add(Views.getString(R.string.photograph));
        if (recommendStr > 0) {
            items.add(Views.getString(recommendStr));
        }

        new PopupOption(anchor, context, idx -> {
            try {
                if (idx == 0) {
                    consumer.accept(SelectPhotoAction.GALLERY);
                } else if (idx == 1) {
                    consumer.accept(SelectPhotoAction.CAMERA);
                } else if (recommendStr > 0 && idx == 2) {
                    consumer.accept(SelectPhotoAction.RECOMMEND);
                }
            } catch (Exception e) {
                Ln.error("confirmPhotoAction error:%s", e);
            }
        }, items)
            .setShowCancel(true)
            .setCenterText(true)
            .show();

    }

    /**
     * The menu has a single delete row, so only index 0 calls the consumer. The cancel footer
     * closes the menu without calling it.
     */
    public static void showReplyDeletePopup(Context context, View anchor, Consumer<ReplyAction> consumer) {
        new PopupOption(anchor, context, idx -> {
            if (idx == 0) {
                try {
                    consumer.accept(ReplyAction.ACTION_DELETE);
                } catch (Exception e) {
                    Ln.error("confirmMineReplyAction error:%s", e);
                }
            }
        }, R.string.as_topic_reply_action_delete)
            .setShowCancel(true)
            .setCenterText(true)
            .show();
    }

    /** Topic Order By */
    static final void dispatchTopicOrder(Consumer consumer, int idx) {
        try {
            if (idx == 0) {
                consumer.accept(PBCommunityTopicOrderBy.CTOB_TOPIC_CREATE_TIME);
            } else if (idx == 1) {
                consumer.accept(PBCommunityTopicOrderBy.CTOB_LATEST_ANSWER_TIME);
            }
        } catch (Exception e) {
            Ln.error("v error:%s", e);
        }
    }

    /**
     * The constructor is private, so code outside PopupContent gets instances only through
     * lambdaFactory$.
     */
    static final class TopicOrderListener implements PopupOption.ISelectListener {
        private final Consumer arg$1;

        private TopicOrderListener(Consumer consumer) {
            this.arg$1 = consumer;
        }

        public static PopupOption.ISelectListener lambdaFactory$(Consumer consumer) {
            return new TopicOrderListener(consumer);
        }

        @Override
        public void onSelect(int idx) {
            PopupContent.dispatchTopicOrder(this.arg$1, idx);
        }
    }

    /** Topic Delete */
    static final void dispatchDeleteTopic(Consumer consumer, int idx) {
        if (idx == 0) {
            try {
                consumer.accept(R.string.as_delete);
            } catch (Exception e) {
                Ln.error("deleteTopicAction error:%s", e);
            }
        }
    }

    static final class DeleteTopicListener implements PopupOption.ISelectListener {
        private final Consumer arg$1;

        private DeleteTopicListener(Consumer consumer) {
            this.arg$1 = consumer;
        }

        public static PopupOption.ISelectListener lambdaFactory$(Consumer consumer) {
            return new DeleteTopicListener(consumer);
        }

        @Override
        public void onSelect(int idx) {
            PopupContent.dispatchDeleteTopic(this.arg$1, idx);
        }
    }

    /** Member Manage By President */
    static final void dispatchMemberManage(Consumer consumer, boolean isVicePresident, boolean isForbidden, int idx) {
        try {
            if (idx == 0) {
                consumer.accept(isVicePresident ? PBCommunityManageType.CMT_CANCEL_VICE_PRESIDENT : PBCommunityManageType.CMT_SET_VICE_PRESIDENT);
            } else if (idx == 1) {
                consumer.accept(isForbidden ? PBCommunityManageType.CMT_CANCEL_FORBIDDEN_WORD : PBCommunityManageType.CMT_FORBIDDEN_WORD);
            }
        } catch (Exception e) {
            Ln.debug("communityMemberManageByPresiendt error:%s", e);
        }
    }

    /**
     * Both flags are copied when the listener is built, so changes made after the menu opens are
     * not seen.
     */
    static final class MemberManageListener implements PopupOption.ISelectListener {
        private final Consumer arg$1;
        private final boolean arg$2;
        private final boolean arg$3;

        private MemberManageListener(Consumer consumer, boolean isVicePresident, boolean isForbidden) {
            this.arg$1 = consumer;
            this.arg$2 = isVicePresident;
            this.arg$3 = isForbidden;
        }

        public static PopupOption.ISelectListener lambdaFactory$(Consumer consumer, boolean isVicePresident, boolean isForbidden) {
            return new MemberManageListener(consumer, isVicePresident, isForbidden);
        }

        @Override
        public void onSelect(int idx) {
            PopupContent.dispatchMemberManage(this.arg$1, this.arg$2, this.arg$3, idx);
        }
    }

    /** Member Manage By Vice President */
    static final void dispatchVicePresidentManage(Consumer consumer, boolean isForbidden, int idx) {
        if (idx == 0) {
            try {
                consumer.accept(isForbidden ? PBCommunityManageType.CMT_CANCEL_FORBIDDEN_WORD : PBCommunityManageType.CMT_FORBIDDEN_WORD);
            } catch (Exception e) {
                Ln.debug("communityMemberManageByVidePresiendt error:%s", e);
            }
        }
    }

    static final class VicePresidentManageListener implements PopupOption.ISelectListener {
        private final Consumer arg$1;
        private final boolean arg$2;

        private VicePresidentManageListener(Consumer consumer, boolean isForbidden) {
            this.arg$1 = consumer;
            this.arg$2 = isForbidden;
        }

        public static PopupOption.ISelectListener lambdaFactory$(Consumer consumer, boolean isForbidden) {
            return new VicePresidentManageListener(consumer, isForbidden);
        }

        @Override
        public void onSelect(int idx) {
            PopupContent.dispatchVicePresidentManage(this.arg$1, this.arg$2, idx);
        }
    }

    /** Apply Team Action*/
    static final void dispatchApplyAction(Consumer consumer, int idx) {
        try {
            if (idx == 0) {
                consumer.accept(ApplyAction.REASON);
            } else {
                consumer.accept(ApplyAction.AUTHCODE);
            }
        } catch (Exception e) {
            Ln.error("applyTeamAction error:%s", e);
        }
    }

    static final class ApplyActionListener implements PopupOption.ISelectListener {
        private final Consumer arg$1;

        private ApplyActionListener(Consumer consumer) {
            this.arg$1 = consumer;
        }

        public static PopupOption.ISelectListener lambdaFactory$(Consumer consumer) {
            return new ApplyActionListener(consumer);
        }

        @Override
        public void onSelect(int idx) {
            PopupContent.dispatchApplyAction(this.arg$1, idx);
        }
    }

    /** Apply Team Reason*/
    static final void dispatchApplyReason(Consumer consumer, int idx) {
        if (idx == 0) {
            try {
                consumer.accept(ApplyAction.REASON);
            } catch (Exception e) {
                Ln.error("applyTeamAction error:%s", e);
            }
        }
    }

    static final class ApplyReasonListener implements PopupOption.ISelectListener {
        private final Consumer arg$1;

        private ApplyReasonListener(Consumer consumer) {
            this.arg$1 = consumer;
        }

        public static PopupOption.ISelectListener lambdaFactory$(Consumer consumer) {
            return new ApplyReasonListener(consumer);
        }

        @Override
        public void onSelect(int idx) {
            PopupContent.dispatchApplyReason(this.arg$1, idx);
        }
    }

    /**
     * Works like the reply delete menu but draws the label in red through setTextColor.
     */
    public static void showTeamPhotoDeletePopup(Context context, View anchor, Consumer<ReplyAction> consumer) {
        new PopupOption(anchor, context, idx -> {
            if (idx == 0) {
                try {
                    consumer.accept(ReplyAction.ACTION_DELETE);
                } catch (Exception e) {
                    Ln.error("applyTeamAction error:%s", e);
                }
            }
        }, R.string.as_team_photo_action_delete)
            .setShowCancel(true)
            .setTextColor(Views.getColor(R.color.red_fb5))
            .setCenterText(true)
            .show();
    }

    /**
     * The single row at index 0 sends RESEND_MSG, and cancelling sends nothing.
     */
    public static void showResendPopup(Context context, View anchor, Consumer<ReSendAction> consumer) {
        new PopupOption(anchor, context, idx -> {
            if (idx == 0) {
                try {
                    consumer.accept(ReSendAction.RESEND_MSG);
                } catch (Exception e) {
                    Ln.error("reSendMsg error:%s", e);
                }
            }
        }, R.string.chat_activity_resend_msg)
            .setShowCancel(true)
            .setCenterText(true)
            .show();
    }

    /**
     * Index 0 passes firstAction and index 1 passes secondAction, both as given, null included.
     * Any other index passes the id R.string.topic_delete.
     */
    static final void dispatchTopicAction(Consumer consumer, Integer firstAction, Integer secondAction, int idx) {
        try {
            if (idx == 0) {
                consumer.accept(firstAction);
            } else if (idx == 1) {
                consumer.accept(secondAction);
            } else {
                consumer.accept(R.string.topic_delete);
            }
        } catch (Exception e) {
            Ln.error("topicAction error:%s", e);
        }
    }

    static final class TopicActionListener implements PopupOption.ISelectListener {
        private final Consumer arg$1;
        private final Integer arg$2;
        private final Integer arg$3;

        private TopicActionListener(Consumer consumer, Integer firstAction, Integer secondAction) {
            this.arg$1 = consumer;
            this.arg$2 = firstAction;
            this.arg$3 = secondAction;
        }

        public static PopupOption.ISelectListener lambdaFactory$(Consumer consumer, Integer firstAction, Integer secondAction) {
            return new TopicActionListener(consumer, firstAction, secondAction);
        }

        @Override
        public void onSelect(int idx) {
            PopupContent.dispatchTopicAction(this.arg$1, this.arg$2, this.arg$3, idx);
        }
    }

    /**
     * The resource ids serve as both the labels and the values returned, so the consumer gets the
     * id of the tapped label. For example, with strings {A, B}, tapping the second row passes B.
     * An index past the array's end throws, and the catch below logs it.
     */
    public static void showIntOptionPopup(Context context, View anchor, Consumer<Integer> consumer, int... strings) {
        new PopupOption(anchor, context, idx -> {
            try {
                consumer.accept(strings[idx]);
            } catch (Exception e) {
                Ln.error("applyTeamAction error:%s", e);
            }
        }, strings).setShowCancel(true).setCenterText(true).show();
    }


}
