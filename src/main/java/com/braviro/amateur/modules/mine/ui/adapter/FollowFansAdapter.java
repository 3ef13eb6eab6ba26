/*
 * Builds the RecyclerView adapter for a follow or fans list, where each row shows a
 * FollowFansListViewModel through data binding. The static create method supplies an IBDCreator
 * that names the row layout, gives each row a transparent ripple background, and installs two
 * click handlers once a row's binding is ready. Tapping the row opens the user's detail screen
 * from the given activity. Tapping the action button hands the follow toggle to the
 * UserFollowFansPresenter passed to create.
 */
package com.braviro.amateur.modules.mine.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.UserFollowFansListItemBinding;
import com.braviro.amateur.modules.mine.contract.followfans.UserFollowFansPresenter;
import com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivityBuilder;
import com.braviro.amateur.modules.mine.viewmodel.followfans.FollowFansListViewModel;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.logger.Ln;

public class FollowFansAdapter extends BDRVFastAdapter<FollowFansListViewModel, UserFollowFansListItemBinding> {

    public FollowFansAdapter(Context context, IBDCreator<FollowFansListViewModel, UserFollowFansListItemBinding> creator) {
        super(context, creator);
    }

    public static FollowFansAdapter create(Activity activity, UserFollowFansPresenter presenter) {
        return new FollowFansAdapter(activity, new IBDCreator<FollowFansListViewModel, UserFollowFansListItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.user_follow_fans_list_item;
            }

            @Override
            public void bindBinding(BDRvHolder<FollowFansListViewModel> holder, UserFollowFansListItemBinding binding) {
                binding.rootLayout.setBackgroundResource(R.drawable.core_ripple_bg_transparent);
            }

            @Override
            public void onBindingReady(BDRvHolder<FollowFansListViewModel> holder, UserFollowFansListItemBinding binding) {
                super.onBindingReady(holder, binding);
                // Both handlers read the item from the holder at click time, not when the listener
                // is set, so they act on whatever item the row shows when tapped.
                binding.rootLayout.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        try {
                            Ln.debug("call onSingleClick(): v = [%s] user = [%s]", v, holder.getItem().getUser());
                            // Any exception while building or starting the detail screen is caught
                            // and printed, so it does not propagate out of the click handler.
                            UserDetailActivityBuilder.create().setPbUser(holder.getItem().getUser()).start(activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                binding.actionButton.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Ln.debug("call onSingleClick(): v = [%s]", v);
                        // Passes the negation of the current state, so a followed user (true)
                        // sends false and an unfollowed one sends true, together with the row's
                        // current position and the user's id.
                        presenter.toggleFollow(holder.getItem().getUser().userId, holder.getPosition(), !holder.getItem().isFollowed());
                    }
                });
            }
        });
    }
}
