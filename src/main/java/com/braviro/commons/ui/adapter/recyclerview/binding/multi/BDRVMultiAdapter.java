package com.braviro.commons.ui.adapter.recyclerview.binding.multi;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.braviro.commons.ui.adapter.recyclerview.binding.BDHelper;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;

/**
 * 支持多holder的DataBinding 版本的 RecyclerView 封装
 * 通过{@link #newMultiHolder(ViewGroup, int, Context, LayoutInflater)}方法动态创建对应的holder
 */
public abstract class BDRVMultiAdapter<VO>
        extends BDRvListAdapter<VO> {

    /**
     * One inflater from the adapter's context, shared by all holders created here.
     */
    private final LayoutInflater inflater;

    public BDRVMultiAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public BDRvHolder<VO> createViewHolder(ViewGroup parent, int layoutRes, Context context) {
        return createMultiHolder(parent, layoutRes, context);
    }

    /**
     * layoutRes is the view type, so getItemViewType must return layout ids that newMultiHolder
     * recognizes.
     */
    public BDMultiHolder<VO, ? extends ViewDataBinding> createMultiHolder(ViewGroup parent, int layoutRes, Context context) {
        BDMultiHolder<VO, ? extends ViewDataBinding> holder = newMultiHolder(parent, layoutRes, context, inflater);
        // onPostInit runs after onInit, both once per holder and before any bind.
        holder.onInit();
        holder.onPostInit();
        return holder;
    }

    /**
     * 多类型holder的分发者
     *
     * @param parent
     * @param layoutId
     * @param context
     * @param inflater
     * @return 返回某个类型的需要的holder
     * <p>
     * 例
     * class AHolder extends BDMultiHolder<VO, BdA>{
     * public void onInit(){}
     * public void onBindItem(int position, VO model){}
     * }
     * <p>
     * //然后可以在此处用 if 或者 switch判断 返回不同的holder
     * if(layoutId == R.layout.a_view){
     * return new AHolder(inflater, layoutId, parent);
     * }
     */
    public abstract BDMultiHolder<VO, ? extends ViewDataBinding> newMultiHolder(
            ViewGroup parent, int layoutId, Context context, LayoutInflater inflater);

    @Override
    public void bindViewHolder(BDRvHolder<VO> holder, int position, VO model) {
        // Every holder must be a BDMultiHolder, which holds as long as createViewHolder is not
        // overridden.
        BDMultiHolder<VO, ?> multi = (BDMultiHolder<VO, ?>) holder;
        if (!multi.isBindable()) return;
        // The model is set and pending bindings executed before onBindItem, so the holder sees
        // updated views.
        BDHelper.setBindingValue(multi.getBinding(), "setData", model);
        multi.getBinding().executePendingBindings();
        multi.onBindItem(position, model);
        // Set only after onBindItem returns; if it throws, the flag keeps its old value.
        multi.setBound(true);
    }
}
