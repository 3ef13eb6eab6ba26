/*
 * Feeds a RecyclerView of home-feed topics, choosing one of five row layouts for each
 * TopicViewModel and turning taps inside those rows into screen navigation. getItemViewType maps
 * each item to a view type, and newMultiHolder turns that type into a holder from one of the
 * create*Holder factories. Every holder sends its taps through itemClickListener, which the
 * constructor builds once from the Activity and which opens label, topic, team or league screens.
 * The optional collect-cancel listener is read when a holder is initialised, while the refresh
 * listener, labelMode and labelSource are read only at tap time. Left-style rows nest a second
 * grid adapter that shows the topic's media.
 */
package com.braviro.amateur.modules.topic.ui.home;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.HomeTopicLeftItemBinding;
import com.braviro.amateur.databinding.HomeTopicLeftItemImgBinding;
import com.braviro.amateur.databinding.HomeTopicMatchItemBinding;
import com.braviro.amateur.databinding.HomeTopicOperatingItemBinding;
import com.braviro.amateur.databinding.HomeTopicRefreshItemBinding;
import com.braviro.amateur.databinding.HomeTopicRightItemBinding;
import com.braviro.amateur.modules.league.ui.detail.LeagueDetailActivityBuilder;
import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivityBuilder;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.topic.ui.detail.TopicDetailActivityBuilder;
import com.braviro.amateur.modules.topic.ui.label.LabelActivityBuilder;
import com.braviro.amateur.modules.topic.viewmodel.home.TopicViewModel;
import com.braviro.amateur.utils.ImageLoaderUtil;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.utils.UmengEventUtil;
import com.braviro.amateur.view.galleryapp.QiniuImageSuffix;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.topic.PBMedia;
import com.braviro.as.protos.topic.PBMediaType;
import com.braviro.as.protos.topic.PBTopicDisplayType;
import com.braviro.as.protos.topic.PBTopicLabel;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDMultiHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDRVMultiAdapter;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;

public class HomeAdapter extends BDRVMultiAdapter<TopicViewModel> {

    /**
     * Set once in the constructor and never replaced, so holders and the image adapter call it
     * without a null check.
     */
    private ITopicItemClick itemClickListener;
    /**
     * Stays null unless setCancelCollectListener is called. Holders check it only in onInit, so a
     * holder created while it is null never gets a cancel-collect click handler, even if the
     * listener is set later.
     */
    private ITopicCancelCollectClick cancelCollectListener;
    /**
     * Checked when a refresh row is tapped, not when the row is created, so it can be set at any
     * time before the tap.
     */
    private ITopicRefreshClick refreshListener;

    /**
     * Passed as the community id to LabelActivityBuilder when a label is tapped. It is 0 until
     * setLabelMode is called.
     */
    private int labelMode;
    /**
     * Passed as the location id to LabelActivityBuilder when a label is tapped. It is 0 until
     * setLabelSource is called.
     */
    private int labelSource;

    /**
     * All navigation started by this adapter runs from the Activity given here, because the click
     * listener captures it.
     */
    public HomeAdapter(Activity activity) {
        super(activity);
        this.itemClickListener = createItemClickListener(activity);
    }

    /**
     * Call this before the list first creates its rows. onInit reads the field only once per
     * holder, so rows that already exist keep whatever they saw.
     */
    public void setCancelCollectListener(ITopicCancelCollectClick cancelCollectListener) {
        this.cancelCollectListener = cancelCollectListener;
    }

