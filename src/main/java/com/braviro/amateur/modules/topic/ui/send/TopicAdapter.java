/*
 * Renders a list of topics in a RecyclerView using one of three row layouts: regular topic rows,
 * notice rows, and post rows, which are used when the adapter is built with isPostLayout. Holders
 * are styled and given click listeners once, when they are created. Each bind then sets the item
 * on the data binding and, for topic and post rows, fills in text, images and a nested reply list.
 * Image views come from a shared ViewCache keyed per topic, while reply lists are rebuilt on every
 * bind. Row actions go to an ITopicContainer, and user and team taps open detail screens directly.
 */
package com.braviro.amateur.modules.topic.ui.send;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braviro.amateur.BR;
import com.braviro.amateur.R;
import com.braviro.amateur.databinding.HomeTopicLeftItemImgBinding;
import com.braviro.amateur.databinding.TeamPostItemBinding;
import com.braviro.amateur.databinding.TopicTeamListItemBinding;
import com.braviro.amateur.databinding.TopicTeamNoticeListItemBinding;
import com.braviro.amateur.modules.league.ui.topic.ReplyAdapter;
import com.braviro.amateur.modules.league.ui.topic.TopicImageAdapter;
import com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivityBuilder;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.modules.topic.components.IReply;
import com.braviro.amateur.modules.topic.components.ITopic;
import com.braviro.amateur.modules.topic.viewmodel.team.TeamTopic;
import com.braviro.amateur.utils.ImageLoaderUtil;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.view.galleryapp.QiniuImageSuffix;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Views;
import com.braviro.commonui.view.cache.ViewCache;
import com.braviro.commonui.view.decoration.ItemDecorationUtil;
import com.braviro.commonui.view.recyclerview.FixedRecyclerView;

import java.util.ArrayList;
import java.util.List;

import ui.InActiveRecyclerView;

public class TopicAdapter<V extends ITopic> extends BDRvListAdapter<V> {
    /**
     * Resolved once when the class loads and shared by every reply list as its bottom padding.
     */
    private static final int bottomPadding = Views.getDimenPixelSize(R.dimen.dp_5);
    private Activity activity;
    private LayoutInflater inflater;
    private boolean isPostLayout; // 发布列表，数据结构一致，View结构不同
    /**
     * Background drawable for topic and notice rows; 0, the default, leaves the layout's own
     * background.
     */
    private int backgroundRes;
    /**
     * Left and right margin in pixels for topic and notice rows; 0 keeps the layout's own params.
     * Like backgroundRes, it is read only when a holder is created, so it must be set before the
     * list first creates rows.
     */
    private int horizontalMargin;
    /**
     * Receives delete, popup, like and comment actions; it is read when a click fires, not when a
     * row is bound.
     */
    private ITopicContainer topicContainer;

