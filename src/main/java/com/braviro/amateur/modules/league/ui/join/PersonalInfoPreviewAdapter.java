/*
 * ViewPager adapter that gives each team member one page. Each page is built by a view holder that
 * inflates personal_info_preview and fills in team, name, number, cloth size and photos. Pages are
 * created in instantiateItem and torn down in destroyItem. Each root view carries its holder as a
 * tag so destroyItem can clear the images. A position-keyed map of weak references lets the
 * activity fetch the live page in order to save it.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.PersonalInfoPreviewBinding;
import com.braviro.amateur.modules.league.viewmodel.join.TeamMember;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PersonalInfoPreviewAdapter extends PagerAdapter {

    private Activity activity;
    /**
     * Filled in instantiateItem and cleared in destroyItem. The references are weak, so a page the
     * pager has dropped is not kept alive.
     */
    private SparseArray<WeakReference<View>> viewRefs = new SparseArray<>();
    private List<TeamMember> members;
    private boolean isRealPerson;

    public PersonalInfoPreviewAdapter(Activity activity, boolean isRealPerson, List<TeamMember> members) {
        this.activity = activity;
        this.isRealPerson = isRealPerson;
        // A null list becomes empty, which gives a pager with no pages.
        this.members = members == null ? new ArrayList<>() : members;
    }

    /**
     * 获取指定位置view
     */
    public View getViewAt(int position) {
        WeakReference<View> viewRef = viewRefs.get(position);
        // Null when the page is not currently instantiated or its view has been collected.
        if (viewRef == null) return null;
        return viewRef.get();
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view as its key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Ln.debug("call instantiateItem(): container = [%s], position = [%s]", container, position);
        PersonalInfoPreviewViewHolder viewHolder = new PersonalInfoPreviewViewHolder(activity, isRealPerson, members.get(position));
        View view = viewHolder.binding.getRoot();
        // Records the page under its position so getViewAt can find it while it is live.
        viewRefs.put(position, new WeakReference<>(view));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Ln.debug("call destroyItem(): container = [%s], position = [%s], object = [%s]", container, position, object);
        View view = (View) object;
        // Reads back the holder stored as the root view's tag so its images can be cleared.
        PersonalInfoPreviewViewHolder viewHolder = (PersonalInfoPreviewViewHolder) view.getTag();
        viewHolder.recycle();
        container.removeView(view);
        viewRefs.remove(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed, so notifyDataSetChanged destroys and recreates all pages
        // instead of keeping them.
        return POSITION_NONE;
    }

    static class PersonalInfoPreviewViewHolder {
        private PersonalInfoPreviewBinding binding;
        private TeamMember member;
        private boolean isRealPerson;

        public PersonalInfoPreviewViewHolder(Context context, boolean isRealPerson, TeamMember member) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // Inflated with no parent and not attached; the adapter adds it to the pager itself.
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.personal_info_preview, null, false);
            this.isRealPerson = isRealPerson;
            this.member = member;
            binding.getRoot().setTag(this);
            // The ID card is shown only for real-person leagues. bindData and recycle touch it
            // only under the same flag.
            binding.idCardImage.setVisibility(isRealPerson ? View.VISIBLE : View.GONE);
            bindData();
        }

        private void bindData() {
            binding.teamNameView.setTextRight(member.getTeamName());
            PBUser user = member.getPbTeamMember().user;
            binding.memberNameView.setTextRight(ASUtils.getNickName(user));
            // 队员号码
            String teamNumberText = ASUtils.getTeamNumberText(member.getPbTeamMember());
            // For example, a number text of "10" shows as "10号", and a blank one shows "-".
            if (Strings.allNotBlank(teamNumberText)) {
                binding.memberNumberView.setTextRight(teamNumberText + "号");
            } else {
                binding.memberNumberView.setTextRight("-");
            }

            // 球员球衣尺寸
            if (member.isShowSize()) {
                binding.clothSizeView.setVisibility(View.VISIBLE);
                String clothSizeName = ProtoUtils.getClothSizeName(member.getPbTeamMember().clothSize);
                // A blank size name shows "-" instead of an empty field.
                binding.clothSizeView.setTextRight(Strings.anyBlank(clothSizeName) ? "-" : clothSizeName);
            } else {
                binding.clothSizeView.setVisibility(View.GONE);
            }
            BDAdapters.bindQiniuNone(binding.idPhotoImage, user.authenPhoto);
            if (isRealPerson) {
                BDAdapters.bindQiniuNone(binding.idCardImage, user.idCardPhoto);
            }
        }

        /**
         * 回收资源
         */
        public void recycle() {
            // Dropping the bitmaps frees image memory once the pager discards the page.
            binding.idPhotoImage.setImageBitmap(null);
            if (isRealPerson) binding.idCardImage.setImageBitmap(null);
        }

    }

}