    public void setRefreshListener(ITopicRefreshClick refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setLabelSource(int labelSource) {
        this.labelSource = labelSource;
    }

    public void setLabelMode(int labelMode) {
        this.labelMode = labelMode;
    }

    /**
     * The tapped refresh row goes; the caller then loads the newer topics.
     */
    public void refreshTopic(int position) {
        // Both steps are needed: removeItemAt changes the backing list, and notifyItemRemoved
        // tells the RecyclerView so the positions shown match the list.
        removeItemAt(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        // A topic with a null topicId is treated as the refresh placeholder and gets view type
        // 9999. The check runs before the display-type lookup, so such rows never reach the enum
        // mapping.
        if (getItem(position).getTopic().topicId == null) {
            return 9999;
        }
        // getOrDefaultEnum resolves the topic's raw displayType into PBTopicDisplayType. If it
        // yields null, the row gets type 0, which then goes through the same matching in
        // newMultiHolder as any other type.
        PBTopicDisplayType displayType = ProtoUtils.getOrDefaultEnum(getItem(position).getTopic().displayType, PBTopicDisplayType.class);
        if (displayType == null) {
            return 0;
        }
        return displayType.getValue();
    }

    @Override
    public BDMultiHolder<TopicViewModel, ? extends ViewDataBinding> newMultiHolder(ViewGroup parent, int viewType, Context context, LayoutInflater inflater) {
        // Picture-line and video topics share the left layout, so TOPIC_VIDEO also gets
        // createLeftHolder. Any type that matches no branch, including unexpected enum values,
        // falls back to the left layout as well.
        if (viewType == PBTopicDisplayType.TOPIC_PICTURE_CENTER.getValue()) {
            return createOperatingHolder(parent, inflater);
        } else if (viewType == PBTopicDisplayType.TOPIC_PICTURE_LINE.getValue()
                || viewType == PBTopicDisplayType.TOPIC_VIDEO.getValue()) {
            return createLeftHolder(parent, inflater);
        } else if (viewType == PBTopicDisplayType.TOPIC_PICTURE_RIGHT.getValue()) {
            return createRightHolder(parent, inflater);
        } else if (viewType == PBTopicDisplayType.TOPIC_MATCH.getValue()) {
            return createMatchHolder(parent, inflater);
        } else if(viewType == 9999){
            return createRefreshHolder(parent,inflater);
        }else {
            return createLeftHolder(parent, inflater);
        }
    }

    /*
        运营
     */
    private BDMultiHolder<TopicViewModel, HomeTopicOperatingItemBinding> createOperatingHolder(ViewGroup parent, LayoutInflater inflater) {
        // Label taps from this layout pass isContent false. The divider view doubles as the
        // cancel-collect target when a listener was present at init.
        return new BDMultiHolder<TopicViewModel, HomeTopicOperatingItemBinding>(inflater, R.layout.home_topic_operating_item, parent) {
            @Override
            public void onInit() {
                super.onInit();
                // Listeners are attached once per holder, and each calls getItem() when tapped, so
                // they always act on whatever item the recycled holder currently shows.
                getBinding().headerBinding.subtitleText.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onLabelClick(getItem().getTopic().label, false);
                    }
                });
                getBinding().root.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onItemClick(getItem());
                    }
                });
                if (cancelCollectListener != null) {
                    getBinding().divider.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            cancelCollectListener.onCancelCollect(getItem());
                        }
                    });
                }
            }
        };
    }

    /*
        左侧样式
     */
    private BDMultiHolder<TopicViewModel, HomeTopicLeftItemBinding> createLeftHolder(ViewGroup parent, LayoutInflater inflater) {
        // Unlike the other layouts, a label tap here passes isContent true. firstText opens the
        // topic's team and secondText opens its league, and a null team or league is ignored by
        // the click listener.
        return new BDMultiHolder<TopicViewModel, HomeTopicLeftItemBinding>(inflater, R.layout.home_topic_left_item, parent) {
            @Override
            public void onInit() {
                super.onInit();

                getBinding().headerBinding.subtitleText.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onLabelClick(getItem().getTopic().label, true);
                    }
                });
                getBinding().rootLayout.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onItemClick(getItem());
                    }
                });
                getBinding().firstText.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onTeamClick(getItem().getTopic().team);
                    }
                });
                getBinding().secondText.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onLeagueClick(getItem().getTopic().league);
                    }
                });

                if (cancelCollectListener != null) {
                    getBinding().cancelView.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            cancelCollectListener.onCancelCollect(getItem());
                        }
                    });
                }
            }

            @Override
            public void onBindItem(int position, TopicViewModel item) {
                super.onBindItem(position, item);

                // 4 images in a 2x2 grid, fewer than 3 in one row, otherwise 3 columns
                int spanCount = 3;
                // Worked values: 4 media give 2 columns, so a 2x2 grid; 1 or 2 media give 1 or 2
                // columns; 3, 5 or more give 3 columns.
                if (item.getMedias().size() == 4) {
                    spanCount = 2;
                } else if (item.getMedias().size() < 3) {
                    spanCount = item.getMedias().size();
                }

                // A fresh layout manager and image adapter are built on every bind. The column
                // count depends on this item's media count, and the image adapter captures this
                // item for its click handlers, so a recycled holder cannot reuse the old ones.
                getBinding().imageList.setLayoutManager(new GridLayoutManager(HomeAdapter.this.context, spanCount));
                BDRvListAdapter adapter = createImageAdapter(item);
                getBinding().imageList.setAdapter(adapter);
                // The adapter's contents are rebuilt from item.getMedias() and then redrawn with
                // one full notifyDataSetChanged.
                adapter.clear();
                adapter.addItems(item.getMedias());
                adapter.notifyDataSetChanged();
            }
        };
    }

    /*
        右侧样式
     */
    private BDMultiHolder<TopicViewModel, HomeTopicRightItemBinding> createRightHolder(ViewGroup parent, LayoutInflater inflater) {
        // Right-style rows: timeText opens the topic's team and cancelText opens its league.
        // cancelView is the cancel-collect target when a listener was set at init.
        return new BDMultiHolder<TopicViewModel, HomeTopicRightItemBinding>(inflater, R.layout.home_topic_right_item, parent) {
            @Override
            public void onInit() {
                super.onInit();
                getBinding().headerBinding.subtitleText.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onLabelClick(getItem().getTopic().label, false);
                    }
                });
                getBinding().root.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onItemClick(getItem());
                    }
                });
                getBinding().timeText.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onTeamClick(getItem().getTopic().team);
                    }
                });
                getBinding().cancelText.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onLeagueClick(getItem().getTopic().league);
                    }
                });

                if (cancelCollectListener != null) {
                    getBinding().cancelView.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            cancelCollectListener.onCancelCollect(getItem());
                        }
                    });
                }
            }
        };
    }

    /*
        赛事样式
     */
    private BDMultiHolder<TopicViewModel, HomeTopicMatchItemBinding> createMatchHolder(ViewGroup parent, LayoutInflater inflater) {
        // Match rows read teams from topic.match rather than topic.team: the avatars, score and
        // title route to team screens, and timeText routes to the league.
        return new BDMultiHolder<TopicViewModel, HomeTopicMatchItemBinding>(inflater, R.layout.home_topic_match_item, parent) {
            @Override
            public void onInit() {
                super.onInit();
                getBinding().headerBinding.subtitleText.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onLabelClick(getItem().getTopic().label, false);
                    }
                });
                getBinding().root.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onItemClick(getItem());
                    }
                });
                getBinding().homeAvatar.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onTeamClick(getItem().getTopic().match.homeTeam);
                    }
                });
                getBinding().homeScore.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onTeamClick(getItem().getTopic().match.awayTeam);
                    }
                });
                getBinding().awayAvatar.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onTeamClick(getItem().getTopic().match.awayTeam);
                    }
                });
                getBinding().title.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onTeamClick(getItem().getTopic().match.homeTeam);
                    }
                });
                getBinding().timeText.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onLeagueClick(getItem().getTopic().league);
                    }
                });
                // Tapping the binding's root view opens match detail for the topic's match at page
                // index 0. It starts from the Activity exposed by itemClickListener.getActivity().
                getBinding().getRoot().setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        MatchDetailActivityBuilder.create()
                                .setMatch(getItem().getTopic().match)
                                .setPageIndex(0)
                                .start(itemClickListener.getActivity());
                    }
                });
            }
        };
    }

    /*
    刷新
    */
    private BDMultiHolder<TopicViewModel, HomeTopicRefreshItemBinding> createRefreshHolder(ViewGroup parent, LayoutInflater inflater) {
        // The refresh row has only a single tap handler. It reports the holder's current position,
        // which is the position refreshTopic expects for removing this row.
        return new BDMultiHolder<TopicViewModel, HomeTopicRefreshItemBinding>(inflater, R.layout.home_topic_refresh_item, parent) {
            @Override
            public void onInit() {
                getBinding().root.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if (refreshListener != null) {
                            refreshListener.onRefresh(getItemPosition());
                        }
                    }
                });
            }
        };
    }

    /**
     * One adapter is built per bind of a left-style row. The model is captured so every image cell
     * can open that topic or preview its photos.
     */
    private BDRVFastAdapter<PBMedia, HomeTopicLeftItemImgBinding> createImageAdapter(TopicViewModel model) {
        return new BDRVFastAdapter<>(context, new IBDCreator<PBMedia, HomeTopicLeftItemImgBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.home_topic_left_item_img;
            }

            @Override
            public void bindItem(BDRvHolder<PBMedia> holder, int position, PBMedia item, HomeTopicLeftItemImgBinding binding) {
                super.bindItem(holder, position, item, binding);
                // Video media shows videoRoot with a thumbnail in videoImage and hides photoImage.
                // Any other media type does the reverse. Both load item.url through getImageUrl
                // with the _TOPIC_THUMB suffix.
                if (item.type == PBMediaType.MT_VIDEO) {
                    binding.videoRoot.setVisibility(View.VISIBLE);
                    binding.photoImage.setVisibility(View.GONE);
                    ImageLoaderUtil.loadImage(binding.videoImage, ImageLoaderUtil.getImageUrl(item.url, QiniuImageSuffix._TOPIC_THUMB));
                } else {
                    binding.videoRoot.setVisibility(View.GONE);
                    binding.photoImage.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadImage(binding.photoImage, ImageLoaderUtil.getImageUrl(item.url, QiniuImageSuffix._TOPIC_THUMB));
                }
            }

            @Override
            public void bindBinding(BDRvHolder<PBMedia> holder, HomeTopicLeftItemImgBinding binding) {
                super.bindBinding(holder, binding);

                // Listeners are attached per cell holder here instead of in bindItem, so they are
                // set once when the cell is created. A tap on the frame opens the topic's detail
                // screen.
                binding.rootFrame.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onItemClick(model);
                    }
                });
                binding.photoImage.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The preview opens the model's photo list starting at this cell's
                        // position in the image grid.
                        IntentUtils.openPhotoPreview(itemClickListener.getActivity(), model.getPhotoInfos(), holder.getItemPosition(), false, "", true);
                    }
                });
            }
        });
    }

    /**
     * Each callback starts its screen from the captured activity, and getActivity exposes that
     * same activity to code outside the listener.
     */
    private ITopicItemClick createItemClickListener(final Activity activity) {
        return new ITopicItemClick() {
            @Override
            public void onLabelClick(PBTopicLabel label, boolean isContent) {
                LabelActivityBuilder.newBuilder()
                        .setCommunityId(labelMode)
                        .setLocationId(labelSource)
                        .setLabel(label)
                        .setTopic(isContent)
                        .startLabelActivity(activity);

                // Values.intOrZero turns a null topicLabelId into 0, so only labels with a
                // positive id are logged. The logging call is handed to RxHelper.runInBackground
                // after the label screen has been started.
                if (Values.intOrZero(label.topicLabelId) > 0) {
                    RxHelper.runInBackground(() -> {
                        UmengEventUtil.logClickWithType(UmengEventUtil.EventClick.CLICK_TAG, String.valueOf(label.topicLabelId));
                    });
                }
            }

            @Override
            public void onItemClick(TopicViewModel model) {
                // A null model is ignored, so nothing is marked read and no screen opens.
                if (model != null) {
                    // The topic is marked read before its detail screen opens, and only if it
                    // isn't read already, so repeated taps don't mark it twice.
                    if (!model.isRead()) {
                        model.markRead();
                    }
                    // If the topic is null, a null community member is passed instead of the code
                    // failing on the field read.
                    TopicDetailActivityBuilder.newBuilder()
                            .setTopic(model.getTopic())
                            .setCommunityMember(model.getTopic() != null ? model.getTopic().communityMember : null)
                            .start(activity);
                }
            }

            @Override
            public void onTeamClick(PBTeam team) {
                // A null team, for example a topic or match with no team set, makes the tap do
                // nothing. Otherwise the proto is wrapped in a Team and the team screen opens at
                // page index 1.
                if (team == null) {
                    return;
                }

                TeamDetailActivityBuilder.create()
                        .setTeam(new Team(team))
                        .setPageIndex(1)
                        .start(activity);
            }

            @Override
            public void onLeagueClick(PBLeague league) {
                // A null league is ignored the same way. Otherwise it is wrapped in a League and
                // the league screen opens at page index 0.
                if (league == null) {
                    return;
                }

                LeagueDetailActivityBuilder.create()
                        .setLeague(new League(league))
                        .setPageIndex(0)
                        .start(activity);
            }

            @Override
            public Activity getActivity() {
                return activity;
            }
        };
    }

    /**
     * The contract every holder and image cell uses for taps. getActivity lets code outside the
     * listener, such as match detail and photo preview, start screens from the same Activity.
     */
    public interface ITopicItemClick {

        Activity getActivity();

        void onItemClick(TopicViewModel model);

        void onLeagueClick(PBLeague league);

        void onTeamClick(PBTeam team);

        void onLabelClick(PBTopicLabel label, boolean isContent);
    }

    /**
     * Receives the row's TopicViewModel when its cancel-collect view is tapped. It is consulted
     * only for holders initialised after it was set.
     */
    public interface ITopicCancelCollectClick {
        void onCancelCollect(TopicViewModel model);
    }

    /**
     * Receives the adapter position of the tapped refresh row, suitable for passing to
     * refreshTopic.
     */
    public interface ITopicRefreshClick {
        void onRefresh(int position);
    }

}