    /**
     * Leaves isPostLayout false, so rows are typed as notice or regular topic rows.
     */
    public TopicAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    public void setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    /**
     * With isPostLayout true, every row uses the post layout whatever its notice text.
     */
    public TopicAdapter(Activity activity, boolean isPostLayout) {
        super(activity);
        this.activity = activity;
        this.isPostLayout = isPostLayout;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemViewType(int position) {
        // Post layouts use type 2 for every row; otherwise a non-blank notice text marks a notice
        // row (1), and anything else is a regular topic row (0).
        if(isPostLayout) {
            return 2;
        }
        V item = getItem(position);
        return Strings.allNotBlank(item.getNoticeText()) ? 1 : 0;
    }

    @Override
    public BDRvHolder<V> createViewHolder(ViewGroup parent, int viewType, Context context) {
        // The type from getItemViewType picks the binding: 1 gives a notice item, 2 a post item,
        // and any other value the regular list item.
        if (viewType == 1) {
            return new NoticeHolder(TopicTeamNoticeListItemBinding.inflate(inflater));
        } else if(viewType == 2) {
            return new TopicHolder(TeamPostItemBinding.inflate(inflater));
        } else {
            return new TopicHolder(TopicTeamListItemBinding.inflate(inflater));
        }
    }

    @Override
    public void bindViewHolder(BDRvHolder<V> holder, int position, V item) {
        // Pending bindings run now, so the layout's bound fields show this item before bindTopic
        // sets the content, images and replies itself.
        holder.getBinding().setVariable(BR.item, item);
        holder.getBinding().executePendingBindings();
        // Notice rows (type 1) get only the data-bound item. Topic and post rows also get content,
        // images and replies; the cast relies on createViewHolder having made a TopicHolder for
        // these types.
        if (getItemViewType(position) == 0 || getItemViewType(position) == 2)
            ((TopicHolder) holder).bindTopic(item, holder.getBinding());
    }

    class TopicHolder extends BDRvHolder<V> {
        /**
         * Style and listeners are applied once per holder, and recycled holders keep them; the
         * listeners look up the current item when clicked.
         */
        TopicHolder(ViewDataBinding binding) {
            super(binding);
            applyItemStyle(binding);
            bindClickListeners(this, binding);
        }

        /**
         * Regular list rows use horizontalMargin and backgroundRes only when they are positive.
         * Any other binding is treated as a post row and always gets full width, wrap-content
         * height and a fixed bordered background.
         */
        void applyItemStyle(ViewDataBinding binding) {
            if(binding instanceof TopicTeamListItemBinding) {
                TopicTeamListItemBinding topicBinding = (TopicTeamListItemBinding) binding;
                if(horizontalMargin > 0) {
                    // Margins are applied only when positive, so 0 keeps the layout's own params.
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = horizontalMargin;
                    params.rightMargin = horizontalMargin;
                    topicBinding.rlTeam.setLayoutParams(params);
                }
                if(backgroundRes > 0) {
                    topicBinding.rlTeam.setBackgroundResource(backgroundRes);
                }
            } else {
                TeamPostItemBinding topicPostBinding = (TeamPostItemBinding) binding;
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                topicPostBinding.rootLayout.setLayoutParams(params);
                topicPostBinding.rootLayout.setBackgroundResource(R.drawable.bg_info_white_border_gray_without_top);
            }

        }

        public void bindClickListeners(BDRvHolder<V> holder, ViewDataBinding binding) {
            TopicTeamListItemBinding itemBinding = null;
            TeamPostItemBinding teamPostItemBinding = null;
            if (binding instanceof TopicTeamListItemBinding) {
                itemBinding = (TopicTeamListItemBinding) binding;
            } else {
                teamPostItemBinding =  (TeamPostItemBinding) binding;
            }

            // One listener is shared by several views and dispatches on the view id; a view whose
            // id matches no case does nothing. holder.getItem() is read at click time, so it
            // reflects whatever item the recycled holder currently shows.
            OnSingleClickListener clickListener = new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    switch (v.getId()) {
                        case R.id.iv_logo:
                        case R.id.tv_name:
                            UserDetailActivityBuilder.create()
                                    .setPbUser(holder.getItem().getUser())
                                    .start(activity);
                            break;
                        case R.id.action_delete:
                            // Deletion goes through a confirmation dialog; onDelete runs only on
                            // the positive button, before the dialog closes.
                            new ConfirmDialog.Builder(activity)
                                    .setPositiveListener((dialog, which) -> {
                                        topicContainer.onDelete(holder.getItem());
                                        dialog.dismiss();
                                    }).setMessage("确定删除？").create().show();
                            break;
                        case R.id.action_popup:
                            topicContainer.onPopup(holder.getItem());
                            break;
                        case R.id.action_like:
                            topicContainer.onLike(holder.getItem());
                            break;
                        case R.id.action_comment:
                            topicContainer.onComment(holder, null, null, holder.itemView);
                            break;
                    }
                }
            };
            if(itemBinding != null) {
                itemBinding.rlActionPopup.setOnClickListener(clickListener);
                // Tapping the row passes no user or reply. The reply click in bindReplies instead
                // passes the reply's author and the reply itself.
                itemBinding.rlItem.setOnClickListener(v -> {
                    topicContainer.onComment(holder, null, null, holder.itemView);
                });
                itemBinding.rlActionLike.setOnClickListener(v -> {
                    topicContainer.onLike(holder.getItem());
                });
                itemBinding.avatarView.setOnClickListener(clickListener);
                itemBinding.stvTitle.setOnClickListener(clickListener);
                itemBinding.stvUserName.setOnClickListener(clickListener);
            } else if(teamPostItemBinding != null) {
                teamPostItemBinding.popupAction.setOnClickListener(clickListener);
                teamPostItemBinding.commentAction.setOnClickListener(v -> {
                    topicContainer.onComment(holder, null, null, holder.itemView);
                });
                teamPostItemBinding.likeAction.setOnClickListener(v -> {
                    topicContainer.onLike(holder.getItem());
                });
                teamPostItemBinding.avatarView.setOnClickListener(clickListener);
                teamPostItemBinding.nameText.setOnClickListener(clickListener);
                teamPostItemBinding.deleteText.setOnClickListener(clickListener);
                // Post rows open the team detail for the item's team; the cast assumes every item
                // in a post-layout list is a TeamTopic.
                teamPostItemBinding.contentText.setOnClickListener( v -> {
                    TeamTopic teamTopic = (TeamTopic) holder.getItem();
                    TeamDetailActivityBuilder.create()
                            .setTeam(teamTopic.getTeam())
                            .start(activity);
                });
            }
        }

        /**
         * Regular rows show images as a horizontal strip and post rows as a grid; for both,
         * replies are bound last.
         */
        public void bindTopic(ITopic topic, ViewDataBinding binding) {
            bindContent(topic, binding);
            if(binding instanceof TopicTeamListItemBinding) {
                bindImages(topic, binding);
            } else if(binding instanceof TeamPostItemBinding){
                bindImageGrid(topic, binding);
            }
            bindReplies(this, topic, binding);
        }

        /**
         * The spanned content is set with the SPANNABLE buffer type, so the view stores it as
         * Spannable text with its spans.
         */
        private void bindContent(ITopic topic, ViewDataBinding binding) {
            if(binding instanceof TopicTeamListItemBinding) {
                TopicTeamListItemBinding topicTeamListItemBinding = (TopicTeamListItemBinding) binding;
                topicTeamListItemBinding.tvText.setText(topic.getSpannedContent(), TextView.BufferType.SPANNABLE);
            } else {
                TeamPostItemBinding topicPostItemBinding = (TeamPostItemBinding) binding;
                topicPostItemBinding.textContent.setText(topic.getSpannedContent(), TextView.BufferType.SPANNABLE);
            }
        }

        /**
         * Containers are cleared first because holders are recycled; without this a row would keep
         * the previous item's images. A topic with no image URLs leaves the container empty.
         */
        private void bindImages(ITopic topic, ViewDataBinding binding) {
            if(binding instanceof TopicTeamListItemBinding) {
                TopicTeamListItemBinding topicTeamListItemBinding = (TopicTeamListItemBinding) binding;
                topicTeamListItemBinding.rlImages.removeAllViews();
            } else {
                TeamPostItemBinding topicPostItemBinding = (TeamPostItemBinding) binding;
                topicPostItemBinding.imagesLayout.removeAllViews();
            }

            if(Collections.isEmpty(topic.getImageUrls())) return;

            // The strip is fetched from ViewCache under the topic's image key, and the lambda is
            // its builder for that key. It builds a horizontal FixedRecyclerView of fixed height
            // with 10dp spacing, filled with all of the topic's image URLs.
            View recyclerView = ViewCache.getInstance(activity).retrieveView(topic.getImagesCacheKey(), key -> {
                RecyclerView rv = new FixedRecyclerView(TopicAdapter.this.getContext());
                rv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Views.getDimenPixelSize(R.dimen.topic_image_show_size)));
                LinearLayoutManager layoutManager = new LinearLayoutManager(TopicAdapter.this.getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv.setLayoutManager(layoutManager);
                ItemDecorationUtil.addSpacing(rv, Views.getDimenPixelSize(R.dimen.dp_10));
                TopicImageAdapter adapter = new TopicImageAdapter((Activity) TopicAdapter.this.getContext());
                rv.setAdapter(adapter);
                adapter.addItems(topic.getImageUrls());
                adapter.notifyDataSetChanged();
                return rv;
            });

            if(binding instanceof TopicTeamListItemBinding) {
                TopicTeamListItemBinding topicTeamListItemBinding = (TopicTeamListItemBinding) binding;
                topicTeamListItemBinding.rlImages.addView(recyclerView);
            } else {
                TeamPostItemBinding topicPostItemBinding = (TeamPostItemBinding) binding;
                topicPostItemBinding.imagesLayout.addView(recyclerView);
            }
        }

        /**
         * Called from bindTopic only for post bindings, so the cast holds. The container is
         * cleared first for the same recycling reason as in bindImages.
         */
        private void bindImageGrid(ITopic topic, ViewDataBinding binding) {
            TeamPostItemBinding teamPostItemBinding = (TeamPostItemBinding) binding;
            teamPostItemBinding.imagesLayout.removeAllViews();
            if(Collections.isEmpty(topic.getImageUrls())) return;

            // Like the strip, the grid is cached under the topic's image key and built by the
            // lambda from the URLs of the topic being bound.
            View imagesLayout = ViewCache.getInstance(activity).retrieveView(topic.getImagesCacheKey(), key -> {
                RecyclerView rv = new FixedRecyclerView(TopicAdapter.this.getContext());
                // Columns follow the image count: 1 image gives 1 column, 2 give 2, and 3 give 3.
                // 4 images give 2 columns, forming a 2x2 square, and 5 or more give 3.
                int spanCount = topic.getImageUrls().size() == 4 ? 2 : topic.getImageUrls().size() < 3 ? topic.getImageUrls().size() : 3;
                rv.setLayoutManager(new GridLayoutManager(activity, spanCount));
                BDRVFastAdapter<String, HomeTopicLeftItemImgBinding> imgAdapter = createImageAdapter((Activity) TopicAdapter.this.getContext(), topic.getImageUrls());
                rv.setAdapter(imgAdapter);
                imgAdapter.addItems(topic.getImageUrls());
                imgAdapter.notifyDataSetChanged();
                return rv;
            });
            if(binding instanceof TopicTeamListItemBinding) {
                TopicTeamListItemBinding topicTeamListItemBinding = (TopicTeamListItemBinding) binding;
                topicTeamListItemBinding.rlImages.addView(imagesLayout);
            } else {
                TeamPostItemBinding topicPostItemBinding = (TeamPostItemBinding) binding;
                topicPostItemBinding.imagesLayout.addView(imagesLayout);
            }
        }

        /**
         * Each grid cell shows a thumbnail; tapping one opens a preview of all the topic's images,
         * starting at the tapped cell.
         */
        private BDRVFastAdapter<String, HomeTopicLeftItemImgBinding> createImageAdapter(Activity activity, List<String> urls) {
            return new BDRVFastAdapter<>(activity, new IBDCreator<String, HomeTopicLeftItemImgBinding>() {
                @Override
                public int getLayoutRes() {
                    return R.layout.home_topic_left_item_img;
                }

                @Override
                public void bindItem(BDRvHolder<String> holder, int position, String item, HomeTopicLeftItemImgBinding binding) {
                    super.bindItem(holder, position, item, binding);
                    binding.photoImage.setVisibility(View.VISIBLE);
                    // Cells load the thumbnail variant through the _TOPIC_THUMB suffix, while the
                    // preview uses the plain URL from getImageUrl.
                    ImageLoaderUtil.loadTopicImage(binding.photoImage, ImageLoaderUtil.getImageUrl(item, QiniuImageSuffix._TOPIC_THUMB));
                }

                @Override
                public void bindBinding(BDRvHolder<String> holder, HomeTopicLeftItemImgBinding binding) {
                    super.bindBinding(holder, binding);
                    // Set once per cell holder in bindBinding. The position is read at click time,
                    // so a recycled cell previews from its current index.
                    binding.photoImage.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // Every URL, not just the tapped one, becomes a PhotoInfo, so the
                            // preview can page through the whole set. Tapping the third cell, for
                            // example, opens the list at index 2.
                            List<PhotoInfo> photoInfoList = Collections.mapList(urls, url -> {
                                PhotoInfo info = new PhotoInfo();
                                info.setPhotoPath(ImageLoaderUtil.getImageUrl(url));
                                return info;
                            });
                            IntentUtils.openPhotoPreview((Activity) TopicAdapter.this.getContext(), photoInfoList, holder.getItemPosition(), false, "", true);
                        }
                    });
                }
            });
        }

        /**
         * Replies get a new InActiveRecyclerView on each bind instead of a cached view, so they
         * always show the topic's current reply list.
         */
        private void bindReplies(TopicHolder topicHolder, ITopic topic, ViewDataBinding binding) {
            if(binding instanceof TopicTeamListItemBinding) {
                TopicTeamListItemBinding topicTeamListItemBinding = (TopicTeamListItemBinding) binding;
                topicTeamListItemBinding.llReply.removeAllViews();
            } else {
                TeamPostItemBinding topicPostItemBinding = (TeamPostItemBinding) binding;
                topicPostItemBinding.replyContainer.removeAllViews();
            }
            if(Collections.isEmpty(topic.getReplies())) return;

            RecyclerView rv = new InActiveRecyclerView(TopicAdapter.this.getContext());
            rv.setId(R.id.rv_topic_replies);
            rv.setLayoutManager(Views.createVerticalLayoutManager(TopicAdapter.this.getContext()));
            ReplyAdapter replyAdapter = new ReplyAdapter(TopicAdapter.this.getContext());
            replyAdapter.setReplyClickListener((reply, position, view) -> {
                // Replies without a user are ignored. Otherwise the container gets the holder, the
                // reply author, the reply and the tapped view.
                if(reply.getUser() == null) return;
                topicContainer.onComment(topicHolder, reply.getUser(), reply, view);
            });
            rv.setAdapter(replyAdapter);
            rv.setBackgroundResource(R.drawable.icon_comment4);
            int padding = Views.getDimenPixelSize(R.dimen.dp_10);
            // Padding is 10dp on the left and right, 14dp on top, and the shared 5dp bottomPadding
            // at the bottom.
            rv.setPadding(padding, Views.getDimenPixelSize(R.dimen.dp_14), padding, bottomPadding);
            // The replies are copied into a new ArrayList, so the adapter holds its own list
            // rather than the topic's list object.
            replyAdapter.addItems(new ArrayList<>(topic.getReplies()));
            replyAdapter.notifyDataSetChanged();

            // The container is made visible only after a reply list has been added to it.
            if(binding instanceof TopicTeamListItemBinding) {
                TopicTeamListItemBinding topicTeamListItemBinding = (TopicTeamListItemBinding) binding;
                topicTeamListItemBinding.llReply.addView(rv);
                topicTeamListItemBinding.llReply.setVisibility(View.VISIBLE);
            } else {
                TeamPostItemBinding topicPostItemBinding = (TeamPostItemBinding) binding;
                topicPostItemBinding.replyContainer.addView(rv);
                topicPostItemBinding.replyContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Notice rows have no listeners and no extra binding; only their data-bound item and this
     * style apply.
     */
    class NoticeHolder extends BDRvHolder<V> {
        NoticeHolder(TopicTeamNoticeListItemBinding binding) {
            super(binding);
            applyNoticeStyle(binding);
        }

        /**
         * Same rules as regular topic rows: margins and background apply only when positive, and
         * only when the holder is created.
         */
        void applyNoticeStyle(TopicTeamNoticeListItemBinding binding ) {
            if(horizontalMargin > 0) {
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = horizontalMargin;
                params.rightMargin = horizontalMargin;
                binding.rlRoot.setLayoutParams(params);
            }
            if(backgroundRes > 0) {
                binding.rlRoot.setBackgroundResource(backgroundRes);
            }
        }
    }

    /**
     * Callbacks for row actions, where T is the item type. onComment gets a null user and reply
     * when the row itself is tapped, and the reply's author and reply when a reply is tapped.
     */
    public interface ITopicContainer<T> {
        void onDelete(T t);

        void onPopup(T t);

        void onLike(T t);

        void onComment(BDRvHolder<T> holder, PBUser user, IReply reply, View v);
    }

    /**
     * Must be called before any row is clicked, since the listeners dereference topicContainer
     * when they fire.
     */
    public void setTopicContainer(ITopicContainer topicContainer) {
        this.topicContainer = topicContainer;
    }
}
